/*
 * Stand-in for OpenSwing: a read-only grid of value objects. Its data locator gives the rows a
 * block at a time; the next block is asked for when the user reaches the last row. The columns
 * added to the column container name the attributes shown; the controller colours and fonts the
 * cells. A click on a sortable header sorts, a right-click on a filterable header asks for a
 * filter value, and the export button writes the grid to a CSV file. An optional bottom table,
 * with its own locator and controller, is filled after each load of the main rows.
 */
package org.openswing.swing.client;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoundedRangeModel;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import org.openswing.swing.export.java.ExportOptions;
import org.openswing.swing.export.java.GridExportOptions;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.openswing.swing.message.receive.java.ValueObject;
import org.openswing.swing.table.client.GridController;
import org.openswing.swing.table.columns.client.Column;
import org.openswing.swing.table.java.GridDataLocator;

public class GridControl extends JPanel {

    private static final int FIRST_BLOCK = 0;
    private static final int NEXT_BLOCK = 1;

    private final JPanel columnContainer = new JPanel();
    private final VOListTableModel model = new VOListTableModel();
    private final VOListTableModel bottomModel = new VOListTableModel();
    private final JTable table = new JTable(model);
    private final JTable bottomTable = new JTable(bottomModel, table.getColumnModel());
    private final JLabel status = new JLabel(" ");

    private GridController controller = new GridController();
    private GridController bottomController = new GridController();
    private GridDataLocator gridDataLocator;
    private GridDataLocator bottomGridDataLocator;
    private Class valueObjectClass;
    private boolean orderWithLoadData = true;
    private int lockedRowsOnBottom;
    /**
     * Only registered: the panels reload through their own listener.
     */
    private ReloadButton reloadButton;

    private boolean loaded;
    private boolean loading;
    private boolean moreRows;
    private String sortedAttribute;
    private boolean sortedAscending;
    private final Map filteredColumns = new HashMap();
    private final ArrayList currentSortedColumns = new ArrayList();
    private final ArrayList currentSortedVersusColumns = new ArrayList();
    private final Map otherGridParams = new HashMap();

    public GridControl() {
        super(new BorderLayout());
        JScrollPane scroll = new JScrollPane(table);
        add(scroll, BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout());
        south.add(bottomTable, BorderLayout.NORTH);
        south.add(status, BorderLayout.SOUTH);
        add(south, BorderLayout.SOUTH);
        bottomTable.setVisible(false);

        CellRenderer renderer = new CellRenderer();
        table.setDefaultRenderer(Object.class, renderer);
        bottomTable.setDefaultRenderer(Object.class, renderer);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && table.getSelectedRow() == model.getRowCount() - 1) {
                loadNextBlock();
            }
        });
        scroll.getVerticalScrollBar().addAdjustmentListener(e -> {
            BoundedRangeModel range = scroll.getVerticalScrollBar().getModel();
            if (!e.getValueIsAdjusting() && range.getValue() > 0
                    && range.getValue() + range.getExtent() >= range.getMaximum()) {
                loadNextBlock();
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && row >= 0) {
                    controller.doubleClick(row, (ValueObject) model.getObjectForRow(row));
                }
            }
        });
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int index = table.columnAtPoint(e.getPoint());
                if (index < 0) {
                    return;
                }
                Column column = model.getColumn(table.convertColumnIndexToModel(index));
                if (SwingUtilities.isRightMouseButton(e) && column.isColumnFilterable()) {
                    askFilter(column);
                } else if (SwingUtilities.isLeftMouseButton(e) && column.isColumnSortable()) {
                    sort(column.getColumnName());
                }
            }
        });
    }

    public Container getColumnContainer() {
        return columnContainer;
    }

    public void setValueObjectClassName(String valueObjectClassName) {
        try {
            valueObjectClass = Class.forName(valueObjectClassName);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public void setController(GridController controller) {
        this.controller = controller;
    }

    public void setGridDataLocator(GridDataLocator gridDataLocator) {
        this.gridDataLocator = gridDataLocator;
    }

    public void setBottomGridController(GridController bottomController) {
        this.bottomController = bottomController;
    }

    public void setBottomGridDataLocator(GridDataLocator bottomGridDataLocator) {
        this.bottomGridDataLocator = bottomGridDataLocator;
    }

    public void setLockedRowsOnBottom(int lockedRowsOnBottom) {
        this.lockedRowsOnBottom = lockedRowsOnBottom;
    }

    /**
     * With true a header click reloads the rows in the new order; with false it sorts the rows
     * held.
     */
    public void setOrderWithLoadData(boolean orderWithLoadData) {
        this.orderWithLoadData = orderWithLoadData;
    }

    public void setReloadButton(ReloadButton reloadButton) {
        this.reloadButton = reloadButton;
    }

    public void setExportButton(ExportButton exportButton) {
        exportButton.addActionListener(e -> export());
    }

    public void setNavBar(NavigatorBar navigatorBar) {
        navigatorBar.first.addActionListener(e -> select(0));
        navigatorBar.previous.addActionListener(e -> select(table.getSelectedRow() - 1));
        navigatorBar.next.addActionListener(e -> select(table.getSelectedRow() + 1));
        navigatorBar.last.addActionListener(e -> select(model.getRowCount() - 1));
    }

    public VOListTableModel getVOListTableModel() {
        return model;
    }

    public void clearData() {
        moreRows = false;
        model.setRows(new ArrayList());
        bottomModel.setRows(new ArrayList());
    }

    /**
     * Asks the locator for the first block and shows it, or the error's message.
     */
    public void reloadData() {
        loaded = true;
        clearData();
        loadBlock(FIRST_BLOCK, 0);
    }

    /**
     * The first time the grid is shown it loads by itself.
     */
    @Override
    public void addNotify() {
        super.addNotify();
        SwingUtilities.invokeLater(() -> {
            if (!loaded && gridDataLocator != null) {
                reloadData();
            }
        });
    }

    private void loadNextBlock() {
        if (moreRows && !loading) {
            loadBlock(NEXT_BLOCK, model.getRowCount());
        }
    }

    private void loadBlock(int action, int startIndex) {
        loading = true;
        try {
            prepareColumns();
            Response response = gridDataLocator.loadData(action, startIndex, filteredColumns, currentSortedColumns,
                    currentSortedVersusColumns, valueObjectClass, otherGridParams);
            if (response.isError()) {
                moreRows = false;
                status.setText(((ErrorResponse) response).getErrorMessage());
            } else {
                VOListResponse rows = (VOListResponse) response;
                moreRows = rows.isMoreRows();
                model.addRows(rows.getRows());
                status.setText(" ");
            }
            if (bottomGridDataLocator != null && lockedRowsOnBottom > 0) {
                Response bottom = bottomGridDataLocator.loadData(FIRST_BLOCK, 0, filteredColumns, currentSortedColumns,
                        currentSortedVersusColumns, valueObjectClass, otherGridParams);
                bottomModel.setRows(bottom.isError() ? new ArrayList() : ((VOListResponse) bottom).getRows());
                bottomTable.setVisible(true);
            }
            controller.loadDataCompleted(response.isError());
        } finally {
            loading = false;
        }
    }

    /**
     * Shows the visible columns of the column container, with their headers and widths.
     */
    private void prepareColumns() {
        List<Column> columns = new ArrayList<>();
        for (Component component : columnContainer.getComponents()) {
            if (component instanceof Column && ((Column) component).isColumnVisible()) {
                columns.add((Column) component);
            }
        }
        if (columns.equals(model.getColumns())) {
            return;
        }
        model.setColumns(columns);
        bottomModel.setColumns(columns);
        for (int i = 0; i < columns.size(); i++) {
            table.getColumnModel().getColumn(i).setPreferredWidth(columns.get(i).getPreferredWidth());
        }
    }

    private void select(int row) {
        if (row >= 0 && row < model.getRowCount()) {
            table.setRowSelectionInterval(row, row);
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }
    }

    /**
     * A second click on the same attribute reverses the order.
     */
    private void sort(String attribute) {
        sortedAscending = !(attribute.equals(sortedAttribute) && sortedAscending);
        sortedAttribute = attribute;
        if (orderWithLoadData) {
            currentSortedColumns.clear();
            currentSortedVersusColumns.clear();
            currentSortedColumns.add(attribute);
            currentSortedVersusColumns.add(sortedAscending ? "ASC" : "DESC");
            reloadData();
        } else {
            model.sort(attribute, sortedAscending);
        }
    }

    /**
     * An empty value drops the column's filter.
     */
    private void askFilter(Column column) {
        Object old = filteredColumns.get(column.getColumnName());
        String value = JOptionPane.showInputDialog(this, column.getHeaderColumnName(), old);
        if (value == null) {
            return;
        }
        if (value.isEmpty()) {
            filteredColumns.remove(column.getColumnName());
        } else {
            filteredColumns.put(column.getColumnName(), value);
        }
        reloadData();
    }

    /**
     * Writes the title, the headers, the rows and the bottom rows to the file the user picks.
     */
    private void export() {
        GridExportOptions gridOptions = new GridExportOptions();
        ArrayList componentsExportOptions = new ArrayList();
        componentsExportOptions.add(gridOptions);
        controller.exportGrid(new ExportOptions(componentsExportOptions));
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // This stub writes only comma-separated text in UTF-8 to the chosen file, while
        // OpenSwing's export offers a dialog with several file formats to choose from.
        try (PrintWriter out = new PrintWriter(chooser.getSelectedFile(), StandardCharsets.UTF_8)) {
            out.println(csv(gridOptions.getTitle()));
            String[] line = new String[model.getColumnCount()];
            for (int c = 0; c < line.length; c++) {
                line[c] = csv(model.getColumnName(c));
            }
            out.println(String.join(",", line));
            for (VOListTableModel rows : List.of(model, bottomModel)) {
                for (int r = 0; r < rows.getRowCount(); r++) {
                    for (int c = 0; c < line.length; c++) {
                        line[c] = csv(rows.getValueAt(r, c));
                    }
                    out.println(String.join(",", line));
                }
            }
        } catch (IOException ex) {
            status.setText(ex.getMessage());
        }
    }

    private static String csv(Object value) {
        String text = value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        return text.contains(",") || text.contains("\"") ? '"' + text.replace("\"", "\"\"") + '"' : text;
    }

    /**
     * Formats a cell as its column says and colours it as its table's controller says.
     */
    private class CellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focused,
                int row, int index) {
            Column column = ((VOListTableModel) t.getModel()).getColumn(t.convertColumnIndexToModel(index));
            super.getTableCellRendererComponent(t, column.format(value), selected, focused, row, index);
            GridController cellController = t == table ? controller : bottomController;
            Color background = cellController.getBackgroundColor(row, column.getColumnName(), value);
            Font font = cellController.getFont(row, column.getColumnName(), value, t.getFont());
            if (!selected) {
                setBackground(background == null ? t.getBackground() : background);
            }
            setFont(font == null ? t.getFont() : font);
            setHorizontalAlignment(value instanceof Number ? RIGHT : LEFT);
            return this;
        }
    }
}
