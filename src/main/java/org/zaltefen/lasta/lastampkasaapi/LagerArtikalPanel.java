/*
 * Shows the stock of one article per object (store or warehouse) in an OpenSwing grid with a
 * reload button, an export button and a navigator bar above it. Rows come from
 * LagerArtikalGridController, which reads objektiId and artikalId back from this panel. A one-row
 * grid locked at the bottom shows the totals. It gets them from the rows the main grid currently
 * holds, summing quantity (stanje) and value (vredZaliha) and leaving price empty. The constructor
 * sets the ids and title first, then jBint builds the components and connects the controllers.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import org.zaltefen.lastampkasa.VOObjekti.LagerArtiklaGridVO;
import org.openswing.swing.client.ExportButton;
import org.openswing.swing.client.GridControl;
import org.openswing.swing.client.LabelControl;
import org.openswing.swing.client.NavigatorBar;
import org.openswing.swing.client.ReloadButton;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.columns.client.DecimalColumn;
import org.openswing.swing.table.columns.client.IntegerColumn;
import org.openswing.swing.table.columns.client.TextColumn;
import org.openswing.swing.table.java.GridDataLocator;

/**
 * <p>Title: Stanje zaliha</p>
 *
 * <p>Description: Pregled stanja zaliha </p>
 *
 */

public class LagerArtikalPanel extends JPanel {

	/**
	 * kontroler grida koji ujedno ucitava podatke
	 */
	LagerArtikalGridController gridController = null;

	HashSet pkTarife;

	int tarifeSifra = 0;

	/**
	 * Set only by the three-argument constructor. The no-argument constructor leaves it at 0,
	 * which is then passed to the database function.
	 */
	int artikalId;

	/**
	 * Same as artikalId: 0 unless the three-argument constructor supplied it.
	 */
	int objektiId;

	/**
	 * Naslov forme
	 */
	String naslov;

	private DecimalColumn decimalColumn1;

	private DecimalColumn decimalColumn2;

	private DecimalColumn decimalColumn3;

	private ExportButton exportButton1;

	private GridControl grid;

	private IntegerColumn integerColumn1;

	private JPanel jPanel1;

	private LabelControl labelNaslov;

	private NavigatorBar navigatorBar1;

	private ReloadButton reloadButton1;

	private TextColumn textColumn1;

	private TextColumn textColumn2;

	public LagerArtikalPanel() {
		jBint();
	}

	/**
	 * The fields are assigned before jBint, because jBint copies naslov into the label and the
	 * controller later reads the ids through the getters.
	 */
	public LagerArtikalPanel(int objektiId, int artikalId, String naslov) {
		this.objektiId = objektiId;
		this.artikalId = artikalId;
		this.naslov = naslov;
		jBint();
	}

	/**
	 * initComponents must run first because it creates grid. Only after that can the controller
	 * and locators be attached to it.
	 */
	private void jBint() {
		initComponents();
		gridController = new LagerArtikalGridController(this);
		// The same controller object serves as the grid controller and as the data locator, so it
		// both styles the cells and supplies the rows.
		grid.setController(gridController);
		grid.setGridDataLocator(gridController);
		// With false, clicking a column header reorders the rows already loaded instead of
		// querying the database again.
		grid.setOrderWithLoadData(false);
		// Reserves one locked row at the bottom of the grid, which holds the single totals row
		// built below.
		grid.setLockedRowsOnBottom(1);
		// This bottom locator never queries the database. It always returns exactly one row
		// derived from the main grid's model.
		grid.setBottomGridDataLocator(new GridDataLocator() {

			public Response loadData(int action, int startIndex,
					Map filteredColumns, ArrayList currentSortedColumns,
					ArrayList currentSortedVersusColumns, Class valueObjectType,
					Map otherGridParams) {

				ArrayList rows = getTotalsVrednostStavke();
				return new VOListResponse(rows, false, rows.size());
			}

		});

		// Styles the totals row: every cell is light grey, and the label, quantity and value cells
		// are bold. Returning null for any other attribute leaves that cell in the grid's default
		// font.
		grid.setBottomGridController(new GridController() {
			public Color getBackgroundColor(int row, String attributedName,
					Object value) {
				return new Color(220, 220, 220);
			}

			public Font getFont(int row,
					String attributeName, Object value,
					Font defaultFont) {

				if(attributeName.equals("nazivObjekta") || attributeName.equals("stanje")
						|| attributeName.equals("vredZaliha") )
					return new Font(defaultFont.getFontName(),
							Font.BOLD,
							defaultFont.getSize());
				else
					return null;
			}
		});
		// With the no-argument constructor naslov is null, so the label gets no title text.
		labelNaslov.setText(naslov);
	}

	public GridControl getGrid() {
		return grid;
	}

	public int getArtikalId() {
		return artikalId;
	}

	public String getNaslov() {
		return naslov;
	}

	/**
	 * izabrano prodajno mesto/magacin
	 *
	 * @return int
	 */
	public int getObjektiId() {
		return objektiId;
	}

	private void initComponents() {
		jPanel1 = new JPanel();
		reloadButton1 = new ReloadButton();
		exportButton1 = new ExportButton();
		navigatorBar1 = new NavigatorBar();
		grid = new GridControl();
		integerColumn1 = new IntegerColumn();
		textColumn1 = new TextColumn();
		textColumn2 = new TextColumn();
		decimalColumn1 = new DecimalColumn();
		decimalColumn2 = new DecimalColumn();
		decimalColumn3 = new DecimalColumn();
		labelNaslov = new LabelControl();

		jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		reloadButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				reloadButton1ActionPerformed(evt);
			}
		});
		jPanel1.add(reloadButton1);

		jPanel1.add(exportButton1);
		jPanel1.add(navigatorBar1);

		grid.setExportButton(exportButton1);
		grid.setNavBar(navigatorBar1);
		grid.setReloadButton(reloadButton1);
		// Must name the same class the controller passes to QueryUtil, or the grid cannot read the
		// returned rows.
		grid.setValueObjectClassName("org.zaltefen.lastampkasa.VOObjekti.LagerArtiklaGridVO");

		integerColumn1.setColumnFilterable(true);
		// Each column name has to match both a LagerArtiklaGridVO property and a key in the
		// controller's attribute2dbField map, so filtering and sorting on that column reach the
		// right database field.
		integerColumn1.setColumnName("sifraObjekta");
		integerColumn1.setColumnSortable(true);
		integerColumn1.setHeaderColumnName("Šifra");
		integerColumn1.setPreferredWidth(50);
		grid.getColumnContainer().add(integerColumn1);

		textColumn1.setColumnFilterable(true);
		textColumn1.setColumnName("nazivObjekta");
		textColumn1.setColumnSortable(true);
		textColumn1.setHeaderColumnName("Naziv objekta");
		textColumn1.setPreferredWidth(200);
		grid.getColumnContainer().add(textColumn1);

		textColumn2.setColumnFilterable(true);
		textColumn2.setColumnName("mestoObjekta");
		textColumn2.setColumnSortable(true);
		textColumn2.setHeaderColumnName("Mesto objekta");
		textColumn2.setPreferredWidth(120);
		grid.getColumnContainer().add(textColumn2);

		decimalColumn1.setColumnFilterable(true);
		decimalColumn1.setColumnName("stanje");
		decimalColumn1.setColumnSortable(true);
		// Quantity is shown with 3 decimals, while price and value use 2. setHideZeroDigits drops
		// trailing zeros, so 5.000 displays as 5.
		decimalColumn1.setDecimals(3);
		decimalColumn1.setEditableOnEdit(true);
		decimalColumn1.setEditableOnInsert(true);
		decimalColumn1.setGrouping(true);
		decimalColumn1.setHeaderColumnName("Stanje");
		decimalColumn1.setHideZeroDigits(true);
		decimalColumn1.setPreferredWidth(80);
		grid.getColumnContainer().add(decimalColumn1);

		decimalColumn2.setColumnFilterable(true);
		decimalColumn2.setColumnName("cenaZaliha");
		decimalColumn2.setColumnSortable(true);
		decimalColumn2.setDecimals(2);
		decimalColumn2.setEditableOnEdit(true);
		decimalColumn2.setEditableOnInsert(true);
		decimalColumn2.setGrouping(true);
		decimalColumn2.setHeaderColumnName("Cena");
		decimalColumn2.setPreferredWidth(80);
		grid.getColumnContainer().add(decimalColumn2);

		decimalColumn3.setColumnFilterable(true);
		decimalColumn3.setColumnName("vredZaliha");
		decimalColumn3.setColumnSortable(true);
		decimalColumn3.setDecimals(2);
		decimalColumn3.setEditableOnEdit(true);
		decimalColumn3.setEditableOnInsert(true);
		decimalColumn3.setGrouping(true);
		decimalColumn3.setHeaderColumnName("Vrednost");
		decimalColumn3.setPreferredWidth(120);
		grid.getColumnContainer().add(decimalColumn3);

		labelNaslov.setLabel("Naslov");

		// Horizontally, the button panel is fixed at 272 and the grid at 694. Vertically, only the
		// grid stretches, from 194 up to the available height, under the label and buttons.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGap(0, 0, 0)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jPanel1,
										GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
										.addComponent(labelNaslov,
												GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addComponent(grid,
														GroupLayout.PREFERRED_SIZE, 694, GroupLayout.PREFERRED_SIZE)
								)
								.addContainerGap())
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGap(0, 0, 0)
						.addComponent(labelNaslov,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, 0)
								.addComponent(jPanel1,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, 0)
										.addComponent(grid,
												GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE)
												.addGap(0, 0, 0))
		);
	}

	/**
	 * The grid is cleared first so the old rows disappear before reloadData runs the controller's
	 * query again with the panel's current ids.
	 */
	private void reloadButton1ActionPerformed(ActionEvent evt) {
		grid.clearData();
		grid.reloadData();
	}

	/**
	 * Builds the single totals row labelled Ukupno by walking the rows the main grid model holds
	 * at call time. Null values are skipped rather than counted as errors. For example, vredZaliha
	 * values 10.50, null and 4.25 give 14.75. An empty grid gives a row with both totals at 0.
	 * cenaZaliha is never set, so the price cell of the totals row stays empty.
	 */
	private ArrayList getTotalsVrednostStavke() {
		ArrayList rows = new ArrayList();
		LagerArtiklaGridVO vo = new LagerArtiklaGridVO();
		vo.setNazivObjekta("Ukupno");

		BigDecimal totalSvi = new BigDecimal(0);
		BigDecimal totalKol = new BigDecimal(0);
		LagerArtiklaGridVO testVO = null;

		for (int i = 0; i < grid.getVOListTableModel().getRowCount(); i++) {
			// The cast assumes every row in the model is a LagerArtiklaGridVO, as set by
			// setValueObjectClassName.
			testVO = (LagerArtiklaGridVO)grid.getVOListTableModel().getObjectForRow(i);
			if (testVO.getVredZaliha() != null)
				totalSvi = totalSvi.add(testVO.getVredZaliha());
			if (testVO.getStanje() != null)
				totalKol = totalKol.add(testVO.getStanje());
		}
		vo.setStanje(totalKol);
		vo.setVredZaliha(totalSvi);

		rows.add(vo);
		return rows;
	}

}
