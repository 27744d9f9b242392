/*
 * Feeds a combo with every document type in vrstadokumenta, unfiltered and ordered by id. It uses
 * the same value object as the locator that filters on tip_dokumenta 3. loadData runs one query on
 * a connection taken at construction and wraps each row in a VrstaDokumentaLookupVO. It returns
 * the list, or an ErrorResponse with the SQL message when the query fails.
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

public class VrstaDokumentaSviComboDataLocator extends ItemsDataLocator {
  private Connection conn = Konekcija.uzmiKonekciju();

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT vrstadokumenta.vrstadokumenta_id, vrstadokumenta.naziv " //
                    + "FROM vrstadokumenta ORDER BY vrstadokumenta.vrstadokumenta_id";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                VrstaDokumentaLookupVO vo = new VrstaDokumentaLookupVO();
                vo.setVrstaDokumentaId(rset.getInt(1));
                vo.setNazivDokumenta(rset.getString(2));
                list.add(vo);
            }
            // The list size is passed as the total row count, and false says that no more rows
            // remain.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VrstaDokumentaSviComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // A failure while closing is swallowed, so it cannot replace the response already
                // returned.
                if (stmt != null) stmt.close();
            } catch (SQLException ex1) {
            }
        }
    }
}
