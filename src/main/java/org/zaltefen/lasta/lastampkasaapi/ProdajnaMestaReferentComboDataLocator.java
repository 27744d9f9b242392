/*
 * Returns the sales points linked to one user name as ReferentiProdajnaMestaLookupVO objects for a
 * combo box, ordered by sales point code. Each object also carries the point's object, subject,
 * referent names, the optional fiscal device, scale and printer, and its vrsta_esira value.
 * setKorisnik must store the name before the framework calls loadData. loadData binds that name
 * into one prepared query on conn and fills each object by column position. A private helper
 * counts the user's links in referenti_prodajna_mesta.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.ReferentiProdajnaMestaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ProdajnaMestaReferentComboDataLocator extends ItemsDataLocator {

    /**
     * Taken once, at construction, and used for every query; this class never closes it.
     */
    private final Connection conn = Konekcija.uzmiKonekciju();

    /**
     * Name matched against referenti.naziv; it is null until setKorisnik runs.
     */
    private String korisnik;

    public ProdajnaMestaReferentComboDataLocator() {
    }

    /**
     * Produces a VOListResponse, or an ErrorResponse with the SQL message if the query fails;
     * valueObjectType plays no part.
     */
    public Response loadData(Class valueObjectType) {

        PreparedStatement stmt = null;
        ResultSet rset;

        String query;

        try {
            // The WHERE clause acts as inner joins from the link table through referent, location,
            // object and profit centre to subject. A sales point therefore appears once per
            // referent link and only with a full location chain. The LEFT OUTER JOINs keep points
            // lacking a fiscal device, scale or printer, whose joined columns come back NULL.
            query = 
              "SELECT prodajna_mesta.prodajna_mesta_id, prodajna_mesta.sifra_pm, prodajna_mesta.opis, " +
                    "prodajna_mesta.cena, prodajna_mesta.popust, lokacije.objekti_id, referenti_prodajna_mesta.referenti_id, " +
                    "prodajna_mesta.putanja_fiskalni, prodajna_mesta.putanja_pos, prodajna_mesta.port_pos, " +
                    "prodajna_mesta.fiskalni_uredjaji_id, a.naziv_uredjaja, prodajna_mesta.vage_barkod_id, b.naziv_vage, " +
                    "b.maska_tezina, b.maska_komada, prodajna_mesta.pos_stampaci_id, c.naziv_stampaca, " +
                    "objekti.naziv as naziv_objekta, subjekti.kratak_naziv as naziv_subjekta, referenti.ime as ime_referenta, " +
                    "referenti.prezime as prezime_referenta, a.oznaka_visa, a.oznaka_niza, a.oznaka_oslobodjeno, " +
                    "a.funkcija, prodajna_mesta.status_brisanja, prodajna_mesta.folder_out, prodajna_mesta.folder_in, " +
                    "prodajna_mesta.vrsta_esira " +
                    "FROM objekti, profitni_centri, subjekti, referenti_prodajna_mesta, referenti, lokacije, prodajna_mesta " +
                    "LEFT OUTER JOIN  (SELECT fiskalni_uredjaji.fiskalni_uredjaji_id, fiskalni_uredjaji.naziv_uredjaja, " +
                    "fiskalni_uredjaji.oznaka_visa, fiskalni_uredjaji.oznaka_niza, fiskalni_uredjaji.oznaka_oslobodjeno, " +
                    "fiskalni_uredjaji.funkcija FROM fiskalni_uredjaji) a ON prodajna_mesta.fiskalni_uredjaji_id = a.fiskalni_uredjaji_id " +
                    "LEFT OUTER JOIN  (SELECT vage_barkod.vage_barkod_id, vage_barkod.naziv_vage, " +
                    "vage_barkod.maska_tezina, vage_barkod.maska_komada FROM vage_barkod) b ON prodajna_mesta.vage_barkod_id = b.vage_barkod_id " +
                    "LEFT OUTER JOIN  (SELECT pos_stampaci.pos_stampaci_id, pos_stampaci.naziv_stampaca FROM pos_stampaci) c " +
                    "ON prodajna_mesta.pos_stampaci_id = c.pos_stampaci_id " +
                    "WHERE referenti_prodajna_mesta.referenti_id = referenti.referenti_id " +
                    "AND referenti_prodajna_mesta.prodajna_mesta_id = prodajna_mesta.prodajna_mesta_id " +
                    "AND prodajna_mesta.lokacije_id = lokacije.lokacije_id " +
                    "AND lokacije.objekti_id = objekti.objekti_id AND objekti.profitni_centri_id = profitni_centri.profitni_centri_id " +
                    "AND profitni_centri.subjekti_id = subjekti.subjekti_id AND referenti.naziv = ? " +
                    "ORDER BY prodajna_mesta.sifra_pm";

            stmt = conn.prepareStatement(query);
            // A null korisnik makes toLowerCase throw a NullPointerException that escapes the
            // SQLException handler. The bound value is the lower-cased name, not the name as set.
            stmt.setString(1, korisnik.toLowerCase());

            rset = stmt.executeQuery();

            ArrayList list = new ArrayList();

            // Each getter index matches a SELECT position: 11 is the fiscal device id, 23 to 25
            // the device's marks, and 30 vrsta_esira. Any change to the column list needs the
            // numbers here changed with it.
            while (rset.next()) {
                ReferentiProdajnaMestaLookupVO vo = new ReferentiProdajnaMestaLookupVO();

                vo.setProdajnaMestaId(rset.getInt(1));
                vo.setProdajnaMestaSifra(rset.getInt(2));
                vo.setProdajnaMestaNaziv(rset.getString(3));
                vo.setProdajnaMestaCena(rset.getInt(4));
                vo.setProdajnaMestaPopust(rset.getInt(5));
                vo.setObjektiId(rset.getInt(6));
                vo.setReferentiId(rset.getInt(7));
                vo.setPutanjaFiskalni(rset.getString(8));
                vo.setPutanjaPos(rset.getString(9));
                vo.setPortPos(rset.getString(10));
                vo.setFiskalniUredjajiId(rset.getInt(11));
                vo.setNazivUredjaja(rset.getString(12));
                vo.setVageBarkodId(rset.getInt(13));
                vo.setNazivVage(rset.getString(14));
                vo.setMaskaTezina(rset.getString(15));
                vo.setMaskaKomada(rset.getString(16));
                vo.setPosStampaciId(rset.getInt(17));
                vo.setNazivStampaca(rset.getString(18));
                vo.setNazivObjekta(rset.getString(19));
                vo.setNazivSubjekta(rset.getString(20));
                vo.setImeReferenta(rset.getString(21));
                vo.setPrezimeReferenta(rset.getString(22));
                // These come from the optional fiscal device join and read as 0 where the point
                // has no device.
                vo.setOznakaVisa(rset.getInt(23));
                vo.setOznakaNiza(rset.getInt(24));
                vo.setOznakaOslobodjeno(rset.getInt(25));
                vo.setFunkcija(rset.getString(26));
                vo.setStatusBrisanja(rset.getInt(27));
                vo.setFolderOut(rset.getString(28));
                vo.setFolderIn(rset.getString(29));
                // getInt turns a NULL vrsta_esira into 0.
                vo.setVrstaEsira(rset.getInt(30));
                list.add(vo);
            }

            // false marks the list as complete. An empty result yields an empty list.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ProdajnaMestaReferentComboDataLocator.class.getName()).log(
                    Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            // Closing the statement closes its ResultSet as well; errors from close are dropped so
            // the chosen response stands.
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
            }

        }

    }

    /**
     * Counts links for the referent named exactly korisnik, without the lower-casing used in
     * loadData. count(*) gives one row, so the result is 0 both for no links and for a swallowed
     * SQLException.
     */
    private int brojReferentProdajnaMesta() {
        PreparedStatement stmt;
        ResultSet rset;
        int brojObjekata = 0;

        try {
            String query;

            query = "SELECT count(*) FROM referenti,referenti_prodajna_mesta " +
                    "WHERE referenti.referenti_id = referenti_prodajna_mesta.referenti_id AND referenti.naziv = ?";
            stmt = conn.prepareStatement(query);
            stmt.setString(1, korisnik);
            rset = stmt.executeQuery();

            if (rset.next()) {
                brojObjekata = rset.getInt(1);
            }
        } catch (SQLException e) {
        }

        return brojObjekata;
    }

    public void setKorisnik(String kor) {
        korisnik = kor;
    }

    public String getKorisnik() {
        return korisnik;
    }
}
