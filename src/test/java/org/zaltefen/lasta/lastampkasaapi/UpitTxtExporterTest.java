/*
 * Checks that UpitTxtExporter writes each query row as one line, with each value followed by the
 * delimiter, and that a query failure is passed on as IOException.
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class UpitTxtExporterTest extends BazaTest {

    @Test
    void redoviUpitaSaGranicnikomIPraznimVrednostima() throws Exception {
        File file = File.createTempFile("upit", ".txt");
        new UpitTxtExporter().exportTable(conn, "SELECT sifra, NULL AS prazno, naziv FROM artikli ORDER BY artikli_id", file, ";");
        // Three columns give three ';', the last one at the end of the line, and NULL writes
        // nothing.
        assertEquals("1001;;Hleb;\n1002;;Mleko;\n", Files.readString(file.toPath()));
    }

    @Test
    void koloneIstogNazivaZadrzavajuSvojeVrednosti() throws Exception {
        File file = File.createTempFile("upit", ".txt");
        new UpitTxtExporter().exportTable(conn, "SELECT a.sifra, b.sifra FROM artikli a JOIN artikli b ON b.artikli_id = a.artikli_id + 1", file, ";");
        // Two columns both named sifra keep their own values, 1001 and 1002, as if they were read
        // by position.
        assertEquals("1001;1002;\n", Files.readString(file.toPath()));
    }

    @Test
    void greskaUpitaSeProsledjuje() throws Exception {
        File file = File.createTempFile("upit", ".txt");
        assertThrows(IOException.class, () -> new UpitTxtExporter().exportTable(conn, "SELECT nema FROM artikli", file, ";"));
    }
}
