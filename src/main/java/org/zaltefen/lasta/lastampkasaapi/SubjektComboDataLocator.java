/*
 * Supplies an OpenSwing combo with every row of the subjekti table as SubjektiLookupVO objects
 * ordered by kratak_naziv. loadData runs one plain query on the connection taken when the locator
 * is created and copies the six columns by position. On an SQLException it logs the error and
 * returns an ErrorResponse with the message instead of a list.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.SubjektiLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class SubjektComboDataLocator extends ItemsDataLocator {

    /**
     * Obtained once per locator instance, when the object is built, and reused by every loadData
     * call.
     */
    private final Connection conn = Konekcija.uzmiKonekciju();

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {          
            stmt = conn.createStatement();
            String query = "SELECT subjekti_id, subjekti_sifra, kratak_naziv, mesto, pib, sifra_veza" +  
                " FROM subjekti"  +                                    
                " ORDER BY kratak_naziv";
            ResultSet rset = stmt.executeQuery(query);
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
            // False with the list size as the total tells the caller that all rows arrived in this
            // one response; an empty table yields an empty list, not an error.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(SubjektComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                // Runs on both the success and the error path; a failure while closing is
                // swallowed so it cannot replace the response already chosen.
                if (stmt!=null) stmt.close();
            } catch (SQLException ex) {
            }
        }
    }

}
