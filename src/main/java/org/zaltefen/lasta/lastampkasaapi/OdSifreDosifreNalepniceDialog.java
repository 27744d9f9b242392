/*
 * Shows a modal dialog that asks for a range of codes, from a start code to an end code, for
 * printing on the matrix printer. The fields start at "0" and "9999999999999". Enter is added to
 * the dialog's forward focus keys. Confirm copies both texts into prvaSifra and drugaSifra, sets
 * potvrda to 1 and disposes the dialog. Cancel sets potvrda to 0 and disposes it. After the dialog
 * closes, the caller reads the getters. If the dialog was not confirmed, the getters still return
 * the defaults.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;

import javax.swing.KeyStroke;

public class OdSifreDosifreNalepniceDialog extends javax.swing.JDialog {

    /**
     * Holds the confirmed start code. It stays at "0" until Confirm copies the field text, so a
     * cancelled dialog still returns this default.
     */
    private String prvaSifra = "0";
    private String drugaSifra = "9999999999999";
    /**
     * Holds 1 after Confirm and 0 otherwise. Closing through the window frame leaves it at 0.
     */
    private int potvrda = 0;
    private SimpleDateFormat SDF = new SimpleDateFormat("dd.MM.yy");

    public OdSifreDosifreNalepniceDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Enter prebacuje fokus na sledece polje
        java.util.Set forwardKeys = getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
        // The set returned by getFocusTraversalKeys cannot be changed, so it is copied into a new
        // set before Enter is added.
        java.util.Set newForwardKeys = new java.util.HashSet<>(forwardKeys);
        // Enter moves focus to the next field just as Tab does.
        newForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newForwardKeys);
        // This must run before the text fields are filled, because pocSifra and krajSifra are only
        // created here.
        initComponents();
        setTitle("Štampa na matrični od šifre do šifre");

        pocSifra.setText(prvaSifra);
        // Selects the whole default text in each field.
        pocSifra.select(0, pocSifra.getText().length());
        krajSifra.setText(drugaSifra);
        krajSifra.select(0, krajSifra.getText().length());
    }

    /**
     * This method is called from within the constructor to initialize the
     * dialog.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        pocSifra = new javax.swing.JTextField();
        krajSifra = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();

        // Closing the dialog from its title bar disposes it without touching potvrda, so it counts
        // as a cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jButton1.setText("Potvrdi");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
        getContentPane().add(jButton1, gridBagConstraints);

        jButton2.setText("Ponšti");
        // Leaving Cancel out of focus traversal means Tab and Enter move only among the two fields
        // and Confirm.
        jButton2.setFocusable(false);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        getContentPane().add(jButton2, gridBagConstraints);

        jLabel2.setText("do šifre");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
        getContentPane().add(jLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Adds 95 pixels to the preferred width of the start field, and likewise for the end
        // field. Row 0 holds the label, start field, label and end field in columns 0 to 3. Row 1
        // holds Confirm in column 1 and Cancel in column 2.
        gridBagConstraints.ipadx = 95;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        getContentPane().add(pocSifra, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 95;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        getContentPane().add(krajSifra, gridBagConstraints);

        jLabel4.setText("Od šifre");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
        getContentPane().add(jLabel4, gridBagConstraints);

        pack();
    }// </editor-fold>                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The texts are stored as typed, with no check. An empty field or a start code above the
        // end code is passed on unchanged.
        prvaSifra = pocSifra.getText();
        drugaSifra = krajSifra.getText();
        potvrda = 1;

        // Closes this dialog itself; its owner frame stays open.
        dispose();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        potvrda = 0;
        dispose();
    }

    /**
     * Returns the stored value, not the live field text.
     */
    public String getPocSifra() {
        return prvaSifra;
    }

    public String getKrajSifra() {
        return drugaSifra;
    }

    /**
     * @return 1 ako je korisnik potvrdio, 0 ako je ponistio
     */
    public int getPotvrda() {
        return potvrda;
    }
    // Variables declaration                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JTextField krajSifra;
    private javax.swing.JTextField pocSifra;
    // End of variables declaration                   
}
