/*
 * Stand-in for OpenSwing: a label; setLabel and setText both set the text it shows.
 */
package org.openswing.swing.client;

import javax.swing.JLabel;

public class LabelControl extends JLabel {

    public void setLabel(String label) {
        setText(label);
    }
}
