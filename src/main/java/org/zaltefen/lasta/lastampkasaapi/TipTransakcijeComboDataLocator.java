/*
 * Supplies an OpenSwing combo with tip_transakcije_mp rows as TipTransakcijeLookupVO objects
 * ordered by redosled. While iTransakcije stays 0, every row is returned. After setTipTransakcije
 * with a non-zero id, only the row with that id is returned, or nothing if the id does not exist.
 * On an SQLException the error is logged and an ErrorResponse with its message is returned.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.TipTransakcijeLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class TipTransakcijeComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();
    /**
     * 0 means no filter; any other value limits the next load to that tip_transakcije_mp_id.
     */
    private int iTransakcije = 0;

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query;
            
            if (iTransakcije == 0) {
                query = "SELECT tip_transakcije_mp_id, sifra, naziv, redosled FROM tip_transakcije_mp ORDER BY redosled";
            } else {
                // The int is appended to the SQL text, so only digits and a sign can reach it.
                // Example: iTransakcije = 2 gives WHERE tip_transakcije_mp_id = 2 ORDER BY
                // redosled.
                query = "SELECT tip_transakcije_mp_id, sifra, naziv, redosled FROM tip_transakcije_mp WHERE tip_transakcije_mp_id = "
                        + iTransakcije + " ORDER BY redosled";
            }

            ResultSet rset = stmt.executeQuery(query);           
            
            ArrayList list = new ArrayList();
            while (rset.next()) {
                TipTransakcijeLookupVO vo = new TipTransakcijeLookupVO();                
                vo.setTipTransakcijeMpId(rset.getInt(1));
                vo.setSifraTransakcije(rset.getInt(2));
                vo.setNazivTransakcije(rset.getString(3));
                vo.setRedosledTransakcije(rset.getInt(4));
                list.add(vo);
            }
            // The whole result is returned at once, with its size as the total row count; an
            // unmatched id gives an empty list.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(TipTransakcijeComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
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
    
    /**
     * Takes effect on the next loadData; passing 0 brings back the full list.
     */
    public void setTipTransakcije(int tipTransakcije)
    {
        iTransakcije = tipTransakcije;
    }
}
