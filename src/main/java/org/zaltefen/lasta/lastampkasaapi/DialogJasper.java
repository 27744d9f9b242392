package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Dialog whose content is the panel handed in; the window's close button disposes it.
 */
public class DialogJasper extends JDialog {

    public DialogJasper(Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    public void setPanel(JPanel panel) {
        getContentPane().add(panel);
    }
}
