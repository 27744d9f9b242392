/*
 * Feeds a combo with the document types from vrstadokumenta whose tip_dokumenta is 3, ordered by
 * id. loadData runs the fixed query on a connection taken when the locator is built. It maps each
 * row to a VrstaDokumentaLookupVO and returns the list, or an ErrorResponse with the SQL message
 * on failure.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.VrstaDokumentaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VrstaDokumentaDpComboDataLocator extends ItemsDataLocator {
  private Connection conn = Konekcija.uzmiKonekciju();

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT vrstadokumenta.vrstadokumenta_id, vrstadokumenta.naziv FROM vrstadokumenta WHERE vrstadokumenta.tip_dokumenta = 3 ORDER BY vrstadokumenta.vrstadokumenta_id";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                VrstaDokumentaLookupVO vo = new VrstaDokumentaLookupVO();
                // Column 1 is the id and column 2 the name, matching the SELECT order.
                vo.setVrstaDokumentaId(rset.getInt(1));
                vo.setNazivDokumenta(rset.getString(2));
                list.add(vo);
            }
            // The false flag tells the combo that the list holds every row.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VrstaDokumentaDpComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // Closing the statement also releases its result set.
                if (stmt != null) stmt.close();
            } catch (SQLException ex1) {
            }
        }
    }
}
