/*
 * Lists the database tables whose names start with menijava, read from information_schema.tables,
 * as MeniTabeleLookupVO items for an OpenSwing combo box. Each call gets a connection, returns the
 * names sorted in one VOListResponse, and turns an SQLException into a logged ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.MeniTabeleLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class MenuTabelaComboDataLocator extends ItemsDataLocator {

    /** 
     * Uzimanje podataka sa servera 
     */    
    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
        	Connection conn = Konekcija.uzmiKonekciju();
            stmt = conn.createStatement();
            // ~~ is PostgreSQL's LIKE operator, so 'menijava%' matches any name that begins with
            // menijava. That includes names such as menijavaweb1, which the web menu locator also
            // lists.
            String query = "SELECT table_name " +
            	    " FROM information_schema.tables " +
            	    "WHERE table_name ~~ 'menijava%' ORDER BY table_name";            
            ResultSet rset = stmt.executeQuery(query);            
            ArrayList list = new ArrayList();
            while (rset.next()) {
        	MeniTabeleLookupVO vo = new MeniTabeleLookupVO();
                vo.setTabelaMeni(rset.getString(1));
                list.add(vo);
            }
            // The whole result is returned at once, flagged as having no further rows; if no table
            // matches, the list is empty.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(MenuTabelaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            // A failure while closing is ignored so that it cannot replace the response being
            // returned.
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }

}
