/*
 * Stand-in for OpenSwing: the button that reloads a grid; its panel listens to it.
 */
package org.openswing.swing.client;

import java.awt.Insets;

import javax.swing.JButton;

public class ReloadButton extends JButton {

    public ReloadButton() {
        super("Osveži");
        setMargin(new Insets(2, 4, 2, 4));
    }
}
