/*
 * Lists the objects of one subject for an OpenSwing combo box, choosing between two queries by
 * whether the referent named in korisnik has rows in referenti_objekti. loadData first calls
 * brojReferentObjekt. At 0 it returns every object of subject idSubjekt; otherwise it returns only
 * the objects assigned to that referent. setFiksniObjekt can narrow either query to a single
 * object. Callers set the subject and the referent name before loadData. Each ObjektiLookupVO also
 * carries the profit centre, the kind and three price-mode columns.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.ObjektiLookupVO;
import org.openide.util.Exceptions;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ObjektReferentComboDataLocator extends ItemsDataLocator {

  private final Connection conn = Konekcija.uzmiKonekciju();

  private int idSubjekt;
  private String korisnik;
  /**
   * When the value is 0, no object is fixed. Passing null makes the filter read (null = 0 OR
   * objekti.objekti_id = null), which is never true in SQL, so no rows come back.
   */
  private Integer objektId = 0;

  public ObjektReferentComboDataLocator() {
  }

  @Override
  public Response loadData(Class valueObjectType) {
    PreparedStatement stmt = null;
    try {
      String query;
      // referent bez dodeljenih objekata vidi sve objekte subjekta; objektId 0 znaci bez fiksnog objekta
      if (brojReferentObjekt() == 0) {
        // With objektId 0 the filter reads (0 = 0 OR objekti.objekti_id = 0), which is true for
        // every row. With 7 it reads (7 = 0 OR objekti.objekti_id = 7) and keeps object 7 only.
        query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv,objekti.profitni_centri_id,"
                + "objekti.vrsta,objekti.cenaprenos,objekti.cenazaliha,objekti.cena_racun "
                + "FROM objekti,profitni_centri WHERE "
                + "objekti.profitni_centri_id = profitni_centri.profitni_centri_id  AND "
                + "profitni_centri.subjekti_id = " + idSubjekt + " "
                + "AND (" + objektId + " = 0 OR objekti.objekti_id = " + objektId + ") "
                + "ORDER BY objekti.objekti_sifra";
        stmt = conn.prepareStatement(query);
      } else {
        // An object must both belong to the subject and be assigned to the referent, so objects
        // assigned to this referent in other subjects are left out.
        query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv,objekti.profitni_centri_id,"
                + "objekti.vrsta,objekti.cenaprenos,objekti.cenazaliha,objekti.cena_racun "
                + "FROM objekti,profitni_centri,referenti_objekti,referenti WHERE "
                + "objekti.profitni_centri_id = profitni_centri.profitni_centri_id  AND "
                + "profitni_centri.subjekti_id = " + idSubjekt + " AND "
                + "objekti.objekti_id = referenti_objekti.objekti_id  AND "
                + "referenti.referenti_id = referenti_objekti.referenti_id AND "
                + "referenti.naziv = ? "
                + "AND (" + objektId + " = 0 OR objekti.objekti_id = " + objektId + ") "
                + "ORDER BY objekti.objekti_sifra";
        stmt = conn.prepareStatement(query);
        // Only this branch has a ? placeholder; the first branch binds nothing, and calling
        // setString there would throw.
        stmt.setString(1, korisnik);
      }

      System.out.println(query);
      ResultSet rset = stmt.executeQuery();
      ArrayList list = new ArrayList();
      while (rset.next()) {
        ObjektiLookupVO vo = new ObjektiLookupVO();
        // The eight columns are read by position, so their order must match the SELECT list; the
        // price columns are read as ints, and NULL becomes 0.
        vo.setObjektiId(rset.getInt(1));
        vo.setObjektiSifra(rset.getInt(2));
        vo.setObjektiNaziv(rset.getString(3));
        vo.setProfitniCentriId(rset.getInt(4));
        vo.setObjektiVrsta(rset.getInt(5));
        vo.setObjektiCenaPrenos(rset.getInt(6));
        vo.setObjektiCenaZaliha(rset.getInt(7));
        vo.setObjektiCenaRacun(rset.getInt(8));
        list.add(vo);
      }
      return new VOListResponse(list, false, list.size());
    } catch (SQLException ex) {
      Logger.getLogger(ObjektReferentComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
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

  public void setSubjekt(int subjekt) {
    idSubjekt = subjekt;
  }

  /**
   * Counts the referenti_objekti rows of the referent named in korisnik. If no referent matches,
   * or the query throws (after its stack trace is printed), the count is 0 and loadData falls back
   * to the subject-wide query.
   */
  private int brojReferentObjekt() {
    int brojObjekata = 0;
    String sql = "SELECT count(*) FROM referenti,referenti_objekti WHERE "
            + "referenti.referenti_id = referenti_objekti.referenti_id AND "
            + "referenti.naziv = ?";
    // try-with-resources closes this statement even when the query fails.
    try (PreparedStatement st = conn.prepareStatement(sql)) {
      st.setString(1, korisnik);
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        brojObjekata = rs.getInt(1);
      }
    } catch (SQLException ex) {
      Exceptions.printStackTrace(ex);
    }
    return brojObjekata;
  }

  public void setKorisnik(String kor) {
    korisnik = kor;
  }
  
  public String getKorisnik() {
    return korisnik;
  }

  public void setFiksniObjekt(Integer objekt) {
    objektId = objekt;
  }
}
