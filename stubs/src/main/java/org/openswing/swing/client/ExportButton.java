/*
 * Stand-in for OpenSwing: the button that exports a grid; the grid it is set on listens to it.
 */
package org.openswing.swing.client;

import javax.swing.JButton;

public class ExportButton extends JButton {

    public ExportButton() {
        super("Izvoz");
    }
}
