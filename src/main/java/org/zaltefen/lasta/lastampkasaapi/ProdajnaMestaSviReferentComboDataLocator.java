/*
 * Lists every sales point that at least one referent is linked to, as id, code and description in
 * SvaProdajnaMestaLookupVO objects for a combo box, ordered by code. loadData runs one fixed query
 * with no parameters on the connection taken when the locator is created.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.SvaProdajnaMestaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class ProdajnaMestaSviReferentComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();

    public ProdajnaMestaSviReferentComboDataLocator() {
    }

    public Response loadData(Class valueObjectType) {

        Statement stmt = null;
        ResultSet rset;

        String query;

        try {
            stmt = conn.createStatement();

            // The IN subquery returns each sales point once, even when several referents are
            // linked to it. A plain join on referenti_prodajna_mesta would repeat the point for
            // each link.
            query = 
              "SELECT prodajna_mesta.prodajna_mesta_id, prodajna_mesta.sifra_pm, prodajna_mesta.opis " +
                    "FROM prodajna_mesta WHERE prodajna_mesta.prodajna_mesta_id in " +
                    "(SELECT referenti_prodajna_mesta.prodajna_mesta_id " +
                    "FROM referenti_prodajna_mesta) " +
                    "ORDER BY prodajna_mesta.sifra_pm";

         // Prints the query text to standard output on every load.
         System.out.println(query);
            
            rset = stmt.executeQuery(query);

            ArrayList list = new ArrayList();

            while (rset.next()) {
                SvaProdajnaMestaLookupVO vo = new SvaProdajnaMestaLookupVO();

                vo.setProdajnaMestaId(rset.getInt(1));
                vo.setProdajnaMestaSifra(rset.getInt(2));
                vo.setProdajnaMestaNaziv(rset.getString(3));

                list.add(vo);
            }

            // false marks the list as complete; with no links at all the list is empty.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(ProdajnaMestaSviReferentComboDataLocator.class.getName()).log(
                    Level.SEVERE, null, ex);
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
}
