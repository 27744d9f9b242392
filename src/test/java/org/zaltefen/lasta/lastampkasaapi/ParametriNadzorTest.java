/*
 * Checks ParametriNadzor against the nadzor table on conn. A new instance loads the parameters,
 * and static getters then return each one by its short tag in the type asked for. The tests cover
 * typed reads, the fallbacks for a wrong type or an unknown tag, exact tag lookup, rows with no
 * value, the period check on booking dates, subject accounts, zakljucanaPrijava and the server
 * version.
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ParametriNadzorTest extends BazaTest {

    private final SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");

    @BeforeEach
    void ucitaj() {
        // The getters are static, so a fresh instance before each test reloads what they return
        // from the table as it stands at that moment.
        new ParametriNadzor();
    }

    @Test
    void vrednostiPoSkracenojOznaciITipu() throws Exception {
        assertEquals("Prodavnica", ParametriNadzor.getStringVrednost("NAZIV"));
        assertEquals(3, ParametriNadzor.getIntegerVrednost("BROJKASA"));
        assertEquals(117.5, ParametriNadzor.getDoubleVrednost("KURS"));
        assertEquals(new BigDecimal("20.5"), ParametriNadzor.getBigDecimalVrednost("STOPA"));
        assertEquals(df.parse("15.03.2024"), ParametriNadzor.getDateVrednost("ROKDAT"));
        assertEquals(Date.valueOf("2024-03-15"), ParametriNadzor.getDateSqlVrednost("ROKDAT"));
        assertEquals(27 + 64, ParametriNadzor.getCharStampaVrednost("STAMPA"));
        assertEquals(df.parse("01.01.2024"), ParametriNadzor.uzmiPocetniDatum());
        assertEquals(df.parse("31.12.2024"), ParametriNadzor.uzmiKrajnjiDatum());
        assertEquals(Date.valueOf("2024-01-01"), ParametriNadzor.getPocetniJavaSqlDate());
        assertEquals(Date.valueOf("2024-12-31"), ParametriNadzor.getKrajnjiJavaSqlDate());
    }

    @Test
    void drugiTipIliNepostojecaOznakaDajuPrazno() throws Exception {
        // A wrong type or a missing tag never throws: the integer getter gives -1, the char print
        // getter gives 0 and the others give null. This holds even across numeric types, as KURS
        // shows.
        assertEquals(-1, ParametriNadzor.getIntegerVrednost("KURS"));
        assertEquals(-1, ParametriNadzor.getIntegerVrednost("NEMA"));
        assertNull(ParametriNadzor.getStringVrednost("BROJKASA"));
        assertNull(ParametriNadzor.getDoubleVrednost("STOPA"));
        assertNull(ParametriNadzor.getBigDecimalVrednost("KURS"));
        assertNull(ParametriNadzor.getDateVrednost("NAZIV"));
        assertNull(ParametriNadzor.getDateSqlVrednost("NEMA"));
        assertEquals(0, ParametriNadzor.getCharStampaVrednost("BROJKASA"));
    }

    @Test
    void oznakaSeTraziTacnoARedSaPraznimPoljemSePreskace() throws Exception {
        // NULA has no value. After the reload KASA must give 9, so the lookup is exact and does
        // not hit BROJKASA, which contains KASA and sorts first. NULA gives null, and the other
        // rows still load.
        conn.createStatement().execute("INSERT INTO nadzor VALUES ('KASA', '9', 'I'), ('NULA', NULL, 'S')");
        new ParametriNadzor();
        assertEquals(9, ParametriNadzor.getIntegerVrednost("KASA"), "BROJKASA je ranije po azbuci");
        assertNull(ParametriNadzor.getStringVrednost("NULA"));
        assertEquals(new BigDecimal("20.5"), ParametriNadzor.getBigDecimalVrednost("STOPA"), "redovi posle praznog");
    }

    @Test
    void datumKnjizenjaUnutarPeriodaSePrihvata() throws Exception {
        // Both ends of 2024 are accepted and the day beyond each end is refused, whether it is
        // given as java.sql.Date or as a java.util.Date parsed at midnight.
        assertTrue(ParametriNadzor.kontrolaDatumaKnjizenja(Date.valueOf("2024-06-01")));
        assertTrue(ParametriNadzor.kontrolaDatumaKnjizenja(Date.valueOf("2024-01-01")));
        assertFalse(ParametriNadzor.kontrolaDatumaKnjizenja(Date.valueOf("2023-12-31")));
        assertTrue(ParametriNadzor.kontrolaDatumaKnjizenja(df.parse("31.12.2024")));
        assertFalse(ParametriNadzor.kontrolaDatumaKnjizenja(df.parse("01.01.2025")));
    }

    @Test
    void racunZaSubjekt() {
        assertEquals("2040", ParametriNadzor.getRacunZaSubjekt(1));
        assertNull(ParametriNadzor.getRacunZaSubjekt(99));
    }

    @Test
    void prijavaJeZakljucanaKadKnjigaPdvImaPrijavu() {
        assertTrue(ParametriNadzor.zakljucanaPrijava(1), "knjiga ulaznih racuna");
        assertTrue(ParametriNadzor.zakljucanaPrijava(2), "knjiga izlaznih racuna");
        assertFalse(ParametriNadzor.zakljucanaPrijava(3), "red bez prijave");
        assertFalse(ParametriNadzor.zakljucanaPrijava(4), "bez reda u knjigama");
    }

    @Test
    void verzijaServera() throws Exception {
        ResultSet rs = conn.createStatement().executeQuery("SHOW server_version_num");
        rs.next();
        int broj = rs.getInt(1);
        // The expected value is broj / 10000 followed by the first digit of broj % 10000: 150004
        // gives 15 and "4", so 154.
        assertEquals(Integer.parseInt(broj / 10000 + String.valueOf(broj % 10000).substring(0, 1)),
                ParametriNadzor.vratiVerziju());
    }
}
