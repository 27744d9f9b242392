/*
 * Loads the distinct daily-report dates found in kasa_dok for one sales point, newest first, and
 * wraps each date in a lookup value object for an OpenSwing combo box. The caller sets the sales
 * point id with setProdajnoMesto before the combo asks loadData for its items. Until then the int
 * field is 0, so the query filters on id 0 and usually returns an empty list. SQL errors are
 * logged and returned as an ErrorResponse instead of being thrown.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.DnevniIzvestajDatumLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class DatumDnevniIzvestajComboDataLocator extends ItemsDataLocator {

  /**
   * Read once, when the locator is built, from the shared holder Konekcija. The connection must
   * therefore be stored with cuvajKonekciju before this object is created.
   */
  private final Connection conn = Konekcija.uzmiKonekciju();
  private int prodajnoMesto;

  public Response loadData(Class valueObjectType) {
    Statement stmt = null;
    ResultSet rset;
    String query;
    DnevniIzvestajDatumLookupVO vo;
    try {
      stmt = conn.createStatement();
      // The inner query removes duplicate dates and the outer one sorts them descending. Because
      // the id is an int, only digits are concatenated into the SQL.
      query = "SELECT a.datum_dnizv FROM (SELECT distinct kasa_dok.datum_dnizv FROM kasa_dok WHERE kasa_dok.prodajna_mesta_id = " + prodajnoMesto + ") a order by a.datum_dnizv DESC";
      rset = stmt.executeQuery(query);
      ArrayList list = new ArrayList();
      while (rset.next()) {
        vo = new DnevniIzvestajDatumLookupVO();
        vo.setDatumDnizv(rset.getDate(1));
        list.add(vo);
      }
      // The list holds every row and the false flag tells OpenSwing that no further rows remain to
      // fetch.
      return new VOListResponse(list, false, list.size());
    } catch (SQLException ex) {
      Logger.getLogger(DatumDnevniIzvestajComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
      return new ErrorResponse(ex.getMessage());
    } finally {
      // Closing the statement also closes its result set under JDBC. The shared connection is left
      // open for the other locators.
      try {
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException e) {
      }
    }
  }

  /**
   * ID izabranog prodajnog mesta iz kombo za izbor
   *
   * @param prmes int
   */
  public void setProdajnoMesto(int prmes) {
    prodajnoMesto = prmes;
  }

  public int getProdajnoMesto() {
    return prodajnoMesto;
  }

}
