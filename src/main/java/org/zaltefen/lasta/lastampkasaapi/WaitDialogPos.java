package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Shared "please wait" window. The single instance is created when the class loads and is used
 * only through the static methods.
 */
public class WaitDialogPos extends JFrame {

    
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    Rectangle bounds;

    // Single shared instance of this window.
    private static final WaitDialogPos dlg = new WaitDialogPos();
    
    /**
     * The frame is top level, so it normally has no window ancestor and win is expected to be
     * null. The dialog is then created without an owner.
     */
    private static final Window win = SwingUtilities.getWindowAncestor(dlg);
    static final JDialog dialog = new JDialog(win,"Dialog", Dialog.ModalityType.APPLICATION_MODAL);

    // Private constructor; the window is used through the static methods.
    private WaitDialogPos() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        // Keeps this window usable while an application-modal dialog is open.
        setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);

        // With a null layout, each label's position comes only from its setBounds call.
        this.getContentPane().setLayout(null);
        this.setSize(new Dimension(300, 80));
        this.setResizable(true);
        this.setTitle("POS");

        //Get the size of the default screen
        bounds = this.getGraphicsConfiguration().getBounds();

        // The icon is loaded but never stored. If search.gif is missing from the class path, the
        // constructor throws and jbInit stops at this point.
        new ImageIcon(this.getClass().getResource("search.gif"));
        
        jLabel1.setForeground(SystemColor.textText);
        jLabel1.setBounds(new Rectangle(10, 15, 200, 13));
        jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));

        jLabel2.setForeground(SystemColor.textText);
        // The upper label is at y 0 and the lower one at y 15; both are 13 pixels high.
        jLabel2.setBounds(new Rectangle(10, 0, 200, 13));
        jLabel2.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));

        this.getContentPane().add(jLabel2, null);
        this.getContentPane().add(jLabel1, null);
    }
    
    /**
     * Displays the singleton instance at a fixed screen position.
     */
    public static void showDialog() {
        dlg.setLocationRelativeTo(dialog);
        // This fixed position overrides the relative placement made on the line before.
        dlg.setLocation(800, 478);
        dlg.setVisible(true);
        // Painting right away shows the text even when the event thread is busy with long work.
        dlg.paint(dlg.getGraphics());
    }

    /**
     * Sets the wait message shown in the upper label.
     *
     * @param poruka text appended to the wait prompt
     */
    public static void setPoruka(String poruka) {
        // The fixed prompt always comes before the given text.
        dlg.jLabel2.setText("Sačekajte!!!, " + poruka);
    }

    public static void setPorukaLabel1(String porukaLabel1) {
        dlg.jLabel1.setText(porukaLabel1);
    }


    public static void hideDialog() {
        dlg.setVisible(false);
    }
}
