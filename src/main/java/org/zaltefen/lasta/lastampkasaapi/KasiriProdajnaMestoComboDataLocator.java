/*
 * Lists the cashiers of every sales point linked to a given referent, for a combo box. The
 * referent is matched by name, which the caller sets with setKorisnik before loadData runs. The
 * query joins kasir, prodajna_mesta, referenti_prodajna_mesta and referenti, and each row becomes
 * a KasirLookupVO carrying the cashier id, name and sales point id. The name is bound as a
 * prepared-statement parameter, not concatenated into the SQL.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.KasirLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class KasiriProdajnaMestoComboDataLocator extends ItemsDataLocator {

  private final Connection conn = Konekcija.uzmiKonekciju();

  /**
   * šifra referenta ko je trenutno prijavljen
   */
  private String korisnik;

  public Response loadData(Class valueObjectType) {
    PreparedStatement stmt = null;
    ResultSet rset;
    String query;
    KasirLookupVO vo;
    try {
      query = "SELECT kasir.kasir_id,kasir.naziv,kasir.prodajna_mesta_id FROM kasir, prodajna_mesta, referenti, referenti_prodajna_mesta WHERE kasir.prodajna_mesta_id = prodajna_mesta.prodajna_mesta_id AND referenti_prodajna_mesta.prodajna_mesta_id = prodajna_mesta.prodajna_mesta_id AND referenti_prodajna_mesta.referenti_id = referenti.referenti_id AND referenti.naziv = ?";
      System.out.println(query);
      stmt = conn.prepareStatement(query);
      // The name is lowercased before binding, so the lookup only matches rows whose
      // referenti.naziv is stored in lowercase. For example, a login of "Marko" is compared as
      // "marko".
      stmt.setString(1, korisnik.toLowerCase());
      rset = stmt.executeQuery();
      ArrayList list = new ArrayList();
      while (rset.next()) {
        vo = new KasirLookupVO();
        vo.setKasirId(rset.getInt(1));
        vo.setNazivKasira(rset.getString(2));
        vo.setProdajnaMestaId(rset.getInt(3));
        list.add(vo);
      }
      // A referent with several linked sales points receives the cashiers of all of them in one
      // list.
      return new VOListResponse(list, false, list.size());
    } catch (SQLException ex) {
      Logger.getLogger(KasiriProdajnaMestoComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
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

  public void setKorisnik(String kor) {
    korisnik = kor;
  }

  public String getKorisnik() {
    return korisnik;
  }

}
