/*
 * Feeds a lookup combo with the scale barcode setups stored in the vage_barkod table. When the
 * locator is built, its field initializer takes a connection from Konekcija. Each call to loadData
 * then runs one fixed query, turns every row into a VageBarkodLookupVO and returns the whole list
 * in a single response, or an ErrorResponse carrying the SQL message if the query fails.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.VageBarkodLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VageBarKodComboDataLocator extends ItemsDataLocator {
  private Connection conn = Konekcija.uzmiKonekciju();

    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT " + //
                    "vage_barkod.vage_barkod_id, " + //
                    "vage_barkod.naziv_vage, " + //
                    "vage_barkod.maska_tezina, " + //
                    "vage_barkod.maska_komada" + //
                    " FROM vage_barkod " //
                    + "ORDER BY vage_barkod.vage_barkod_id";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                VageBarkodLookupVO vo = new VageBarkodLookupVO();
                // Columns are read by position in the order of the SELECT list: id, scale name,
                // weight mask, piece mask. The two masks are kept as strings.
                vo.setVageBarkodId(rset.getInt(1));
                vo.setNazivVage(rset.getString(2));
                vo.setMaskaTezina(rset.getString(3));
                vo.setMaskaKomada(rset.getString(4));
                list.add(vo);
            }
            // The false flag marks the list as complete, so the combo does not ask for a further
            // page, and the list size is given as the total row count.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VageBarKodComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex1) {
            }
        }
    }
}
