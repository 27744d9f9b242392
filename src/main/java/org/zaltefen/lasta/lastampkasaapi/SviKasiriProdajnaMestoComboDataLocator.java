/*
 * Supplies an OpenSwing combo with the prodajna_mesta rows whose id appears in
 * referenti_prodajna_mesta, as KasiriProdajnaMestaLookupVO objects ordered by sifra_pm. A place
 * with no row in referenti_prodajna_mesta is left out. A place linked several times still appears
 * once, because the IN subquery only tests membership. On an SQLException the error is logged and
 * an ErrorResponse with its message is returned.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.KasiriProdajnaMestaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class SviKasiriProdajnaMestoComboDataLocator  extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();
    private String korisnik;
    

  @Override
  public Response loadData(Class valueObjectType) {
      Statement stmt = null;
      try {
          stmt = conn.createStatement();
         
          String query = "SELECT prodajna_mesta.prodajna_mesta_id, prodajna_mesta.sifra_pm, prodajna_mesta.opis "
                      + "FROM prodajna_mesta WHERE prodajna_mesta.prodajna_mesta_id in (SELECT referenti_prodajna_mesta.prodajna_mesta_id FROM referenti_prodajna_mesta) "
                      + "ORDER BY prodajna_mesta.sifra_pm";
          // Prints the full query text to standard output on every load.
          System.out.println(query);
          ResultSet rset = stmt.executeQuery(query);
          ArrayList list = new ArrayList();
          while (rset.next()) {
              KasiriProdajnaMestaLookupVO vo = new KasiriProdajnaMestaLookupVO();
              // Columns are read by position: the id, then sifra_pm as an int, then opis as the
              // name.
              vo.setProdajnaMestaId(rset.getInt(1));
              vo.setProdajnaMestaSifra(rset.getInt(2));
              vo.setProdajnaMestaNaziv(rset.getString(3));
              list.add(vo);
          }
          return new VOListResponse(list, false, list.size());
      } catch (SQLException ex) {
          Logger.getLogger(SviKasiriProdajnaMestoComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
          return new ErrorResponse(ex.getMessage());
      } finally {
          try {
              // The statement is closed on both paths; a close failure is ignored so the response
              // stands.
              if (stmt!=null) stmt.close();
          } catch (SQLException ex) {
          }
      }
  }

}
