/*
 * Supplies a combo box with the documents of one object whose document type has tip_dokumenta
 * equal to 3, ordered by document date. Each row of the join between dokumenta and vrstadokumenta
 * becomes a DokumentaDpObjektVO, with columns copied by position. The object is chosen with
 * setObjekt before loading; without that call the query uses the default id 11. A failed query is
 * logged and turned into an ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.DokumentaDpObjektVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class DokumentaDpObjektComboDataLocator extends ItemsDataLocator {

  /**
   * Taken from Konekcija when the instance is created, so a connection stored later is not seen by
   * this locator.
   */
  private final Connection conn = Konekcija.uzmiKonekciju();

  /**
   * izabrani objekt za koji se ucitavaju dokumenta
   *
   */
  private int idObjekt = 11;

  public Response loadData(Class valueObjectType) {
    Statement stmt = null;
    ResultSet rset;
    String query;
    DokumentaDpObjektVO vo;
    try {
      stmt = conn.createStatement();
      // The join keeps only documents whose type row matches the type filter. The object id is
      // concatenated as an int, so a change made with setObjekt applies on the next loadData call.
      query = "SELECT dokumenta.dokumenta_id, dokumenta.objekti_id, dokumenta.vrstadokumenta_id, dokumenta.broj, dokumenta.datum, dokumenta.knjizen, dokumenta.datum_izrade FROM dokumenta, vrstadokumenta WHERE dokumenta.vrstadokumenta_id = vrstadokumenta.vrstadokumenta_id AND vrstadokumenta.tip_dokumenta = 3 AND dokumenta.objekti_id = " + idObjekt + " ORDER BY dokumenta.datum";
      rset = stmt.executeQuery(query);
      ArrayList list = new ArrayList();
      while (rset.next()) {
        vo = new DokumentaDpObjektVO();
        // The column positions 1 to 7 follow the SELECT list. Adding or reordering a selected
        // column requires the same change to these getters.
        vo.setDokumentaId(rset.getInt(1));
        vo.setObjektiId(rset.getInt(2));
        vo.setVrstadokumentaId(rset.getInt(3));
        vo.setBroj(rset.getString(4));
        vo.setDatum(rset.getDate(5));
        vo.setKnjizen(rset.getInt(6));
        vo.setDatumIzrade(rset.getDate(7));
        list.add(vo);
      }
      return new VOListResponse(list, false, list.size());
    } catch (SQLException ex) {
      Logger.getLogger(DokumentaDpObjektComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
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

  public void setObjekt(int objekt) {
    idObjekt = objekt;
  }

}
