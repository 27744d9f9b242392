/*
 * Stand-in for OpenSwing: the hooks a grid calls. A null colour or font means the grid's default.
 */
package org.openswing.swing.table.client;

import java.awt.Color;
import java.awt.Font;

import org.openswing.swing.export.java.ExportOptions;
import org.openswing.swing.message.receive.java.ValueObject;

public class GridController {

    public void doubleClick(int rowNumber, ValueObject persistentObject) {
    }

    public void loadDataCompleted(boolean error) {
    }

    public Color getBackgroundColor(int row, String attributeName, Object value) {
        return null;
    }

    public Font getFont(int row, String attributeName, Object value, Font defaultFont) {
        return null;
    }

    public void exportGrid(ExportOptions exportOptions) {
    }
}
