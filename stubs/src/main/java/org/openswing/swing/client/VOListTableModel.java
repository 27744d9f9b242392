/*
 * Stand-in for OpenSwing: the rows of a grid, one value object a row, and the visible columns
 * that read each row's attributes through its getters.
 */
package org.openswing.swing.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.openswing.swing.table.columns.client.Column;

public class VOListTableModel extends AbstractTableModel {

    private List<Column> columns = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public String getColumnName(int column) {
        return columns.get(column).getHeaderColumnName();
    }

    @Override
    public Object getValueAt(int row, int column) {
        return read(rows.get(row), columns.get(column).getColumnName());
    }

    public Object getObjectForRow(int row) {
        return rows.get(row);
    }

    Column getColumn(int column) {
        return columns.get(column);
    }

    List<Column> getColumns() {
        return columns;
    }

    void setColumns(List<Column> columns) {
        this.columns = columns;
        fireTableStructureChanged();
    }

    void setRows(List newRows) {
        rows.clear();
        addRows(newRows);
    }

    void addRows(List newRows) {
        rows.addAll(newRows);
        fireTableDataChanged();
    }

    /**
     * Sorts the rows held by one attribute, empty values first.
     */
    void sort(String attribute, boolean ascending) {
        Comparator<Object> order = Comparator.comparing(vo -> (Comparable) read(vo, attribute),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(ascending ? order : order.reversed());
        fireTableDataChanged();
    }

    private static Object read(Object vo, String attribute) {
        try {
            return vo.getClass().getMethod("get" + Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1))
                    .invoke(vo);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
