/*
 * Drives the program's dialogs on a real display. A modal dialog is opened through pokreni so the
 * test thread stays free; the test polls with cekaj until the window shows, acts on it inside
 * naEdt, and then waits on the future to prove the blocking call returned. Each check ends with
 * the dialog closed and no longer displayable, and any parent frame is disposed at the end of its
 * test.
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DijaloziTest extends BazaTest {

    /**
     * Runs a call that blocks on a modal dialog; the future ends when the call returns.
     */
    private static CompletableFuture<Void> pokreni(Runnable action) {
        // invokeLater, not invokeAndWait: a modal setVisible blocks inside the action, and the
        // dialog's nested event loop keeps serving the test's later naEdt calls. Only a
        // RuntimeException completes the future exceptionally; an Error leaves it pending until
        // the caller's timeout.
        CompletableFuture<Void> done = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
                done.complete(null);
            } catch (RuntimeException ex) {
                done.completeExceptionally(ex);
            }
        });
        return done;
    }

    private static JFrame glavniProzor(JPanel sadrzaj) throws Exception {
        return naEdt(() -> {
            JFrame frame = new JFrame("Glavni");
            frame.add(sadrzaj);
            frame.setSize(400, 300);
            frame.setVisible(true);
            return frame;
        });
    }

    private static OdSifreDosifreNalepniceDialog unesiSifre(JFrame parent, String od, String doSifre, String dugme)
            throws Exception {
        OdSifreDosifreNalepniceDialog dialog = naEdt(() -> new OdSifreDosifreNalepniceDialog(parent, true));
        CompletableFuture<Void> done = pokreni(() -> dialog.setVisible(true));
        cekaj(dialog::isShowing);
        naEdt(() -> {
            List<JTextField> polja = new ArrayList<>();
            // Only direct children of the content pane are scanned; the first text field takes the
            // start code and the second the end code.
            for (java.awt.Component c : dialog.getContentPane().getComponents()) {
                if (c instanceof JTextField) {
                    polja.add((JTextField) c);
                }
            }
            polja.get(0).setText(od);
            polja.get(1).setText(doSifre);
            // The button is chosen by its exact text, so the caller's label must match the
            // dialog's character for character.
            nadji(dialog, JButton.class, b -> b.getText().equals(dugme)).doClick();
            return null;
        });
        done.get(10, TimeUnit.SECONDS);
        // Closing must dispose the dialog, not just hide it.
        assertFalse(dialog.isDisplayable());
        return dialog;
    }

    @Test
    void odSifreDoSifrePotvrdaIOdustajanje() throws Exception {
        JFrame parent = glavniProzor(new JPanel());
        OdSifreDosifreNalepniceDialog potvrden = unesiSifre(parent, "100", "200", "Potvrdi");
        // Confirming returns the typed codes and potvrda 1.
        assertEquals(List.of("100", "200", 1), List.of(potvrden.getPocSifra(), potvrden.getKrajSifra(), potvrden.getPotvrda()));
        // The parent frame stays up after the dialog closes.
        assertTrue(parent.isShowing());
        OdSifreDosifreNalepniceDialog ponisten = unesiSifre(parent, "5", "6", "Ponšti");
        // Cancelling ignores the typed 5 and 6 and returns "0", "9999999999999" and 0.
        assertEquals(List.of("0", "9999999999999", 0), List.of(ponisten.getPocSifra(), ponisten.getKrajSifra(), ponisten.getPotvrda()));
        assertTrue(parent.isShowing());
        naEdt(() -> {
            parent.dispose();
            return null;
        });
    }

    /**
     * Shows a dialog one way, checks it, and closes it. Without a window manager X now and then
     * hands a dialog that was packed and then resized back its packed size, so a show whose
     * bounds do not come right within a second is tried again, up to five times.
     */
    private static <W extends Window> void prikazi(Class<W> type, Runnable nacin, Predicate<W> uredu, Consumer<W> zatvori)
            throws Exception {
        boolean pogodak = false;
        for (int i = 0; i < 5 && !pogodak; i++) {
            CompletableFuture<Void> done = pokreni(nacin);
            cekaj(() -> prozor(type) != null);
            W dialog = naEdt(() -> prozor(type));
            // Up to 20 checks 50 ms apart give each show one second; a hit ends both loops.
            for (int t = 0; t < 20 && !pogodak; t++) {
                pogodak = naEdt(() -> uredu.test(dialog));
                Thread.sleep(pogodak ? 0 : 50);
            }
            // The dialog is closed on every attempt, whether or not it passed, and its future is
            // joined, so the next attempt starts with no dialog of this class showing.
            naEdt(() -> {
                zatvori.accept(dialog);
                return null;
            });
            done.get(10, TimeUnit.SECONDS);
            assertFalse(dialog.isDisplayable());
        }
        assertTrue(pogodak);
    }

    @Test
    void pogledStampeUModalnomDijalogu() throws Exception {
        JPanel pregled = new JPanel();
        // The expected size is 900 wide and 100 short of the screen height, e.g. 900×980 on a
        // 1080-pixel screen.
        Dimension velicina = new Dimension(900, Toolkit.getDefaultToolkit().getScreenSize().height - 100);
        prikazi(DialogJasper.class, () -> new PogledStampaJasper().pogledStampa(pregled, "Pregled štampe"),
                d -> d.isModal() && d.getTitle().equals("Pregled štampe") && SwingUtilities.isDescendingFrom(pregled, d)
                        && d.getSize().equals(velicina),
                d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    void sifarnikUzDesnuIvicuIliNaSredini() throws Exception {
        JPanel pozicija = new JPanel();
        JFrame frame = glavniProzor(pozicija);
        JPanel sifarnik = new JPanel();
        sifarnik.setPreferredSize(new Dimension(300, 200));
        PrikazSifarnikaDokument prikaz = new PrikazSifarnikaDokument();
        Rectangle ekran = frame.getGraphicsConfiguration().getBounds();
        Dimension centar = Toolkit.getDefaultToolkit().getScreenSize();
        // Centred on the screen size shifted by 20 pixels, with integer halving: on a 1920×1080
        // screen a 300×200 dialog must sit at x 820, y 450. The width check rules out a dialog
        // that has not yet been given its size.
        Predicate<DialogSifarnik> sredina = d -> d.getWidth() > 20 && d.getX() == (centar.width - d.getWidth() + 20) / 2
                && d.getY() == (centar.height - d.getHeight() + 20) / 2;
        // Closing goes through the same PrikazSifarnikaDokument that showed the dialog, not
        // through the dialog itself.
        Consumer<DialogSifarnik> skloni = d -> prikaz.skloniPrikazSifarnik();

        prikazi(DialogSifarnik.class, () -> prikaz.prikaziSifarnik(pozicija, sifarnik, "Šifarnik"),
                d -> d.isModal() && SwingUtilities.isDescendingFrom(sifarnik, d) && d.getX() + d.getWidth() == ekran.x + ekran.width
                        && d.getY() == ekran.y && d.getHeight() == ekran.height - 40, skloni);
        // Both prikazSredinaDialog overloads, with and without the position panel, must centre the
        // dialog the same way.
        prikazi(DialogSifarnik.class, () -> prikaz.prikazSredinaDialog(pozicija, sifarnik, "Šifarnik"), sredina, skloni);
        prikazi(DialogSifarnik.class, () -> prikaz.prikazSredinaDialog(sifarnik, "Šifarnik"), sredina, skloni);
        naEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    @Test
    void prozorSacekajteSaPorukama() throws Exception {
        naEdt(() -> {
            // No pokreni here: naEdt returning shows that showDialog does not block.
            WaitDialogPos.showDialog();
            WaitDialogPos.setPoruka("učitavam");
            WaitDialogPos.setPorukaLabel1("artikle");
            return null;
        });
        WaitDialogPos prozor = naEdt(() -> prozor(WaitDialogPos.class));
        assertNotNull(prozor);
        // setPoruka's text appears after the fixed "Sačekajte!!!, " prefix, while
        // setPorukaLabel1's text appears unchanged in a second label.
        assertNotNull(nadji(prozor, JLabel.class, l -> l.isShowing() && "Sačekajte!!!, učitavam".equals(l.getText())));
        assertNotNull(nadji(prozor, JLabel.class, l -> l.isShowing() && "artikle".equals(l.getText())));
        naEdt(() -> {
            WaitDialogPos.hideDialog();
            return null;
        });
        assertFalse(prozor.isShowing());
    }
}
