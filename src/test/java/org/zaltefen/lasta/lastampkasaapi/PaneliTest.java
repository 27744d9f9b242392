/*
 * Tests grid panels both through their UI and through their grid controllers directly. The UI
 * tests put a panel in a packed, visible frame and wait for the grid model to fill, because
 * loading is not finished when the constructor returns. They then click buttons found by class and
 * text and export through the file chooser, and the frame is disposed after each test. The
 * controller tests call loadData with filter and sort arguments and inspect the response.
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.openswing.swing.client.ExportButton;
import org.openswing.swing.client.ReloadButton;
import org.openswing.swing.client.VOListTableModel;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;
import org.zaltefen.lastampkasa.VOObjekti.LagerArtiklaGridVO;
import org.zaltefen.lastampkasa.VOObjekti.MpKasaDokPrikazGridVO;
import org.zaltefen.lastampkasa.VOObjekti.MpKasaTranGridVO;

class PaneliTest extends BazaTest {

    /**
     * Set by prikazi; JUnit creates a new instance for each test, so it stays null in tests that
     * never show a panel.
     */
    private JFrame frame;

    @AfterEach
    void zatvori() throws Exception {
        if (frame != null) {
            naEdt(() -> {
                frame.dispose();
                return null;
            });
        }
    }

    private <T extends JPanel> T prikazi(T panel) throws Exception {
        frame = naEdt(() -> {
            JFrame f = new JFrame();
            f.add(panel);
            f.pack();
            f.setVisible(true);
            return f;
        });
        return panel;
    }

    private void klikni(JPanel panel, Class<? extends JButton> type, String text) throws Exception {
        naEdt(() -> {
            // A null text matches the first button of that class anywhere in the panel.
            nadji(panel, type, b -> text == null || text.equals(b.getText())).doClick();
            return null;
        });
    }

    /**
     * Exports through the panel's export button into a file chosen in the file dialog.
     */
    private List<String> izvezi(JPanel panel) throws Exception {
        // The file is created and deleted at once, so it exists again only after the export has
        // written it.
        File file = File.createTempFile("izvoz", ".csv");
        file.delete();
        ExportButton button = nadji(panel, ExportButton.class, b -> true);
        // invokeLater, because the click opens a modal file dialog that would block naEdt until
        // closed.
        SwingUtilities.invokeLater(button::doClick);
        // prozor matches JDialog exactly, so the chooser's plain JDialog is found, and it must
        // already contain the JFileChooser.
        cekaj(() -> prozor(JDialog.class) != null && nadji(prozor(JDialog.class), JFileChooser.class, c -> true) != null);
        naEdt(() -> {
            JFileChooser chooser = nadji(prozor(JDialog.class), JFileChooser.class, c -> true);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
        // Waits both for the written file and for the dialog to go, so the read below sees the
        // finished export.
        cekaj(() -> file.exists() && prozor(JDialog.class) == null);
        return Files.readAllLines(file.toPath());
    }

    @Test
    void lagerArtiklaPoObjektimaSaUkupnim() throws Exception {
        LagerArtikalPanel panel = prikazi(naEdt(() -> new LagerArtikalPanel(0, 1, "Hleb")));
        VOListTableModel model = panel.getGrid().getVOListTableModel();
        // Three object rows load for this item before anything is changed.
        cekaj(() -> model.getRowCount() == 3);
        // Runs on the shared connection, so the reload sees the uncommitted change.
        conn.createStatement().execute("UPDATE lager SET stanje = 20 WHERE objekti_id = 1");
        klikni(panel, ReloadButton.class, null);
        // After the update the object-1 row reads 20 at price 50, value 1000; the total line sums
        // 1+2.5+20 = 23.5 and 55+150.0+1000 = 1205.0. The first two lines are the title and the
        // column headers.
        assertEquals(List.of("Lager Artikla", "Šifra,Naziv objekta,Mesto objekta,Stanje,Cena,Vrednost",
                "5,Beta market,Novi Sad,1,55,55", "10,Prodavnica 1,Beograd,2.5,60,150.0", "20,Magacin,Beograd,20,50,1000",
                ",Ukupno,,23.5,,1205.0"), izvezi(panel));
    }

    @Test
    void stavkeRacunaUBlokovimaSaPovracajemNaCrvenom() throws Exception {
        MpKasaDokPrikazGridVO racun = new MpKasaDokPrikazGridVO();
        racun.setKasaDokId(1);
        StavkeRacunaPanel panel = prikazi(naEdt(() -> new StavkeRacunaPanel(racun)));
        VOListTableModel model = panel.getGrid().getVOListTableModel();
        // The first block holds 25 rows; ">|" loads the remaining 5 of this receipt's 30.
        cekaj(() -> model.getRowCount() == 25);
        klikni(panel, JButton.class, ">|");
        assertEquals(30, model.getRowCount());
        MpKasaTranGridVO povracaj = (MpKasaTranGridVO) model.getObjectForRow(2);
        // Row index 2 is item 3, a return with negative quantity and value.
        assertEquals(List.of(3, 2, "1002", "Mleko", "-1", "-10"), List.of(povracaj.getKasaTranId(), povracaj.getArtikliId(),
                povracaj.getSifraKod(), povracaj.getNaziv(), povracaj.getKolicina().toString(), povracaj.getVrednostStavka().toString()));
        Color crvena = new Color(255, 100, 100);
        JTable table = nadji(panel, JTable.class, t -> true);
        // Both checked columns of the return row are painted red; the next row is not.
        assertEquals(List.of(crvena, crvena), naEdt(() -> List.of(boja(table, 2, 2), boja(table, 2, 5))));
        assertNotEquals(crvena, naEdt(() -> boja(table, 3, 2)));
        // 32 lines: title, header and all 30 rows.
        assertEquals(32, izvezi(panel).size());
        klikni(panel, ReloadButton.class, null);
        // Reload goes back to the first block of 25.
        assertEquals(25, model.getRowCount());
    }

    private static Color boja(JTable table, int row, int column) {
        // prepareRenderer gives the component as the table would paint that cell, so its
        // background includes any per-row colouring; the callers run it inside naEdt.
        return table.prepareRenderer(table.getCellRenderer(row, column), row, column).getBackground();
    }

    @Test
    void lagerFiltriranSortiranIZaJedanObjekat() throws Exception {
        LagerArtikalPanel panel = naEdt(() -> new LagerArtikalPanel(0, 1, "Hleb"));
        // The Beograd filter drops Beta market, and sorting stanje descending puts Magacin before
        // Prodavnica 1; the lists are passed as mutable ArrayList copies.
        Response response = new LagerArtikalGridController(panel).loadData(0, 0, Map.of("mestoObjekta", "Beograd"),
                new ArrayList(List.of("stanje")), new ArrayList(List.of("DESC")), LagerArtiklaGridVO.class, Map.of());
        assertEquals(List.of("Magacin", "Prodavnica 1"), nazivi(response));
        // First argument 2 limits the rows to one object, Prodavnica 1 (object id 2 in the combo
        // tests), while 0 above gives all three.
        LagerArtikalPanel jedan = naEdt(() -> new LagerArtikalPanel(2, 1, "Hleb"));
        response = new LagerArtikalGridController(jedan).loadData(0, 0, Map.of(), new ArrayList(), new ArrayList(),
                LagerArtiklaGridVO.class, Map.of());
        assertEquals(List.of("Prodavnica 1"), nazivi(response));
    }

    private static List<String> nazivi(Response response) {
        List<LagerArtiklaGridVO> rows = ((VOListResponse) response).getRows();
        return rows.stream().map(LagerArtiklaGridVO::getNazivObjekta).toList();
    }

    @Test
    void stavkeFiltriranePoSifriUJednomBloku() throws Exception {
        MpKasaDokPrikazGridVO racun = new MpKasaDokPrikazGridVO();
        racun.setKasaDokId(1);
        StavkeRacunaPanel panel = naEdt(() -> new StavkeRacunaPanel(racun));
        VOListResponse response = (VOListResponse) new StavkeRacunaGridController(panel).loadData(0, 0,
                Map.of("sifraKod", "1001"), new ArrayList(), new ArrayList(), MpKasaTranGridVO.class, Map.of());
        // All 15 rows for code 1001 fit within the 25-row block, so isMoreRows is false.
        assertEquals(15, response.getRows().size());
        assertFalse(response.isMoreRows());
    }

    @Test
    void greskaUcitavanjaGridaPostajeErrorResponse() throws Exception {
        // The rollback after the test undoes the rename, because PostgreSQL keeps DDL in the
        // transaction.
        conn.createStatement().execute("ALTER TABLE lager RENAME TO lager_x");
        LagerArtikalPanel panel = naEdt(() -> new LagerArtikalPanel(0, 1, "Hleb"));
        Response response = new LagerArtikalGridController(panel).loadData(0, 0, Map.of(), new ArrayList(), new ArrayList(),
                LagerArtiklaGridVO.class, Map.of());
        assertTrue(response.isError());
        assertTrue(((ErrorResponse) response).getErrorMessage().contains("lager"));
    }
}
