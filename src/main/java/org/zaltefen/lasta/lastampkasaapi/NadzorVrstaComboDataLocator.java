/*
 * Loads every row of nadzor_vrsta, each with its id and description, into NadzorVrstaVO objects
 * ordered by id for an OpenSwing combo box. The query runs on a connection fetched when the
 * locator is built, and all rows come back in one VOListResponse. An SQLException is logged and
 * returned as an ErrorResponse instead of being thrown.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.NadzorVrstaVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class NadzorVrstaComboDataLocator extends ItemsDataLocator {
   
    /**
     * The connection is fetched once per locator instance and reused by every loadData call; only
     * the statement is closed after each load.
     */
    private Connection conn = Konekcija.uzmiKonekciju();
    private int idArtikal = 0;

    public NadzorVrstaComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {                 
            stmt = conn.createStatement();
            String query = "SELECT nadzor_vrsta.nadzor_vrsta_id," + 
                    "nadzor_vrsta.nadzor_vrsta_opis " +                   
                    "FROM nadzor_vrsta ORDER BY nadzor_vrsta.nadzor_vrsta_id";            
            ResultSet rset = stmt.executeQuery(query);            
            ArrayList list = new ArrayList();
            while(rset.next()) {
                NadzorVrstaVO vo = new NadzorVrstaVO();
                // Columns are read by position in the SELECT order; a NULL id would come back from
                // getInt as 0.
                vo.setNadzorVrstaId(rset.getInt(1));
                vo.setNadzorVrstaOpis(rset.getString(2));                 
                list.add(vo);
            }
            // The whole result is sent at once, flagged as having no further rows.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(NadzorVrstaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            // A failure while closing is ignored so that it cannot replace the response being
            // returned.
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }
    
    public void setArtikal(int artikal) {        
        idArtikal = artikal;
    }
   
}
