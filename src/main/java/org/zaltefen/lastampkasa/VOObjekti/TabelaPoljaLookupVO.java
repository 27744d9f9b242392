/*
 * One lookup row for a table column: its name and data type as text and its position as an int.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by TabelaPoljaComboDataLocator.
 */
public class TabelaPoljaLookupVO extends ValueObjectImpl {

    private String columnName;
    private String dataType;
    /**
     * Stored as given; this class does not sort rows by it or check that it is positive.
     */
    private int ordinalPosition;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getOrdinalPosition() {
        return ordinalPosition;
    }

    public void setOrdinalPosition(int ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }
}
