/*
 * Lists the objects assigned to the referent named in korisnik, through referenti_objekti, as
 * ObjektiLookupStavkaVO items sorted by code for an OpenSwing combo box. setKorisnik must be
 * called before loadData. The query runs on the connection fetched when the locator is built, and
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

import org.zaltefen.lastampkasa.VOObjekti.ObjektiLookupStavkaVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ObjektStavkaComboDataLocator extends ItemsDataLocator {    
    
    private Connection conn = Konekcija.uzmiKonekciju();   
    /**
     * This is compared exactly with referenti.naziv, with no case change, and bound as a statement
     * parameter.
     */
    private String korisnik;  

    @Override
    public Response loadData(Class valueObjectType) {
        PreparedStatement stmt = null;
        try {                 
            // No subject filter is applied, so the list holds the referent's assigned objects from
            // all subjects.
            String query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv " +                    
                    "FROM objekti,referenti_objekti,referenti WHERE " + 
                    "objekti.objekti_id = referenti_objekti.objekti_id  AND " + 
                    "referenti.referenti_id = referenti_objekti.referenti_id AND " + 
                    "referenti.naziv = ? ORDER BY objekti.objekti_sifra";
            stmt = conn.prepareStatement(query);
            stmt.setString(1, korisnik);
            ResultSet rset = stmt.executeQuery();            
            ArrayList list = new ArrayList();
            while(rset.next()) {
            	ObjektiLookupStavkaVO vo = new ObjektiLookupStavkaVO();
                // The item is filled through the Stavka-specific setters. Columns are read by
                // position in the SELECT order, and NULL numbers become 0.
                vo.setObjektiStavkaId(rset.getInt(1));   
                vo.setObjektiStavkaSifra(rset.getInt(2));   
                vo.setObjektiStavkaNaziv(rset.getString(3));                 
                list.add(vo);
            }
            // All rows are returned in one response, flagged as having no further rows; if nothing
            // is assigned, the list is empty.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ObjektStavkaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }

    public void setKorisnik(String kor) {
        korisnik = kor;
    }

}
