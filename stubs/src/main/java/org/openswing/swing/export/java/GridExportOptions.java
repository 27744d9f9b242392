/*
 * Stand-in for OpenSwing: the export options of one grid; the title heads the exported file.
 */
package org.openswing.swing.export.java;

public class GridExportOptions {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
