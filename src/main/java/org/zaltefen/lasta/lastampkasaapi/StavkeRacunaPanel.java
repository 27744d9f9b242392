/*
 * Swing panel that shows rows of MpKasaTranGridVO in an OpenSwing grid, with reload, export and
 * navigation controls in a toolbar above it. A constructor may store an MpKasaDokPrikazGridVO
 * first. It then builds the components and creates a StavkeRacunaGridController from this panel.
 * That controller is set as both the grid's controller and its data locator, so every load of rows
 * goes through it. Columns are bound to the value object's attributes by column name.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.util.HashSet;

import org.zaltefen.lastampkasa.VOObjekti.MpKasaDokPrikazGridVO;
import org.openswing.swing.client.GridControl;

public class StavkeRacunaPanel extends javax.swing.JPanel {

    /**
     * Created in jBint with a reference to this panel; the same instance is registered as the
     * grid's controller and as its data locator.
     */
    StavkeRacunaGridController gridController = null;
    HashSet pkTarife;
    String naslov; 
    /**
     * Set only by the one-argument constructor and left null by the no-argument one; handed out
     * through getRAcunPrikazVO.
     */
    MpKasaDokPrikazGridVO voRacun;
    /** Creates new form StavkeRacunaPanel */
    public StavkeRacunaPanel() {
       jBint();
   }
    
    public StavkeRacunaPanel( MpKasaDokPrikazGridVO voRacun) {
        // Assigned before jBint so the controller built there can already read it through the
        // panel it receives.
        this.voRacun = voRacun;        
        jBint();
     
    }
    
    /**
     * Order matters: initComponents creates grid, which is null before it runs, and the controller
     * must exist before it is handed to setController and setGridDataLocator.
     */
    private void jBint()
    {
        initComponents();
        this.gridController = new StavkeRacunaGridController(this);        
        grid.setController(gridController);
        grid.setGridDataLocator(gridController);
        // False turns off reloading data when the sort order changes, so sorting works on the rows
        // the grid already holds.
        grid.setOrderWithLoadData(false);
    }
    
    /**
     * Exposes the same GridControl that jBint wired, so code holding the panel can reload it or
     * read its rows.
     */
    public GridControl getGrid()
    {
        return this.grid;
    }
    
    public MpKasaDokPrikazGridVO getRAcunPrikazVO()
    {
        return this.voRacun;
    }
    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        reloadButton1 = new org.openswing.swing.client.ReloadButton();
        exportButton1 = new org.openswing.swing.client.ExportButton();
        navigatorBar1 = new org.openswing.swing.client.NavigatorBar();
        grid = new org.openswing.swing.client.GridControl();
        integerColumn2 = new org.openswing.swing.table.columns.client.IntegerColumn();
        textColumn2 = new org.openswing.swing.table.columns.client.TextColumn();
        textColumn3 = new org.openswing.swing.table.columns.client.TextColumn();
        decimalColumn1 = new org.openswing.swing.table.columns.client.DecimalColumn();
        decimalColumn2 = new org.openswing.swing.table.columns.client.DecimalColumn();
        decimalColumn3 = new org.openswing.swing.table.columns.client.DecimalColumn();
        decimalColumn4 = new org.openswing.swing.table.columns.client.DecimalColumn();

        // A left-aligned flow with zero gaps keeps the reload button, export button and navigator
        // bar packed side by side.
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        reloadButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                reloadButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(reloadButton1);
        jPanel1.add(exportButton1);
        jPanel1.add(navigatorBar1);

        // Registering the toolbar controls with the grid lets the grid drive export, reload and
        // row navigation through them.
        grid.setExportButton(exportButton1);
        grid.setNavBar(navigatorBar1);
        grid.setReloadButton(reloadButton1);
        // Rows are built as this value object class, so each column name set below must match one
        // of its attribute names.
        grid.setValueObjectClassName("org.zaltefen.lastampkasa.VOObjekti.MpKasaTranGridVO");

        integerColumn2.setColumnName("kasaTranId");
        // Kept as a hidden column so each row's kasaTranId stays in the grid without being shown.
        integerColumn2.setColumnVisible(false);
        integerColumn2.setHeaderColumnName("Id");
        grid.getColumnContainer().add(integerColumn2);

        textColumn2.setColumnFilterable(true);
        textColumn2.setColumnName("sifraKod");
        textColumn2.setColumnSortable(true);
        textColumn2.setHeaderColumnName("Artikal");
        textColumn2.setPreferredWidth(110);
        grid.getColumnContainer().add(textColumn2);

        textColumn3.setColumnFilterable(true);
        textColumn3.setColumnName("naziv");
        textColumn3.setColumnSortable(true);
        textColumn3.setHeaderColumnName("Naziv artikla");
        textColumn3.setPreferredWidth(200);
        grid.getColumnContainer().add(textColumn3);

        // The four decimal columns share settings: two decimals, grouping separators, trailing
        // zero digits hidden, filtering and sorting on. Only name, header and width differ, and
        // vrednostStavka sets no preferred width.
        decimalColumn1.setBottomMargin(2);
        decimalColumn1.setColumnFilterable(true);
        decimalColumn1.setColumnName("kolicina");
        decimalColumn1.setColumnSortable(true);
        decimalColumn1.setDecimals(2);
        decimalColumn1.setGrouping(true);
        decimalColumn1.setHeaderColumnName("Količina");
        decimalColumn1.setHideZeroDigits(true);
        decimalColumn1.setPreferredWidth(70);
        grid.getColumnContainer().add(decimalColumn1);

        decimalColumn2.setBottomMargin(2);
        decimalColumn2.setColumnFilterable(true);
        decimalColumn2.setColumnName("cena");
        decimalColumn2.setColumnSortable(true);
        decimalColumn2.setDecimals(2);
        decimalColumn2.setGrouping(true);
        decimalColumn2.setHeaderColumnName("Cena");
        decimalColumn2.setHideZeroDigits(true);
        decimalColumn2.setPreferredWidth(80);
        grid.getColumnContainer().add(decimalColumn2);

        decimalColumn3.setBottomMargin(2);
        decimalColumn3.setColumnFilterable(true);
        decimalColumn3.setColumnName("popust");
        decimalColumn3.setColumnSortable(true);
        decimalColumn3.setDecimals(2);
        decimalColumn3.setGrouping(true);
        decimalColumn3.setHeaderColumnName("% pop");
        decimalColumn3.setHideZeroDigits(true);
        decimalColumn3.setPreferredWidth(50);
        grid.getColumnContainer().add(decimalColumn3);

        decimalColumn4.setBottomMargin(2);
        decimalColumn4.setColumnFilterable(true);
        decimalColumn4.setColumnName("vrednostStavka");
        decimalColumn4.setColumnSortable(true);
        decimalColumn4.setDecimals(2);
        decimalColumn4.setGrouping(true);
        decimalColumn4.setHeaderColumnName("Vrednost");
        decimalColumn4.setHideZeroDigits(true);
        grid.getColumnContainer().add(decimalColumn4);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the toolbar is fixed at 272 px and the grid at a preferred 658 px, both
        // left-aligned with no leading gap; extra width goes to the trailing container gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(grid, javax.swing.GroupLayout.PREFERRED_SIZE, 658, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the toolbar keeps its preferred height, while the grid starts at 359 px and
        // can grow to Short.MAX_VALUE, so it takes all extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(grid, javax.swing.GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
    }

    /**
     * Clearing before reloading drops the rows already shown, so the grid then asks its data
     * locator, the controller, for a fresh set.
     */
    private void reloadButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        grid.clearData();
        grid.reloadData();
    }


    private org.openswing.swing.table.columns.client.DecimalColumn decimalColumn1;
    private org.openswing.swing.table.columns.client.DecimalColumn decimalColumn2;
    private org.openswing.swing.table.columns.client.DecimalColumn decimalColumn3;
    private org.openswing.swing.table.columns.client.DecimalColumn decimalColumn4;
    private org.openswing.swing.client.ExportButton exportButton1;
    private org.openswing.swing.client.GridControl grid;
    private org.openswing.swing.table.columns.client.IntegerColumn integerColumn2;
    private javax.swing.JPanel jPanel1;
    private org.openswing.swing.client.NavigatorBar navigatorBar1;
    private org.openswing.swing.client.ReloadButton reloadButton1;
    private org.openswing.swing.table.columns.client.TextColumn textColumn2;
    private org.openswing.swing.table.columns.client.TextColumn textColumn3;

}
