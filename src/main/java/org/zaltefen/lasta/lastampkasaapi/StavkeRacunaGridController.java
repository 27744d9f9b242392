/*
 * Supplies the rows of the item grid for one receipt. loadData takes the receipt held by the
 * owning StavkeRacunaPanel and selects its kasa_tran lines joined with their articles. It hands
 * the query to OpenSwing's QueryUtil, which applies the grid's filters, sorting and paging and
 * builds MpKasaTranGridVO rows. The same object serves as the grid's controller, so it also sets
 * the export title and colours negative quantities and line values.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Color;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.zaltefen.lastampkasa.VOObjekti.MpKasaDokPrikazGridVO;
import org.zaltefen.lastampkasa.VOObjekti.MpKasaTranGridVO;
import org.openswing.swing.export.java.ExportOptions;
import org.openswing.swing.export.java.GridExportOptions;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.ValueObject;
import org.openswing.swing.message.send.java.GridParams;
import org.openswing.swing.server.QueryUtil;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.java.GridDataLocator;

public class StavkeRacunaGridController extends GridController implements GridDataLocator {

    private StavkeRacunaPanel frame = null;
    /**
     * Taken once, at construction, and used for every load.
     */
    private Connection conn = Konekcija.uzmiKonekciju();

    public StavkeRacunaGridController(StavkeRacunaPanel frame) {

        this.frame = frame;


    }

    public void doubleClick(int rowNumber, ValueObject persistentObject) {
    }

    public void loadDataCompleted(boolean error) {
    }

    public Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns, ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams) {

        try {
            // The panel must already hold a receipt. Its kasa_dok_id goes into the SQL, so only
            // that document's lines appear, in kasa_tran_id order.
            MpKasaDokPrikazGridVO voRacun = frame.getRAcunPrikazVO();
            String sql = "select artikli.sifra, kasa_tran.artikli_id, artikli.naziv, kasa_tran.kolicina, kasa_tran.cena, kasa_tran.vrednost_stavka, kasa_tran.popust, kasa_tran.kasa_tran_id" +
                    " from artikli join kasa_tran on artikli.artikli_id = kasa_tran.artikli_id where kasa_tran.kasa_dok_id = "+ voRacun.getKasaDokId() +
                    " order by kasa_tran.kasa_tran_id";


            // Mapping model attributes -> database columns
            Map attribute2dbField = new HashMap();

            // QueryUtil uses these keys, the VO attribute names, to turn grid filter and sort
            // columns into the SQL columns given here. An attribute left out cannot be filtered or
            // sorted.
            attribute2dbField.put("sifraKod", "artikli.sifra");
            attribute2dbField.put("artikliId", "kasa_tran.artikli_id");
            attribute2dbField.put("naziv", "artikli.naziv");
            attribute2dbField.put("kolicina", "kasa_tran.kolicina");
            attribute2dbField.put("cena", "kasa_tran.cena");
            attribute2dbField.put("vrednostStavka", "kasa_tran.vrednost_stavka");
            attribute2dbField.put("popust", "kasa_tran.popust");
            attribute2dbField.put("kasaTranId", "kasa_tran.kasa_tran_id");

            // Y and N are the database values read as boolean true and false, and 25 is the number
            // of rows fetched per block. The empty list means the SQL has no bind values.
            return QueryUtil.getQuery(conn, sql, new ArrayList(), attribute2dbField, MpKasaTranGridVO.class, "Y", "N", new GridParams(action, startIndex, filteredColumns, currentSortedColumns, currentSortedVersusColumns, otherGridParams), 25, false);

        } catch(Exception ex) {
            // Any failure, such as the panel holding no receipt, reaches the grid as an error
            // response with the exception message.
            return new ErrorResponse(ex.getMessage());
        }

    }

    /**
     * This method is called when an export process is performed.
     * @param exportOptions ExportOptions of the grid to be exported
     */
    public void exportGrid(ExportOptions exportOptions) {
        // Only the first component's export options are changed, so the export must include at
        // least one grid component.
        GridExportOptions gridOpts = (GridExportOptions)exportOptions.getComponentsExportOptions().get(0);
        gridOpts.setTitle("Stavke računa");
    }

    @Override
    public Color getBackgroundColor(int row, String attributedName, Object value) {
        // For these two columns value must be a BigDecimal. A quantity of -2 gives compareTo -1
        // and a light red cell; 0 or any positive value falls through to the default colour.
        if (attributedName.equals("kolicina")) {
            BigDecimal vrednost = (BigDecimal) value;
            if (vrednost.compareTo(BigDecimal.ZERO) == -1)
                return new Color(255, 100, 100);
        }

        if (attributedName.equals("vrednostStavka")) {
            BigDecimal vrednost = (BigDecimal) value;
            if (vrednost.compareTo(BigDecimal.ZERO) == -1)
                return new Color(255, 100, 100);
        }
       return super.getBackgroundColor(row, attributedName, value);
    }


}
