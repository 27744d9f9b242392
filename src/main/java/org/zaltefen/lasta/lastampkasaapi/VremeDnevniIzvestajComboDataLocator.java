/*
 * Feeds a combo with the distinct daily report times recorded in kasa_dok for one point of sale.
 * The caller sets the point of sale, and optionally a report date, through the setters. loadData
 * reads both fields at call time, so they must be set before the combo loads. Each resulting time
 * string becomes one DnevniIzvestajVremeLookupVO in the returned list.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.DnevniIzvestajVremeLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class VremeDnevniIzvestajComboDataLocator extends ItemsDataLocator {
  private final Connection conn = Konekcija.uzmiKonekciju();
    /**
     * Point of sale id used as a filter. It stays 0 until setProdajnoMesto is called.
     */
    private int prodajnoMesto;
    private Date datumdn = null;
    
    public Response loadData(Class valueObjectType) {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String query = "";
            // With no date set, only rows whose report date is still null are matched. Otherwise
            // the date is inserted as text, which java.sql.Date renders in yyyy-mm-dd form.
            if (datumdn == null) {
                query = "SELECT a.vreme_dnizv FROM (" //
                        + "SELECT distinct " //
                        + " kasa_dok.vreme_dnizv" //
                        + " FROM kasa_dok" //
                        + " WHERE kasa_dok.prodajna_mesta_id = " + prodajnoMesto //
                        + " AND kasa_dok.datum_dnizv is null) a";
            } else {                
                query = "SELECT a.vreme_dnizv FROM (" //
                        + "SELECT distinct " //
                        + " kasa_dok.vreme_dnizv" //
                        + " FROM kasa_dok" //
                        + " WHERE kasa_dok.prodajna_mesta_id = " + prodajnoMesto //
                        + " AND kasa_dok.datum_dnizv = '" + datumdn + "') a";
            }
            ResultSet rset = stmt.executeQuery(query);
            ArrayList list = new ArrayList();
            while (rset.next()) {
                DnevniIzvestajVremeLookupVO vo = new DnevniIzvestajVremeLookupVO();
                // Times are kept as strings, exactly as the driver returns them.
                vo.setStrVremeSvodjenja(rset.getString(1));
                list.add(vo);
            }
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(VremeDnevniIzvestajComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            // Closing the statement also closes its result set. A failure here is ignored, so the
            // response already chosen is still returned.
            try {
                if (stmt != null) stmt.close();
            } catch (SQLException ex1) {
            }
        }
    }

    public void setProdajnoMesto(int prmes) {
        this.prodajnoMesto = prmes;
    }

    public int getProdajnoMesto() {
        return this.prodajnoMesto;
    }

    public void setDatumDn(Date datdn) {
        this.datumdn = datdn;
    }

    public Date getDatumDn() {
        return this.datumdn;
    }
}
