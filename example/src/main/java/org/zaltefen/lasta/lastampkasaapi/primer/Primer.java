package org.zaltefen.lasta.lastampkasaapi.primer;

import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.zaltefen.lasta.lastampkasaapi.Konekcija;
import org.zaltefen.lasta.lastampkasaapi.LagerArtikalPanel;
import org.zaltefen.lasta.lastampkasaapi.ParametriNadzor;
import org.zaltefen.lasta.lastampkasaapi.StavkeRacunaPanel;
import org.zaltefen.lastampkasa.VOObjekti.MpKasaDokPrikazGridVO;

/**
 * The library's caller in miniature: connects, shares the connection through Konekcija, loads
 * the supervision parameters and shows the stock of one article and the items of one receipt.
 * Settings come from system properties: lasta.url, lasta.user, lasta.password, lasta.artikal
 * and lasta.racun.
 */
public class Primer {

    public static void main(String[] args) throws Exception {
        Connection conn = DriverManager.getConnection(
                System.getProperty("lasta.url", "jdbc:postgresql://localhost:5432/lastampkasa"),
                System.getProperty("lasta.user", "lasta"), System.getProperty("lasta.password", "lasta"));
        conn.setAutoCommit(false);
        Konekcija.cuvajKonekciju(conn);
        new ParametriNadzor();

        MpKasaDokPrikazGridVO racun = new MpKasaDokPrikazGridVO();
        racun.setKasaDokId(Integer.getInteger("lasta.racun", 1));
        int artikal = Integer.getInteger("lasta.artikal", 1);
        SwingUtilities.invokeLater(() -> {
            JPanel sadrzaj = new JPanel(new GridLayout(2, 1));
            sadrzaj.add(new LagerArtikalPanel(0, artikal, "Lager artikla " + artikal));
            sadrzaj.add(new StavkeRacunaPanel(racun));
            JFrame frame = new JFrame("lastampkasaapi");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(sadrzaj);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
