package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class PogledStampaJasper {

    /**
     * Metoda za otvaranje jdialoga za Jaspersoft pregled stampe
     * @param jpl
     * @param title
     */
    public void pogledStampa(JPanel jpl, String title) {
        DialogJasper jdlg = new DialogJasper(null, true);
        // Pravi objekat toolkit koji cita velicinu ekrana
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        jdlg.setTitle(title);
        jdlg.setPanel(jpl);
        jdlg.pack();
        // Height is the full screen height minus 100 pixels. Width is fixed at 900, whatever the
        // size pack computed.
        int visina = (int) screenSize.getHeight() - 100;
        jdlg.setSize(900, visina);
        jdlg.setLocationRelativeTo(null);
        // The dialog is modal, so this call blocks until the dialog closes. The paint call below
        // runs only after that.
        jdlg.setVisible(true);
        jdlg.paint(jdlg.getGraphics());
    }
}
