/*
 * Loads and decorates the grid of a stock-status view for one article. On loadData it calls the
 * database function lager_artikal_mpkasa_prodms_fis with the object and article ids read from the
 * owning LagerArtikalPanel. It then lets OpenSwing QueryUtil page, filter and sort the result into
 * LagerArtiklaGridVO rows. The panel builds this controller with itself as the argument and
 * registers it both as the grid controller and as the main data locator. Export only sets a title
 * on the exported grid.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Color;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.zaltefen.lastampkasa.VOObjekti.LagerArtiklaGridVO;
import org.openswing.swing.export.java.ExportOptions;
import org.openswing.swing.export.java.GridExportOptions;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.ValueObject;
import org.openswing.swing.message.send.java.GridParams;
import org.openswing.swing.server.QueryUtil;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.java.GridDataLocator;

public class LagerArtikalGridController extends GridController implements GridDataLocator {

	/**
	 * The owning panel, read on every load so the ids in use are always the panel's current ones.
	 */
	private LagerArtikalPanel frame = null;

	private Connection conn = Konekcija.uzmiKonekciju();

	public LagerArtikalGridController(LagerArtikalPanel frame) {
		this.frame = frame;
	}

	public void doubleClick(int rowNumber, ValueObject persistentObject) {
	}

	public void loadDataCompleted(boolean error) {
	}

	/**
	 * Hook for customizing inner grid cells.
	 *
	 * @param row
	 *            row number
	 * @param attributedName
	 *            column name
	 * @param value
	 *            cell value
	 *
	 * @return cell background color
	 */
	public Color getBackgroundColor(int row, String attributedName,
			Object value) {

		// Only cells of the attribute tarifeStopa get a red background; every other cell keeps the
		// inherited colour.
		if(attributedName.equals("tarifeStopa"))
			return new Color(255, 100, 100);

		return super.getBackgroundColor(row, attributedName, value);
	}

	public Response loadData(int action, int startIndex, Map filteredColumns,
			ArrayList currentSortedColumns, ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams) {
		try {
			// Both ids are ints taken from the panel, so only numbers are concatenated into the
			// function call. The base ordering is by sifra_objekta.
			String sql = "SELECT objekti_id,sifra_objekta,naziv_objekta,mesto_objekta,stanje,cena,vrednost FROM lager_artikal_mpkasa_prodms_fis("+frame.getObjektiId()+","+frame.getArtikalId()+") ORDER BY sifra_objekta";
			System.out.println(sql);
			// Maps the value-object attribute names used by the grid columns to the result-set
			// columns. QueryUtil uses it to fill the objects and to turn grid filters and sorts
			// into SQL, so a renamed column needs its entry changed here.
			Map attribute2dbField = new HashMap();
			attribute2dbField.put("idObjekta", "objekti_id");
			attribute2dbField.put("sifraObjekta", "sifra_objekta");
			attribute2dbField.put("nazivObjekta", "naziv_objekta");
			attribute2dbField.put("mestoObjekta", "mesto_objekta");
			attribute2dbField.put("stanje", "stanje");
			attribute2dbField.put("cenaZaliha", "cena");
			attribute2dbField.put("vredZaliha", "vrednost");

			// The empty list means the base SQL has no bind parameters. Y and N are passed as the
			// database values for true and false, and GridParams carries the paging, filter and
			// sort state the grid requested.
			return QueryUtil.getQuery(conn, sql, new ArrayList(),
					attribute2dbField, LagerArtiklaGridVO.class, "Y", "N", new GridParams(
							action, startIndex, filteredColumns,
							currentSortedColumns, currentSortedVersusColumns, otherGridParams), false);

		} catch (Exception ex) {
			// Any failure, including one from QueryUtil, becomes an ErrorResponse carrying only
			// the exception message, with nothing logged.
			return new ErrorResponse(ex.getMessage());
		}
	}

	public void exportGrid(ExportOptions exportOptions) {
		// Naslov tabele
		GridExportOptions gridOpts = (GridExportOptions) exportOptions.getComponentsExportOptions().get(0);
		gridOpts.setTitle("Lager Artikla");
	}
}
