/*
 * Lists the database tables whose names start with menijavaweb, read from
 * information_schema.tables, as MeniTabeleWebLookupVO items for an OpenSwing combo box. Each call
 * gets a connection and returns the sorted names in one VOListResponse; an SQLException is logged
 * and returned as an ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.MeniTabeleWebLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class MenuTabelaWebComboDataLocator extends ItemsDataLocator {
    
    public MenuTabelaWebComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {                  
        	Connection conn = Konekcija.uzmiKonekciju();
            stmt = conn.createStatement();
            // ~~ is PostgreSQL's LIKE operator, and this prefix is narrower than the plain menu
            // one: menijavaweb2 matches, while menijava2 does not.
            String query = "SELECT table_name " +
            	    " FROM information_schema.tables " +
            	    "WHERE table_name ~~ 'menijavaweb%' ORDER BY table_name";            
            ResultSet rset = stmt.executeQuery(query);            
            ArrayList list = new ArrayList();
            while (rset.next()) {
        	MeniTabeleWebLookupVO vo = new MeniTabeleWebLookupVO();
                vo.setTabelaMeniWeb(rset.getString(1));
                list.add(vo);
            }
            // All names are returned in one response, flagged as having no further rows, with the
            // list size as the total.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(MenuTabelaWebComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            // A failure while closing is ignored so that it cannot replace the response being
            // returned.
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        } 
    }

}
