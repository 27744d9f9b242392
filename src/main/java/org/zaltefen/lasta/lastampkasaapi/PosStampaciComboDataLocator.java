/*
 * Loads every row of pos_stampaci, ordered by id, into a list of lookup objects for a combo box.
 * On failure it returns an error response instead of the list.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.PosStampaciLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class PosStampaciComboDataLocator extends ItemsDataLocator{
    
    /**
     * Takes the connection once, when the locator is created, and reuses it for each load.
     */
    private Connection conn = Konekcija.uzmiKonekciju();
    
    /** Metoda koja loaduje podatke u combobox od sekcije pos stampaci
     * 
     * @param valueObjectType
     * @return 
     */
    @Override
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // The column order here must match the index reads below.
            String query = "SELECT pos_stampaci.pos_stampaci_id, pos_stampaci.naziv_stampaca, byte_gs, "
                    + "latinica_kodna_strana, cirilica_kodna_strana, cp855_1251, funkcija "
                    + "FROM pos_stampaci ORDER BY pos_stampaci.pos_stampaci_id";
            System.out.println(query);
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();

            while (rset.next()) {
                PosStampaciLookupVO vo = new PosStampaciLookupVO();
                vo.setPosStampaciId(rset.getInt(1));
                vo.setNazivStampaca(rset.getString(2));
                // For the integer columns, a NULL value is read as 0.
                vo.setByteGs(rset.getInt(3));
                vo.setLatinicaKodnaStrana(rset.getInt(4));
                vo.setCirilicaKodnaStrana(rset.getInt(5));
                vo.setCp8551251(rset.getInt(6));
                vo.setFunkcija(rset.getString(7));

                list.add(vo);
            }

            // return list of loaded data...
            return new VOListResponse(list, false, list.size());

        } catch (SQLException ex) {
            Logger.getLogger(PosStampaciComboDataLocator.class.getName()).
                    log(Level.SEVERE, null, ex);

            // The SQL error is logged and its message is passed to the combo box as an error
            // response.
            return new ErrorResponse(ex.getMessage());

        } finally {
            try {
                if (stmt != null) {
                    // Closing the statement also closes its result set. An error while closing is
                    // ignored.
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
        }
    }
}
