/*
 * Supplies an OpenSwing combo with subjekti rows as SubjektiLookupVO objects, filtered by the
 * value set through setKorisnik. Each loadData first calls brojReferentSubjekt to count the
 * subjekti linked to the referenti row whose naziv equals korisnik. A count of zero returns the
 * whole table; any other count returns only the linked rows, both ordered by subjekti_sifra. Both
 * queries bind korisnik, so it is set before loading.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.SubjektiLookupVO;
import org.openide.util.Exceptions;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class SubjektReferentComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();
    /**
     * Matched against referenti.naziv and read on every load, so changing it changes the next
     * result.
     */
    private String korisnik;

    @Override
    public Response loadData(Class valueObjectType) {
        PreparedStatement stmt = null;
        try {
            String query ="";
            // a user without assigned subjects sees all of them
            if(brojReferentSubjekt()==0){
                 query = "SELECT subjekti_id, subjekti_sifra, kratak_naziv, mesto, pib, sifra_veza"
                         + " FROM subjekti"
                         + " ORDER BY subjekti_sifra";
                 stmt = conn.prepareStatement(query);
            }
            else
            {
                // Joins subjekti to referenti through referenti_subjekti and keeps only the
                // subjekti linked to the referent whose naziv is bound below.
                query = "SELECT subjekti.subjekti_id, subjekti.subjekti_sifra, subjekti.kratak_naziv, "
                        + "subjekti.mesto, subjekti.pib, subjekti.sifra_veza "
                     + "FROM subjekti, referenti_subjekti, referenti "
                     + "WHERE subjekti.subjekti_id = referenti_subjekti.subjekti_id "
                     + "AND referenti.referenti_id = referenti_subjekti.referenti_id "
                     + "AND referenti.naziv = ? "
                     + "ORDER BY subjekti.subjekti_sifra";
                stmt = conn.prepareStatement(query);
                // korisnik is bound as a parameter, not pasted into the SQL text, so its
                // characters are passed as data.
                stmt.setString(1, korisnik);
            }
            
            ResultSet rset = stmt.executeQuery();
            ArrayList list = new ArrayList();
            while (rset.next()) {
                SubjektiLookupVO vo = new SubjektiLookupVO();
                vo.setSubjektiId(rset.getInt(1));
                vo.setSubjektiSifra(rset.getInt(2));
                vo.setKratakNaziv(rset.getString(3));
                vo.setMesto(rset.getString(4));
                vo.setPib(rset.getString(5));
                vo.setSifraVeza(rset.getString(6));
                list.add(vo);
            }
            // The whole result is returned at once, with its size as the total row count.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(SubjektReferentComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
        }
    }
    
    /**
     * Counts the referenti_subjekti rows that join to a referenti row named korisnik. Example: a
     * referent linked to 3 subjekti gives 3, so loadData takes the filtered branch; a name
     * matching no referent gives 0 and the full table. On an SQLException the stack trace is
     * printed and 0 is returned, so a failed count also falls back to the full list.
     */
    private int brojReferentSubjekt()
    {
        int brojSubjekata = 0;
        String query = "SELECT count(*) FROM referenti,referenti_subjekti WHERE referenti.referenti_id = referenti_subjekti.referenti_id AND referenti.naziv = ?";
        try (PreparedStatement stmt = conn.prepareStatement(query)) {
            stmt.setString(1, korisnik);
                    
            ResultSet rset = stmt.executeQuery();
            if(rset.next()){
                brojSubjekata = rset.getInt(1);
            }        
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }
        return brojSubjekata;
    }
    
    public void setKorisnik(String kor)
    {
        korisnik = kor;
    }
    
    public String getKorisnik()
    {
        return korisnik;
    }

}
