/*
 * Lists the objects (rows of objekti) that belong to one subject, reached through their profit
 * centre, as ObjektiLookupVO items for an OpenSwing combo box. setSubjekt chooses the subject and
 * must be called before loadData. loadData builds the SQL from that id, keeps only objects whose
 * vrsta is below 2, and returns them sorted by code.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.ObjektiLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ObjektMpComboDataLocator extends ItemsDataLocator {
    
    private final Connection conn = Konekcija.uzmiKonekciju();
    
    /**
     * Stays 0 until setSubjekt is called, and the query then matches only profit centres whose
     * subjekti_id is 0.
     */
    private int idSubjekt;
    
    public ObjektMpComboDataLocator() {
    }

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {                 
            stmt = conn.createStatement();
            // The subject id is written straight into the SQL text: with subject 5 the condition
            // reads profitni_centri.subjekti_id = 5. The vrsta < 2 test keeps kinds 0 and 1 and
            // drops 2 and above.
            String query = "SELECT objekti.objekti_id,objekti.objekti_sifra,objekti.naziv " +                    
                    "FROM objekti,profitni_centri WHERE " + 
                    "objekti.profitni_centri_id = profitni_centri.profitni_centri_id  AND " + 
                    "profitni_centri.subjekti_id = " + idSubjekt + " AND objekti.vrsta < 2 " +
                    "ORDER BY objekti.objekti_sifra";
            ResultSet rset = stmt.executeQuery(query);            
            ArrayList list = new ArrayList();
            while(rset.next()) {
                ObjektiLookupVO vo = new ObjektiLookupVO();
                vo.setObjektiId(rset.getInt(1));
                // objekti_sifra is read as an int, and a NULL value becomes 0.
                vo.setObjektiSifra(rset.getInt(2));
                vo.setObjektiNaziv(rset.getString(3));                 
                list.add(vo);
            }
            // All matching objects are returned in one response, flagged as having no further
            // rows.
            return new VOListResponse(list,false,list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ObjektMpComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
        }        
    }
    
    public void setSubjekt(int subjekt) {
        idSubjekt = subjekt;
    }

}
