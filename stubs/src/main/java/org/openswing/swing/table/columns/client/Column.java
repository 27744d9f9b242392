/*
 * Stand-in for OpenSwing: one grid column, bound by its column name to a value object attribute.
 * Columns are components so that a panel can add them to the grid's column container.
 */
package org.openswing.swing.table.columns.client;

import javax.swing.JComponent;

public class Column extends JComponent {

    private String columnName;
    private String headerColumnName;
    private int preferredWidth = 100;
    private boolean columnVisible = true;
    private boolean columnFilterable;
    private boolean columnSortable;
    /**
     * The stand-in's grid is read-only and has no row margins: these three are only kept.
     */
    private boolean editableOnEdit;
    private boolean editableOnInsert;
    private int bottomMargin;

    /**
     * The text a cell shows for the value.
     */
    public String format(Object value) {
        return value == null ? "" : value.toString();
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getHeaderColumnName() {
        return headerColumnName;
    }

    public void setHeaderColumnName(String headerColumnName) {
        this.headerColumnName = headerColumnName;
    }

    public int getPreferredWidth() {
        return preferredWidth;
    }

    public void setPreferredWidth(int preferredWidth) {
        this.preferredWidth = preferredWidth;
    }

    public boolean isColumnVisible() {
        return columnVisible;
    }

    public void setColumnVisible(boolean columnVisible) {
        this.columnVisible = columnVisible;
    }

    public boolean isColumnFilterable() {
        return columnFilterable;
    }

    public void setColumnFilterable(boolean columnFilterable) {
        this.columnFilterable = columnFilterable;
    }

    public boolean isColumnSortable() {
        return columnSortable;
    }

    public void setColumnSortable(boolean columnSortable) {
        this.columnSortable = columnSortable;
    }

    public void setEditableOnEdit(boolean editableOnEdit) {
        this.editableOnEdit = editableOnEdit;
    }

    public void setEditableOnInsert(boolean editableOnInsert) {
        this.editableOnInsert = editableOnInsert;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
