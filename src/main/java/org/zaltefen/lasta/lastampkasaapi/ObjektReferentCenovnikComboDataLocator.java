/*
 * Lists the objects assigned to the referent whose name is in korisnik, through the
 * referenti_objekti link table, as ObjektiLookupVO items sorted by code for an OpenSwing combo
 * box. setKorisnik must be called before loadData. The name is bound as a statement parameter, and
 * an SQLException is logged and returned as an ErrorResponse.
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

public class ObjektReferentCenovnikComboDataLocator extends ItemsDataLocator {
    
    private final Connection conn = Konekcija.uzmiKonekciju();
    /**
     * This is matched exactly against referenti.naziv, so the case and spelling must equal the
     * stored name.
     */
    private String korisnik;
    
    public ObjektReferentCenovnikComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        PreparedStatement stmt = null;
        try {                 
            // Objects are joined to referents only through referenti_objekti, so only objects
            // explicitly assigned to this referent appear, from any subject.
            String query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv " +                    
                    "FROM objekti,referenti_objekti,referenti WHERE objekti.objekti_id = referenti_objekti.objekti_id  AND referenti.referenti_id = referenti_objekti.referenti_id AND referenti.naziv = ? " +
                    "ORDER BY objekti.objekti_sifra";
            stmt = conn.prepareStatement(query);
            // Because the name is bound as a parameter, quotes in it are taken literally and do
            // not change the SQL.
            stmt.setString(1, korisnik);
            ResultSet rset = stmt.executeQuery();            
            ArrayList list = new ArrayList();
            while(rset.next()) {
                ObjektiLookupVO vo = new ObjektiLookupVO();
              	vo.setObjektiId(rset.getInt(1));
                vo.setObjektiSifra(rset.getInt(2));
                vo.setObjektiNaziv(rset.getString(3));                 
                list.add(vo);
            }
            // All assigned objects are returned in one response, flagged as having no further
            // rows; a referent with no assignments gets an empty list.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ObjektReferentCenovnikComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }
    
    public void setKorisnik(String kor) {
        korisnik = kor;
    }

}
