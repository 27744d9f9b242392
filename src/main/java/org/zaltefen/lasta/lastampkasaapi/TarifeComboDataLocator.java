/*
 * Supplies an OpenSwing combo with tarife rows as TarifeLookupVO objects ordered by redosled. Only
 * rows with status_fiskal equal to 1 and an oznaka_fiskalizacija of at least one character are
 * kept. The rate is read as a BigDecimal, so its exact decimal value reaches the value object.
 * Errors are logged and returned as an ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.TarifeLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class TarifeComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();

    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "SELECT tarife_id, tarifenaziv, tarifestopa "
                    + "FROM tarife "
                    + "WHERE Length(tarife.oznaka_fiskalizacija) > 0 "
                    + "AND tarife.status_fiskal = 1 "
                    + "ORDER BY tarife.redosled";
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                TarifeLookupVO vo = new TarifeLookupVO();
                vo.setTarifeId(rset.getInt(1));
                vo.setTarifeNaziv(rset.getString(2));
                vo.setTarifeStopa(rset.getBigDecimal(3));
                list.add(vo);
            }
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(TarifeComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                // Runs after the statement is closed, on both the success and the error path. It
                // commits whatever is pending on conn at that moment. An SQLException from it,
                // such as a driver's refusal in auto-commit mode, is swallowed like a close
                // failure.
                conn.commit();
            } catch (SQLException ex) {
            }
        }
    }
}
