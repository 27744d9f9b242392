/*
 * Stand-in for OpenSwing: the options of one export, a list holding one GridExportOptions a grid.
 */
package org.openswing.swing.export.java;

import java.util.List;

public class ExportOptions {

    private final List componentsExportOptions;

    public ExportOptions(List componentsExportOptions) {
        this.componentsExportOptions = componentsExportOptions;
    }

    public List getComponentsExportOptions() {
        return componentsExportOptions;
    }
}
