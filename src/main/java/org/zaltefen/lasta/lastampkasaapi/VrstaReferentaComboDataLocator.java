/*
 * Feeds a combo with the referent types from vrsta_referenta, ordered by name rather than id, so
 * the list follows the database's collation order. loadData uses the connection created with the
 * locator and builds one VrstaReferentaVO per row. It returns them all, or an ErrorResponse with
 * the SQL message when the query fails.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.VrstaReferentaVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VrstaReferentaComboDataLocator extends ItemsDataLocator {
  private Connection conn = Konekcija.uzmiKonekciju();

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT vrsta_referenta.vrsta_id, vrsta_referenta.naziv FROM vrsta_referenta ORDER BY vrsta_referenta.naziv";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                VrstaReferentaVO vo = new VrstaReferentaVO();
                // The id comes from column 1 and the name from column 2.
                vo.setVrstaId(rset.getInt(1));
                vo.setNazivVrste(rset.getString(2));
                list.add(vo);
            }
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VrstaReferentaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // Closing the statement releases its result set, and errors raised by the close
                // are ignored.
                if (stmt != null) stmt.close();
            } catch (SQLException ex1) {
            }
        }
    }
}
