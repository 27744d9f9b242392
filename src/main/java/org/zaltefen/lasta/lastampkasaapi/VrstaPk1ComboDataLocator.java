/*
 * Feeds a combo with all rows of vrsta_pk1, ordered by id. loadData runs a fixed query on a
 * connection taken when the locator is built. It copies five columns of each row into a
 * VrstaPk1LookupVO and returns the list, or an ErrorResponse with the SQL message.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.VrstaPk1LookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VrstaPk1ComboDataLocator extends ItemsDataLocator {
  private final Connection conn = Konekcija.uzmiKonekciju();
    private int vrstaVd = 0;

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT vrsta_pk1.vrsta_pk1_id," //
                    + "vrsta_pk1.naziv," //
                    + "vrsta_pk1.prodajnomesto," //
                    + "vrsta_pk1.evidkd," //
                    + "vrsta_pk1.kolonapk1 " //
                    + "FROM vrsta_pk1 " //
                    + " ORDER BY vrsta_pk1.vrsta_pk1_id";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                // Columns 1 and 3 to 5 are read with getInt, which yields 0 when the database
                // value is null. A missing point of sale, evidkd or column value therefore arrives
                // as 0.
                VrstaPk1LookupVO vo = new VrstaPk1LookupVO();
                vo.setVrstaPk1Id(rset.getInt(1));
                vo.setVrstaPk1Naziv(rset.getString(2));
                vo.setProdajnoMesto(rset.getInt(3));
                vo.setEvidkd(rset.getInt(4));
                vo.setVrstaPk1KolonaPk(rset.getInt(5));
                list.add(vo);
            }
            // The whole result is returned at once, and false marks that no further rows are
            // pending.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VrstaPk1ComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // Closing the statement also closes the result set opened on it.
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex1) {
            }
        }
    }

    public void setVrstaVd(int vrstaVd) {
        this.vrstaVd = vrstaVd;
    }
}
