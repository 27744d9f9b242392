/*
 * Stand-in for OpenSwing: the button that exports a grid; the grid it is set on listens to it.
 */
package org.openswing.swing.client;

import java.awt.Insets;

import javax.swing.JButton;

public class ExportButton extends JButton {

    public ExportButton() {
        super("Izvoz");
        setMargin(new Insets(2, 4, 2, 4));
    }
}
