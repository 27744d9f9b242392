/*
 * Checks each combo locator against the fixed test data: a test builds the locator, sets its
 * parameters, loads rows through redovi and compares chosen getters, often joined as "a/b/c"
 * strings so that one list assertion pins the order and values of several columns at once. List
 * assertions fix the order; Set assertions check only the content. One test wraps the connection
 * in a proxy to count statements and check that they are closed, and the last one breaks a table
 * to see a SQL error come back as an ErrorResponse.
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.zaltefen.lastampkasa.VOObjekti.*;

class ComboDataLocatorTest extends BazaTest {

    /**
     * Maps one getter over the rows, keeping their order and any nulls.
     */
    static <T, R> List<R> polje(List<T> rows, Function<T, R> getter) {
        return rows.stream().map(getter).collect(Collectors.toList());
    }

    @Test
    void datumiDnevnogIzvestajaOdNajnovijeg() {
        DatumDnevniIzvestajComboDataLocator locator = new DatumDnevniIzvestajComboDataLocator();
        locator.setProdajnoMesto(1);
        List<DnevniIzvestajDatumLookupVO> rows = redovi(locator);
        // Receipts not yet in a daily report have no date; PostgreSQL puts them first when descending.
        assertEquals(Arrays.asList(null, Date.valueOf("2024-03-02"), Date.valueOf("2024-03-01")),
                polje(rows, DnevniIzvestajDatumLookupVO::getDatumDnizv));
    }

    @Test
    void vremenaDnevnogIzvestajaZaDatumIliBezDatuma() {
        VremeDnevniIzvestajComboDataLocator locator = new VremeDnevniIzvestajComboDataLocator();
        locator.setProdajnoMesto(1);
        locator.setDatumDn(Date.valueOf("2024-03-02"));
        List<DnevniIzvestajVremeLookupVO> rows = redovi(locator);
        // Set comparison: the two times for 2024-03-02 are checked without fixing their order.
        assertEquals(Set.of("09:00:00", "10:00:00"), Set.copyOf(polje(rows, DnevniIzvestajVremeLookupVO::getStrVremeSvodjenja)));
        // The same locator is reloaded with a null date and returns a different row, so each
        // loadData reads the parameters as they are at that moment.
        locator.setDatumDn(null);
        rows = redovi(locator);
        assertEquals(List.of("11:00:00"), polje(rows, DnevniIzvestajVremeLookupVO::getStrVremeSvodjenja));
    }

    @Test
    void dokumentaObjektaTipaTriPoDatumu() {
        DokumentaDpObjektComboDataLocator locator = new DokumentaDpObjektComboDataLocator();
        locator.setObjekt(2);
        List<DokumentaDpObjektVO> rows = redovi(locator);
        // Document "2/24" comes before "1/24"; the second row, document 1, is then checked column
        // by column, including both of its dates.
        assertEquals(List.of("2/24", "1/24"), polje(rows, DokumentaDpObjektVO::getBroj));
        DokumentaDpObjektVO vo = rows.get(1);
        assertEquals(List.of(1, 2, 1, 1), List.of(vo.getDokumentaId(), vo.getObjektiId(), vo.getVrstadokumentaId(), vo.getKnjizen()));
        assertEquals(List.of(Date.valueOf("2024-02-01"), Date.valueOf("2024-02-02")), List.of(vo.getDatum(), vo.getDatumIzrade()));
    }

    @Test
    void fiskalniUredjaji() {
        List<FiskalniUredjajiLookupVO> rows = redovi(new FiskalniUredjajiComboDataLocator());
        // Ids and names line up in the same order: 1 is Galeb, 2 is Tring.
        assertEquals(List.of(1, 2), polje(rows, FiskalniUredjajiLookupVO::getFiskalniUredjajiId));
        assertEquals(List.of("Galeb", "Tring"), polje(rows, FiskalniUredjajiLookupVO::getNazivUredjaja));
    }

    @Test
    void kasiriProdajnihMestaKorisnika() {
        KasiriProdajnaMestoComboDataLocator locator = new KasiriProdajnaMestoComboDataLocator();
        locator.setKorisnik("Pera");
        List<KasirLookupVO> rows = redovi(locator);
        // Name and sales-point id are joined per row, so the Set pins which cashier goes with
        // which point.
        assertEquals(Set.of("Ana/1", "Branko/2"), Set.copyOf(polje(rows, k -> k.getNazivKasira() + "/" + k.getProdajnaMestaId())));
    }

    @Test
    void meniPoNivou() {
        List<MeniLookupVO> rows = redovi(new MeniComboDataLocator());
        // Ordered by level, 1.1 before 1.2, even though that puts menu id 2 first.
        assertEquals(List.of("1.1/Nabavka/2", "1.2/Prodaja/1"),
                polje(rows, m -> m.getNivoMeni() + "/" + m.getNazivMeni() + "/" + m.getMeniId()));
    }

    @Test
    void tabeleMenija() {
        assertEquals(List.of("menijava", "menijavaweb"),
                polje(redovi(new MenuTabelaComboDataLocator()), MeniTabeleLookupVO::getTabelaMeni));
    }

    @Test
    void tabeleWebMenija() {
        // The web variant returns only the second of the two tables that the plain locator lists.
        assertEquals(List.of("menijavaweb"),
                polje(redovi(new MenuTabelaWebComboDataLocator()), MeniTabeleWebLookupVO::getTabelaMeniWeb));
    }

    @Test
    void vrsteNadzora() {
        List<NadzorVrstaVO> rows = redovi(new NadzorVrstaComboDataLocator());
        assertEquals(List.of("1/Opšti", "2/Datumi"), polje(rows, v -> v.getNadzorVrstaId() + "/" + v.getNadzorVrstaOpis()));
    }

    @Test
    void maloprodajniObjektiSubjekta() {
        ObjektMpComboDataLocator locator = new ObjektMpComboDataLocator();
        locator.setSubjekt(1);
        List<ObjektiLookupVO> rows = redovi(locator);
        // Object id 3 carries code 30; the fixed-object test below gives the object by id, not by
        // code.
        assertEquals(List.of("2/10/Prodavnica 1", "3/30/Prodavnica 2"),
                polje(rows, o -> o.getObjektiId() + "/" + o.getObjektiSifra() + "/" + o.getObjektiNaziv()));
    }

    @Test
    void objektiSubjektaZaKorisnika() {
        ObjektReferentComboDataLocator locator = new ObjektReferentComboDataLocator();
        locator.setSubjekt(1);
        locator.setKorisnik("pera");
        List<ObjektiLookupVO> rows = redovi(locator);
        // For pera only codes 10 and 30 come back; the next test shows that zika, with the same
        // subject, also gets 20.
        assertEquals(List.of(10, 30), polje(rows, ObjektiLookupVO::getObjektiSifra));
        ObjektiLookupVO vo = rows.get(0);
        // The first row's remaining int columns are compared as read, so any shift in column
        // mapping shows here.
        assertEquals(List.of(2, 1, 1, 0, 1, 0), List.of(vo.getObjektiId(), vo.getProfitniCentriId(), vo.getObjektiVrsta(),
                vo.getObjektiCenaPrenos(), vo.getObjektiCenaZaliha(), vo.getObjektiCenaRacun()));
    }

    @Test
    void objektiSubjektaBezDodeljenihIliSaFiksnimObjektom() {
        ObjektReferentComboDataLocator locator = new ObjektReferentComboDataLocator();
        locator.setSubjekt(1);
        locator.setKorisnik("zika");
        // zika gets all three objects of subject 1.
        assertEquals(List.of(10, 20, 30), polje(redovi(locator), ObjektiLookupVO::getObjektiSifra));
        // The fixed object is given by id: id 1 narrows the list to code 20, even for zika.
        locator.setFiksniObjekt(1);
        assertEquals(List.of(20), polje(redovi(locator), ObjektiLookupVO::getObjektiSifra));
        // Both setters are called again because the locator keeps its earlier values between
        // loads; for pera, id 3 gives code 30.
        locator.setKorisnik("pera");
        locator.setFiksniObjekt(3);
        assertEquals(List.of(30), polje(redovi(locator), ObjektiLookupVO::getObjektiSifra));
    }

    @Test
    void objektiReferentaZatvarajuSveUpite() throws Exception {
        List<Statement> upiti = new ArrayList<>();
        // Every call on the proxy is forwarded by reflection to the real connection, and any
        // Statement it returns, prepared ones included, is recorded.
        Konekcija.cuvajKonekciju((Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    Object result = method.invoke(conn, args);
                    if (result instanceof Statement) {
                        upiti.add((Statement) result);
                    }
                    return result;
                }));
        // The finally restores the real connection, so a failure here does not leave later tests
        // on the proxy.
        try {
            ObjektReferentComboDataLocator locator = new ObjektReferentComboDataLocator();
            locator.setSubjekt(1);
            locator.setKorisnik("pera");
            assertEquals(2, redovi(locator).size());
        } finally {
            Konekcija.cuvajKonekciju(conn);
        }
        // Exactly two statements are expected, one counting and one reading objects, and each must
        // be closed by the time loadData returns.
        assertEquals(2, upiti.size(), "brojanje i upit objekata");
        for (Statement upit : upiti) {
            assertTrue(upit.isClosed());
        }
    }

    @Test
    void objektiZaCenovnikKorisnika() {
        ObjektReferentCenovnikComboDataLocator locator = new ObjektReferentCenovnikComboDataLocator();
        locator.setKorisnik("pera");
        assertEquals(List.of("Prodavnica 1", "Prodavnica 2"), polje(redovi(locator), ObjektiLookupVO::getObjektiNaziv));
    }

    @Test
    void objektiSubjekataKorisnikaZaLager() {
        ObjektReferentLagerComboDataLocator locator = new ObjektReferentLagerComboDataLocator();
        locator.setKorisnik("Pera");
        // "Pera" gets codes 10, 20 and 30, while "mika" gets only object 4, with code 5.
        assertEquals(List.of(10, 20, 30), polje(redovi(locator), ObjektiLookupVO::getObjektiSifra));
        locator.setKorisnik("mika");
        assertEquals(List.of("4/5/Beta market"),
                polje(redovi(locator), (ObjektiLookupVO o) -> o.getObjektiId() + "/" + o.getObjektiSifra() + "/" + o.getObjektiNaziv()));
    }

    @Test
    void objektiZaStavke() {
        ObjektStavkaComboDataLocator locator = new ObjektStavkaComboDataLocator();
        locator.setKorisnik("pera");
        // Same objects as maloprodajniObjektiSubjekta, read through ObjektiLookupStavkaVO's own
        // getters.
        assertEquals(List.of("2/10/Prodavnica 1", "3/30/Prodavnica 2"), polje(redovi(locator),
                (ObjektiLookupStavkaVO o) -> o.getObjektiStavkaId() + "/" + o.getObjektiStavkaSifra() + "/" + o.getObjektiStavkaNaziv()));
    }

    @Test
    void posStampaciSaKodnimStranama() {
        List<PosStampaciLookupVO> rows = redovi(new PosStampaciComboDataLocator());
        assertEquals(List.of("Epson", "Star"), polje(rows, PosStampaciLookupVO::getNazivStampaca));
        PosStampaciLookupVO vo = rows.get(0);
        // The first printer's numeric columns are compared exactly as stored in the test data.
        assertEquals(List.of(1, 29, 18, 17, 1), List.of(vo.getPosStampaciId(), vo.getByteGs(), vo.getLatinicaKodnaStrana(),
                vo.getCirilicaKodnaStrana(), vo.getCp8551251()));
        assertEquals("P1", vo.getFunkcija());
    }

    /**
     * The first sales point has a device, a scale and a printer; the second has none of them.
     */
    static void proveriProdajnaMesta(List<ReferentiProdajnaMestaLookupVO> rows) {
        // Rows come in code order, which puts sales point id 2 first; that row has no links, and
        // its device, scale, printer and flag columns all read 0.
        assertEquals(List.of("1/Kasa 1", "2/Kasa 2"), polje(rows, p -> p.getProdajnaMestaSifra() + "/" + p.getProdajnaMestaNaziv()));
        ReferentiProdajnaMestaLookupVO bez = rows.get(0);
        assertEquals(List.of(2, 0, 0, 0, 0, 0), List.of(bez.getProdajnaMestaId(), bez.getFiskalniUredjajiId(),
                bez.getVageBarkodId(), bez.getPosStampaciId(), bez.getOznakaVisa(), bez.getProdajnaMestaCena()));
        ReferentiProdajnaMestaLookupVO sa = rows.get(1);
        // Some values are combined: getOznakaVisa() plus getOznakaNiza() must be 1 and
        // getOznakaOslobodjeno() minus 1 must be 0, so the first two are pinned only together.
        assertEquals(List.of(1, 1, 5, 2, 1, 1, 1, 1, 0, 1, 0), List.of(sa.getProdajnaMestaId(), sa.getProdajnaMestaCena(),
                sa.getProdajnaMestaPopust(), sa.getObjektiId(), sa.getReferentiId(), sa.getFiskalniUredjajiId(), sa.getVageBarkodId(),
                sa.getPosStampaciId(), sa.getStatusBrisanja(), sa.getOznakaVisa() + sa.getOznakaNiza(), sa.getOznakaOslobodjeno() - 1));
        // The text columns of the linked device, scale, printer, object, subject and person rows
        // all arrive on this one sales-point row.
        assertEquals(List.of("/fis", "/pos", "COM1", "Galeb", "Vaga A", "27", "28", "Epson", "Prodavnica 1", "Alfa", "Petar",
                "Perić", "F1", "/out", "/in"), List.of(sa.getPutanjaFiskalni(), sa.getPutanjaPos(), sa.getPortPos(), sa.getNazivUredjaja(),
                sa.getNazivVage(), sa.getMaskaTezina(), sa.getMaskaKomada(), sa.getNazivStampaca(), sa.getNazivObjekta(),
                sa.getNazivSubjekta(), sa.getImeReferenta(), sa.getPrezimeReferenta(), sa.getFunkcija(), sa.getFolderOut(), sa.getFolderIn()));
    }

    @Test
    void prodajnaMestaKorisnikaSaUredjajima() {
        ProdajnaMestaKasiriComboDataLocator locator = new ProdajnaMestaKasiriComboDataLocator();
        locator.setKorisnik("Pera");
        // Shares proveriProdajnaMesta with the next test, so both locators must return the same
        // sales-point columns.
        proveriProdajnaMesta(redovi(locator));
    }

    @Test
    void prodajnaMestaKorisnikaSaVrstomEsira() {
        ProdajnaMestaReferentComboDataLocator locator = new ProdajnaMestaReferentComboDataLocator();
        locator.setKorisnik("Pera");
        List<ReferentiProdajnaMestaLookupVO> rows = redovi(locator);
        proveriProdajnaMesta(rows);
        // Beyond the shared checks, vrstaEsira is 2 for Kasa 1 and 1 for Kasa 2.
        assertEquals(List.of(2, 1), polje(rows, ReferentiProdajnaMestaLookupVO::getVrstaEsira));
    }

    @Test
    void svaProdajnaMestaVezanaZaKorisnikePoJednom() {
        List<SvaProdajnaMestaLookupVO> rows = redovi(new ProdajnaMestaSviReferentComboDataLocator());
        // Two rows, one per sales point, in code order: id 2 has code 1.
        assertEquals(List.of("2/1/Kasa 1", "1/2/Kasa 2"),
                polje(rows, p -> p.getProdajnaMestaId() + "/" + p.getProdajnaMestaSifra() + "/" + p.getProdajnaMestaNaziv()));
    }

    @Test
    void svaProdajnaMestaKasira() {
        List<KasiriProdajnaMestaLookupVO> rows = redovi(new SviKasiriProdajnaMestoComboDataLocator());
        assertEquals(List.of("2/1/Kasa 1", "1/2/Kasa 2"),
                polje(rows, p -> p.getProdajnaMestaId() + "/" + p.getProdajnaMestaSifra() + "/" + p.getProdajnaMestaNaziv()));
    }

    @Test
    void sviSubjektiPoNazivu() {
        List<SubjektiLookupVO> rows = redovi(new SubjektComboDataLocator());
        // Ordered by name, Alfa before Beta, even though Alfa has the higher code, 102.
        assertEquals(List.of("1/102/Alfa/Beograd/100/A1", "2/101/Beta/Novi Sad/200/B1"), polje(rows, s -> s.getSubjektiId() + "/"
                + s.getSubjektiSifra() + "/" + s.getKratakNaziv() + "/" + s.getMesto() + "/" + s.getPib() + "/" + s.getSifraVeza()));
    }

    @Test
    void subjektiKorisnikaIliSviKadNemaDodeljenih() {
        SubjektReferentComboDataLocator locator = new SubjektReferentComboDataLocator();
        locator.setKorisnik("pera");
        // pera is limited to Alfa; zika gets both subjects, with Beta first, unlike the name order
        // of sviSubjektiPoNazivu.
        assertEquals(List.of("Alfa"), polje(redovi(locator), SubjektiLookupVO::getKratakNaziv));
        locator.setKorisnik("zika");
        assertEquals(List.of("Beta", "Alfa"), polje(redovi(locator), SubjektiLookupVO::getKratakNaziv));
    }

    @Test
    void poljaTabele() {
        TabelaPoljaComboDataLocator locator = new TabelaPoljaComboDataLocator();
        locator.setShema("public");
        locator.setTabela("artikli");
        List<TabelaPoljaLookupVO> rows = redovi(locator);
        // Ordered by column name, not position: naziv at position 3 comes before sifra at position
        // 2.
        assertEquals(List.of("artikli_id/integer/1", "naziv/text/3", "sifra/text/2"),
                polje(rows, p -> p.getColumnName() + "/" + p.getDataType() + "/" + p.getOrdinalPosition()));
    }

    @Test
    void fiskalneTarifePoRedosledu() {
        List<TarifeLookupVO> rows = redovi(new TarifeComboDataLocator());
        // Id 2 comes first, so the order is not by id; rates are compared as text with two
        // decimals, so the scale read back is part of the check.
        assertEquals(List.of("2/Posebna/10.00", "1/Opšta/20.00"),
                polje(rows, t -> t.getTarifeId() + "/" + t.getTarifeNaziv() + "/" + t.getTarifeStopa()));
    }

    @Test
    void tipoviRacunaSviIliIzabrani() {
        TipRacunaComboDataLocator locator = new TipRacunaComboDataLocator();
        // With no id set, every type comes back ordered by the last field: Obuka has 1, Promet 2.
        assertEquals(List.of("2/2/Obuka/1", "1/1/Promet/2"), polje(redovi(locator),
                (TipRacunaLookupVO t) -> t.getTipRacunaMpId() + "/" + t.getSifra() + "/" + t.getNaziv() + "/" + t.getRedosled()));
        // Setting the id narrows the same locator to that one type.
        locator.setIdTipRacuna(1);
        assertEquals(List.of("Promet"), polje(redovi(locator), TipRacunaLookupVO::getNaziv));
    }

    @Test
    void tipoviTransakcijaSviIliIzabrani() {
        TipTransakcijeComboDataLocator locator = new TipTransakcijeComboDataLocator();
        // Same pattern as the receipt types: Refundacija has order 1 and comes first, and setting
        // an id leaves one row.
        assertEquals(List.of("2/2/Refundacija/1", "1/1/Prodaja/2"), polje(redovi(locator), (TipTransakcijeLookupVO t) ->
                t.getTipTransakcijeMpId() + "/" + t.getSifraTransakcije() + "/" + t.getNazivTransakcije() + "/" + t.getRedosledTransakcije()));
        locator.setTipTransakcije(1);
        assertEquals(List.of("Prodaja"), polje(redovi(locator), TipTransakcijeLookupVO::getNazivTransakcije));
    }

    @Test
    void maskeVagaZaBarKod() {
        List<VageBarkodLookupVO> rows = redovi(new VageBarKodComboDataLocator());
        assertEquals(List.of("1/Vaga A/27/28", "2/Vaga B/29/30"),
                polje(rows, v -> v.getVageBarkodId() + "/" + v.getNazivVage() + "/" + v.getMaskaTezina() + "/" + v.getMaskaKomada()));
    }

    @Test
    void vrsteDokumentaTipaTri() {
        // Type 2 is left out; sveVrsteDokumenta shows that it exists.
        assertEquals(List.of("1/Dnevni pazar", "3/Nivelacija"), polje(redovi(new VrstaDokumentaDpComboDataLocator()),
                (VrstaDokumentaLookupVO v) -> v.getVrstaDokumentaId() + "/" + v.getNazivDokumenta()));
    }

    @Test
    void sveVrsteDokumenta() {
        assertEquals(List.of(1, 2, 3), polje(redovi(new VrstaDokumentaSviComboDataLocator()), VrstaDokumentaLookupVO::getVrstaDokumentaId));
    }

    @Test
    void vrstePk1() {
        List<VrstaPk1LookupVO> rows = redovi(new VrstaPk1ComboDataLocator());
        assertEquals(List.of("1/Gotovina/1/0/5", "2/Kartica/1/1/6"), polje(rows, v -> v.getVrstaPk1Id() + "/" + v.getVrstaPk1Naziv()
                + "/" + v.getProdajnoMesto() + "/" + v.getEvidkd() + "/" + v.getVrstaPk1KolonaPk()));
    }

    @Test
    void vrsteReferentaPoNazivu() {
        // By name: Administrator, id 2, comes before Prodavac, id 1.
        assertEquals(List.of("2/Administrator", "1/Prodavac"),
                polje(redovi(new VrstaReferentaComboDataLocator()), (VrstaReferentaVO v) -> v.getVrstaId() + "/" + v.getNazivVrste()));
    }

    @Test
    void vrsteRobe() {
        List<VrstaRobeVO> rows = redovi(new VrstaRobeComboDataLocator());
        assertEquals(List.of("1/Roba/602/0/1", "2/Usluge/604/1/2"), polje(rows, v -> v.getVrsta() + "/" + v.getOpisVrsteRobe() + "/"
                + v.getKontoId() + "/" + v.getDugujePotrazuje() + "/" + v.getIndRobaUsluga()));
    }

    @Test
    void greskaSqlaPostajeErrorResponse() throws Exception {
        // PostgreSQL runs DDL inside the open transaction, so the rollback after the test undoes
        // the rename.
        conn.createStatement().execute("ALTER TABLE vrsta_robe RENAME TO vrsta_robe_x");
        // Called directly rather than through redovi, which would fail the test on the error
        // response this test expects.
        Response response = new VrstaRobeComboDataLocator().loadData(VrstaRobeVO.class);
        assertTrue(response.isError());
        // The message carries the table name from the database error.
        assertTrue(((ErrorResponse) response).getErrorMessage().contains("vrsta_robe"));
    }
}
