/*
 * Reads every fiscal device id and name, ordered by id, and returns them to an OpenSwing combo box
 * as FiskalniUredjajiLookupVO objects. The query has no filter or setter, so each load returns the
 * whole table. An SQL failure is logged and becomes an ErrorResponse, and the statement is closed
 * in every case.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.FiskalniUredjajiLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class FiskalniUredjajiComboDataLocator extends ItemsDataLocator {

  /**
   * Comes from the shared Konekcija holder at construction, so it must already be stored by then.
   */
  private Connection conn = Konekcija.uzmiKonekciju();

  public Response loadData(Class valueObjectType) {
    Statement stmt = null;
    ResultSet rset;
    String query;
    FiskalniUredjajiLookupVO vo;
    try {
      stmt = conn.createStatement();
      query = "SELECT fiskalni_uredjaji.fiskalni_uredjaji_id, fiskalni_uredjaji.naziv_uredjaja FROM fiskalni_uredjaji ORDER BY fiskalni_uredjaji.fiskalni_uredjaji_id";
      rset = stmt.executeQuery(query);
      ArrayList list = new ArrayList();
      while (rset.next()) {
        vo = new FiskalniUredjajiLookupVO();
        vo.setFiskalniUredjajiId(rset.getInt(1));
        vo.setNazivUredjaja(rset.getString(2));
        list.add(vo);
      }
      // An empty table gives an empty list with size 0, not an error.
      return new VOListResponse(list, false, list.size());
    } catch (SQLException ex) {
      Logger.getLogger(FiskalniUredjajiComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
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

}
