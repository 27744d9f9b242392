/*
 * Loads every row of the menijava table into MeniLookupVO objects for an OpenSwing combo box,
 * sorted by nivo_meni. loadData builds one value object per row and returns them all in one
 * VOListResponse, and any SQLException is logged and turned into an ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.MeniLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class MeniComboDataLocator extends ItemsDataLocator {
    
    /**
     * The connection is fetched once, when the locator is created, and every loadData call reuses
     * it; only the statement is closed after each load.
     */
    private Connection conn = Konekcija.uzmiKonekciju();
    
    public MeniComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {                 
            stmt = conn.createStatement();
            String query = "SELECT menijava.meni_id, menijava.nivo_meni, menijava.naziv_meni "
            	    + "FROM menijava ORDER BY menijava.nivo_meni";
            ResultSet rset = stmt.executeQuery(query);            
            ArrayList list = new ArrayList();
            while(rset.next()) {
            	MeniLookupVO vo = new MeniLookupVO();
                // Columns are read by position, so their order must match the SELECT list; a NULL
                // meni_id comes back from getInt as 0.
                vo.setMeniId(rset.getInt(1));    
                vo.setNivoMeni(rset.getString(2));
                vo.setNazivMeni(rset.getString(3));                    
                list.add(vo);
            }
            // The whole result is sent at once, flagged as having no further rows, with the list
            // size as its total count.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(MeniComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
        	// A failure while closing is ignored so that it cannot replace the response being
        	// returned.
        	try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }

}
