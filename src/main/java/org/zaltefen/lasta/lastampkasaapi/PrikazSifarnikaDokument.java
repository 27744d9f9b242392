package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * Shows a modal code-list dialog. The last dialog opened is kept so that skloniPrikazSifarnik can
 * close it.
 */
public class PrikazSifarnikaDokument {

    DialogSifarnik jdlg;

    /**
     * Metoda koja iscrtava sifarnik i pozicionira ga u desnom uglu
     *
     * @param frame
     * @param jpl
     * @param title
     */
    public void prikaziSifarnik(JPanel frame, JPanel jpl, String title) {
        jdlg = new DialogSifarnik(null, true);
        jdlg.setTitle(title);
        jdlg.setPanel(jpl);
        System.out.println("üsao u prikaz");

        int sirina = (int) jdlg.getPreferredSize().getWidth();
        // Uses the bounds of the screen that holds frame.
        Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
        Dimension dim = frame.getGraphicsConfiguration().getBounds().getSize();
        double lokacijaX = bounds.getX() + bounds.getWidth() - sirina;
        double lokacijaY = bounds.getY();
        // Height is the screen height minus 40 pixels. Width is the preferred width of the dialog.
        int visina = (int) dim.getHeight() - 40;
        jdlg.setSize(sirina, visina);
        jdlg.setLocation((int) lokacijaX, (int) lokacijaY);
        // Modal, so this call blocks until the dialog is closed.
        jdlg.setVisible(true);
        jdlg.paint(jdlg.getGraphics());
    }

    /**
     * Metoda koja iscrtava sifarnik i pozicionira ga na sredini ekrana
     *
     * @param pozPan
     * @param jpl
     * @param title
     */
    public void prikazSredinaDialog(JPanel pozPan, JPanel jpl, String title) {

        jdlg = new DialogSifarnik(null, true);
        // Pravi objekat toolkit koji cita velicinu ekrana
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        jdlg.setTitle(title);
        jdlg.setPanel(jpl);
        jdlg.pack();
        int width = (int) jdlg.getPreferredSize().getWidth();
        int height = (int) jdlg.getPreferredSize().getHeight();
        // Centred from the preferred size, and then enlarged by 20 pixels, so the dialog sits 10
        // pixels off centre in each direction.
        final int x = (screenSize.width - width) / 2;
        final int y = (screenSize.height - height) / 2;
        jdlg.setBounds(x, y, width + 20, height + 20);
        jdlg.setVisible(true);
        jdlg.paint(jdlg.getGraphics());

    }

    /**
     * Metoda koja iscrtava sifarnik i pozicionira ga na sredini ekrana
     *
     * @param jpl
     * @param title
     */
    public void prikazSredinaDialog(JPanel jpl, String title) {

        jdlg = new DialogSifarnik(null, true);
        // Pravi objekat toolkit koji cita velicinu ekrana
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        jdlg.setTitle(title);
        jdlg.setPanel(jpl);
        jdlg.pack();
        int width = (int) jdlg.getPreferredSize().getWidth();
        int height = (int) jdlg.getPreferredSize().getHeight();
        final int x = (screenSize.width - width) / 2;
        final int y = (screenSize.height - height) / 2;
        jdlg.setBounds(x, y, width + 20, height + 20);
        jdlg.setVisible(true);
        jdlg.paint(jdlg.getGraphics());

    }

    public void skloniPrikazSifarnik() {
        // Throws NullPointerException if no dialog has been shown yet.
        jdlg.dispose();
    }
}
