/*
 * Feeds a combo with the goods types in vrsta_robe, ordered by type number. loadData runs one
 * fixed query on a connection taken when the locator is built and maps each row into a
 * VrstaRobeVO. It returns the full list, or an ErrorResponse carrying the SQL message on failure.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.VrstaRobeVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VrstaRobeComboDataLocator extends ItemsDataLocator {
  private final Connection conn = Konekcija.uzmiKonekciju();

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT vrsta, opis, konto_id, dp, indru FROM vrsta_robe ORDER BY vrsta_robe.vrsta";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                VrstaRobeVO vo = new VrstaRobeVO();
                vo.setVrsta(rset.getInt(1));
                vo.setOpisVrsteRobe(rset.getString(2));
                // konto_id is read as a string, while dp and indru are read with getInt, which
                // gives 0 for a null value.
                vo.setKontoId(rset.getString(3));
                vo.setDugujePotrazuje(rset.getInt(4));
                vo.setIndRobaUsluga(rset.getInt(5));
                list.add(vo);
            }
            // The false flag tells the caller that the list already holds every row.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VrstaRobeComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // Closing the statement also closes its result set.
                if (stmt != null) stmt.close();
            } catch (SQLException ex1) {
            }
        }
    }
}
