package org.zaltefen.lasta.lastampkasaapi;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Exceptions;

/**
 * Static cache of the nadzor parameter table. Reads go to memory, so changes in the database
 * appear only after the sacuvaj methods run again.
 */
public class ParametriNadzor {

    private static Date pocetniDatum;
    private static Date krajnjiDatum;
    private static Date inicijalniDatum;

    /**
     * A shared SimpleDateFormat is not thread safe, so all parsing through it must stay on a
     * single thread.
     */
    private final static DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
    private static ArrayList<String> redNadzora = null;
    /**
     * LIKE with no wildcard behaves as an equality test on the upper-cased short name.
     */
    private static final String queryp = "SELECT nadzor.nadzor_vrednost, nadzor.nadzor_type  FROM nadzor WHERE Upper(nadzor_skraceno) LIKE 'POCDAT'";
    private static final String queryk = "SELECT nadzor.nadzor_vrednost, nadzor.nadzor_type FROM nadzor WHERE Upper(nadzor_skraceno) LIKE 'KRDAT'";

    /**
     * Konstruktor
     */
    public ParametriNadzor() {
        // The row list is loaded before the dates. Every getXxxVrednost method throws
        // NullPointerException if no instance has been built and sacuvajParametreNadzora has not
        // been called.
        sacuvajParametreNadzora();
        sacuvajPocetniKrajnjiDatum();
    }

    /**
     * Ucitava pocetni i krajnji datum iz tabele nadzor.
     */
    public static void sacuvajPocetniKrajnjiDatum() {

        // Metoda za zapisivanje pocetnog datuma
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {

            ResultSet rest = stmt.executeQuery(queryp);
            // If there are several matching rows, the last one that parses wins. If none parse,
            // the previous value is kept, which is null on the first load.
            while (rest.next()) {
                try {

                    // The expected format is dd.MM.yyyy. A short year such as 01.02.24 still
                    // parses, as year 24.
                    pocetniDatum = df.parse(rest.getString("nadzor_vrednost"));
                } catch (ParseException ex) {
                    Logger.getLogger(ParametriNadzor.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            rest.close();
        } catch (SQLException ex) {
            Logger.getLogger(ParametriNadzor.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Metoda za zapisivanje krajnjeg datuma
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {

            ResultSet rest = stmt.executeQuery(queryk);
            while (rest.next()) {
                try {

                    krajnjiDatum = df.parse(rest.getString("nadzor_vrednost"));
                } catch (ParseException ex) {
                    Logger.getLogger(ParametriNadzor.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            rest.close();
        } catch (SQLException ex) {
            Logger.getLogger(ParametriNadzor.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Ucitava sve redove tabele nadzor u listu redNadzora, svaki u obliku
     * skraceno|vrednost|tip, kako bi bili dostupni kroz staticke metode.
     */
    public static void sacuvajParametreNadzora() {
        String query = "SELECT nadzor.nadzor_skraceno,nadzor.nadzor_vrednost, nadzor.nadzor_type  FROM nadzor ORDER BY nadzor.nadzor_skraceno";
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {
            ResultSet rest = stmt.executeQuery(query);
            // The list is replaced only after the query succeeds, so on an SQL error the previous
            // cache stays.
            redNadzora = new ArrayList<>();
            while (rest.next()) {
                // A row with a null column is left out, as if it were not there.
                if (rest.getString(1) == null || rest.getString(2) == null || rest.getString(3) == null) {
                    continue;
                }
                String red = rest.getString(1).concat("|").concat(rest.getString(2)).concat("|").concat(rest.getString(3));
                redNadzora.add(red);
            }
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    /**
     * Vraća početni datum
     *
     * @return
     */
    public static Date uzmiPocetniDatum() {
        return pocetniDatum;
    }

    /**
     * Vraća krajnji datum
     *
     * @return
     */
    public static Date uzmiKrajnjiDatum() {
        return krajnjiDatum;
    }

    /**
     * Vraća java.sql.Date koja je ekvivalentna početnom datumu
     */
    public static java.sql.Date getPocetniJavaSqlDate() {

        // Throws NullPointerException if the start date was never loaded.
        return new java.sql.Date(pocetniDatum.getTime());
    }

    /**
     * Vraća java.sql.Date koja je ekvivalentna krajnjem datumu
     *
     */
    public static java.sql.Date getKrajnjiJavaSqlDate() {
        return new java.sql.Date(krajnjiDatum.getTime());
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca String vrednost
     * ako je tip parametra "S", inace null.
     *
     * @param skraceno
     * @return
     */
    public static String getStringVrednost(String skraceno) {
        String redZaObradu = null;
        String vrati = null;
        for (int i = 0; i < redNadzora.size(); i++) {
            // The short name must match the row's first field exactly.
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            // When the value is empty, split drops the trailing empty parts only if the type is
            // empty too. An empty type makes niz shorter, and niz[2] then fails.
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("S")) {
                vrati = niz[1];
            }
        }
        return vrati;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca Integer vrednost
     * ako je tip parametra "I", inace -1.
     *
     * @param skraceno
     * @return
     */
    public static Integer getIntegerVrednost(String skraceno) {
        String redZaObradu = null;
        // -1 is the marker for not found or wrong type, so a stored value of -1 looks the same as
        // a missing one.
        Integer vrati = -1;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("I")) {
                vrati = Integer.parseInt(niz[1]);
            }
        }
        return vrati;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca Double vrednost
     * ako je tip parametra "L", inace null.
     *
     * @param skraceno
     * @return
     */
    public static Double getDoubleVrednost(String skraceno) {
        String redZaObradu = null;
        Double vrati = null;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("L")) {
                vrati = Double.parseDouble(niz[1]);
            }
        }
        return vrati;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca BigDecimal
     * vrednost ako je tip parametra "N", inace null.
     *
     * @param skraceno
     * @return
     */
    public static BigDecimal getBigDecimalVrednost(String skraceno) {
        String redZaObradu = null;
        BigDecimal vrati = null;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("N")) {
                // Going through Double rounds the value. For example, "0.1" becomes 0.1, but
                // values with more than about 15 digits lose precision.
                Double iznos = Double.parseDouble(niz[1]);
                vrati = BigDecimal.valueOf(iznos);
            }
        }
        return vrati;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca Date vrednost ako
     * je tip parametra "D", inace null.
     *
     * @param skraceno
     * @return
     * @throws ParseException
     */
    public static Date getDateVrednost(String skraceno) throws ParseException {
        String redZaObradu = null;
        Date vrati = null;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("D")) {
                vrati = df.parse(niz[1]);
            }
        }
        return vrati;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci i vraca java.sql.Date
     * vrednost ako je tip parametra "D", inace null.
     *
     * @param skraceno
     * @return
     * @throws ParseException
     */
    public static java.sql.Date getDateSqlVrednost(String skraceno) throws ParseException {

        String redZaObradu = null;
        java.sql.Date vrati = null;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("D")) {
                Date datum = df.parse(niz[1]);
                vrati = new java.sql.Date(datum.getTime());
            }
        }
        return vrati;
    }

    /**
     * Metoda za kontrolu datume knjizenja dokumntaa
     *
     * @param datumKnjizenja
     * @return
     */
    public static Boolean kontrolaDatumaKnjizenja(java.sql.Date datumKnjizenja) {
        Boolean vrati = true;
        // Both bounds are inclusive. Dates compare down to the millisecond, so any time part of
        // the date counts.
        if (datumKnjizenja.before(pocetniDatum) || datumKnjizenja.after(krajnjiDatum)) {
            vrati = false;
        }
        return vrati;
    }

    /**
     * Metoda za kontrolu datume knjizenja dokumntaa
     *
     * @param datumKnjizenja
     * @return
     */
    public static Boolean kontrolaDatumaKnjizenja(Date datumKnjizenja) {
        Boolean vrati = true;
        if (datumKnjizenja.before(pocetniDatum) || datumKnjizenja.after(krajnjiDatum)) {
            vrati = false;
        }
        return vrati;
    }

    /**
     * metoda vraca naziv konto racuna osnovnog konto plana koji se vezuje za
     * subjekat prosledjen metodi.
     *
     * @param subjektiId
     * @return
     */
    public static String getRacunZaSubjekt(int subjektiId) {
        String vratiNazivRacuna = null;
        // The id is an int, so joining it into the SQL string can only add digits.
        String query = "SELECT subjekti.racun_za_subjekt FROM subjekti WHERE subjekti.subjekti_id = " + subjektiId;
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {
            ResultSet rset = stmt.executeQuery(query);
            if (rset.next()) {
                vratiNazivRacuna = rset.getString(1);
            }
        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            try {
                // The commit ends the read transaction that the shared connection opened, so it
                // does not stay idle in transaction.
                Konekcija.uzmiKonekciju().commit();
            } catch (SQLException ex) {
                Exceptions.printStackTrace(ex);
            }
        }

        return vratiNazivRacuna;
    }

    /**
     * Trazi ucitani red nadzora po skracenoj oznaci. Ako je tip parametra
     * "S", vrednost se rastavlja po zarezima na ASCII kodove i vraca se zbir
     * dobijenih char vrednosti.
     *
     * @param skraceno
     * @return
     */
    public static char getCharStampaVrednost(String skraceno) {
        String redZaObradu = null;
        // Stays 0 when the row is missing or is not of type S.
        char vratiStampa = 0;
        for (int i = 0; i < redNadzora.size(); i++) {
            if (redNadzora.get(i).startsWith(skraceno + "|")) {
                redZaObradu = redNadzora.get(i);
                break;
            }
        }
        if (redZaObradu != null) {
            String[] niz = redZaObradu.split("\\|");
            if (niz[2].equals("S")) {
                String[] nizStampa = niz[1].split(",");
                int prvi = 0;
                for (int i = 0; i < nizStampa.length; i++) {
                    // Each comma-separated part is a decimal code. The char sum wraps modulo
                    // 65536. For example, "27,64" gives 91.
                    char znak = (char) Integer.parseInt(nizStampa[i]);
                    if (prvi == 0) {
                        vratiStampa = znak;
                        prvi = 1;
                    } else {
                        vratiStampa = (char) (vratiStampa + znak);
                    }
                }
            }
        }
        return vratiStampa;
    }

    /**
     * Metoda koja proverava da li je dokument u prijavi ili prijava pdv-a
     *
     * @param idDokumenta
     * @return jeste/nije
     */
    public static boolean zakljucanaPrijava(int idDokumenta) {
        boolean tacno = false;
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {

            String query = "SELECT knjige_pdvu.prijava_id FROM knjige_pdvu WHERE knjige_pdvu.dokumenta_id = " + idDokumenta;

            ResultSet rest = stmt.executeQuery(query);
            while (rest.next()) {
                if (rest.getInt("prijava_id") != 0) {
                    tacno = true;
                    break;
                }
            }

            // The same statement is reused, which closes the previous ResultSet. Both tables are
            // checked, and any non-zero prijava_id counts as locked.
            query = "SELECT knjige_pdvi.prijava_id FROM knjige_pdvi WHERE knjige_pdvi.dokumenta_id = " + idDokumenta;
            rest = stmt.executeQuery(query);
            while (rest.next()) {
                if (rest.getInt("prijava_id") != 0) {
                    tacno = true;
                    break;
                }
            }

            rest.close();
            stmt.close();

        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
            // A document whose lock could not be checked is treated as locked.
            tacno = true;
        } finally {
            try {
                Konekcija.uzmiKonekciju().commit();
            } catch (SQLException ex) {
                Exceptions.printStackTrace(ex);
            }
        }

        return tacno;
    }

    /**
     * Metoda koja vraca verziju PostgreSQL servera
     *
     * @return
     */
    public static Integer vratiVerziju() {
        Integer intVerzija = 0;
        String upit = "SELECT version()";
        try (Statement stmt = Konekcija.uzmiKonekciju().createStatement()) {
            ResultSet rest = stmt.executeQuery(upit);
            while (rest.next()) {
                String verzija = rest.getString(1);
                int pozicijaBlank = verzija.indexOf(" ");
                int pozicijaTacka = verzija.indexOf(".");
                // Takes the text from the first space up to one character after the first dot,
                // then drops the dot. For example, "PostgreSQL 9.6.3 ..." gives "9.6", which
                // becomes 96. Only one digit after the dot is kept.
                String strVer = verzija.substring(pozicijaBlank + 1, pozicijaTacka + 2);
                strVer = strVer.replace(".", "");
                intVerzija = Integer.parseInt(strVer);
                System.out.println("Verzija postgresql:" + intVerzija);
            }

        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            try {
                Konekcija.uzmiKonekciju().commit();
            } catch (SQLException ex) {
                Exceptions.printStackTrace(ex);
            }
        }

        return intVerzija;
    }

}
