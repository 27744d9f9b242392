/*
 * Supplies an OpenSwing combo with tip_racuna_mp rows as TipRacunaLookupVO objects ordered by
 * redosled. While idTipRacuna stays 0, every row is returned. After setIdTipRacuna with a non-zero
 * id, the query keeps only the row with that id, so the combo offers one choice, or none if no row
 * has that id. The id is stored per instance and read on each load.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.TipRacunaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class TipRacunaComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();   
    private int idRefundacija = 0;
    /**
     * 0 means no filter; any other value restricts the next load to that single id.
     */
    private int idTipRacuna = 0;

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query;
            
            if(idTipRacuna == 0){
                query = "SELECT tip_racuna_mp_id, sifra, naziv, redosled FROM tip_racuna_mp ORDER BY redosled";
            }
            else            
                query = "SELECT tip_racuna_mp_id, sifra, naziv, redosled FROM tip_racuna_mp WHERE tip_racuna_mp_id = " 
                        + idTipRacuna + " ORDER BY redosled";
                 
            ResultSet rset = stmt.executeQuery(query);
            
            ArrayList list = new ArrayList();
            while (rset.next()) {
                TipRacunaLookupVO vo = new TipRacunaLookupVO();
                vo.setTipRacunaMpId(rset.getInt(1));
                vo.setSifra(rset.getInt(2));
                vo.setNaziv(rset.getString(3));
                vo.setRedosled(rset.getInt(4));
                list.add(vo);
            }
            // The full result is returned at once, with its size as the total; a filtered load
            // yields at most one row when the id is unique.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(TipRacunaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }             
            } catch (SQLException e) {
            }
        }
    }
    
    public void setRefundacija(int refundacija)
    {
        idRefundacija = refundacija;
    }
    
    /**
     * Setting it back to 0 restores the unfiltered list on the next load.
     */
    public void setIdTipRacuna(int tipracuna)
    {
        idTipRacuna = tipracuna;
    }
    
}
