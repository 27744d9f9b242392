package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class UpitTxtExporterTest extends BazaTest {

    @Test
    void redoviUpitaSaGranicnikomIPraznimVrednostima() throws Exception {
        File file = File.createTempFile("upit", ".txt");
        new UpitTxtExporter().exportTable(conn, "SELECT sifra, NULL AS prazno, naziv FROM artikli ORDER BY artikli_id", file, ";");
        assertEquals("1001;;Hleb;\n1002;;Mleko;\n", Files.readString(file.toPath()));
    }
}
