/*
 * Stand-in for OpenSwing: buttons that move a grid's selection to the first, previous, next and
 * last row; the grid it is set on wires them.
 */
package org.openswing.swing.client;

import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

public class NavigatorBar extends JPanel {

    final JButton first = new JButton("|<");
    final JButton previous = new JButton("<");
    final JButton next = new JButton(">");
    final JButton last = new JButton(">|");

    public NavigatorBar() {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        for (JButton button : new JButton[] {first, previous, next, last}) {
            button.setMargin(new Insets(2, 4, 2, 4));
            add(button);
        }
    }
}
