/*
 * Lists the objects of every subject linked to the referent named in korisnik through
 * referenti_subjekti, as ObjektiLookupVO items sorted by code for an OpenSwing combo box.
 * setKorisnik must be called before loadData. The name is lower-cased and bound as a parameter,
 * and an SQLException is logged and returned as an ErrorResponse.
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
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ObjektReferentLagerComboDataLocator extends ItemsDataLocator {
    
    private final Connection conn = Konekcija.uzmiKonekciju();
    
    /**
     * This must be set before loadData: a null value makes toLowerCase throw a
     * NullPointerException, which the SQLException handler does not catch.
     */
    private String korisnik;
    
    public ObjektReferentLagerComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        PreparedStatement stmt = null;
        try {                 
            // The subquery collects every subjekti_id linked to the referent. IN then keeps the
            // objects whose profit centre belongs to any of those subjects, and each object
            // appears at most once. A referent with no linked subjects gets an empty list.
            String query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv " +                    
                    "FROM objekti,profitni_centri WHERE " +
                    "objekti.profitni_centri_id = profitni_centri.profitni_centri_id " +
                    "AND profitni_centri.subjekti_id in " +
                    "(SELECT referenti_subjekti.subjekti_id FROM referenti, referenti_subjekti " +
                    "WHERE referenti.referenti_id = referenti_subjekti.referenti_id " +
                    "and referenti.naziv = ?) " +
                    "ORDER BY objekti.objekti_sifra";
            stmt = conn.prepareStatement(query);
            // The name is lower-cased before binding, so ADMIN is looked up as admin, and only
            // names stored in lower case can match.
            stmt.setString(1, korisnik.toLowerCase());
            ResultSet rset = stmt.executeQuery();            
            ArrayList list = new ArrayList();
            while(rset.next()) {
                ObjektiLookupVO vo = new ObjektiLookupVO();
                vo.setObjektiId(rset.getInt(1));  
                vo.setObjektiSifra(rset.getInt(2));
                vo.setObjektiNaziv(rset.getString(3));                 
                list.add(vo);
            }
            // All objects are returned in one response, flagged as having no further rows.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ObjektReferentLagerComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }
    
    public void setKorisnik(String kor) {
        korisnik = kor;
    }

}
