-- Schema of the tables and the function that the library's SQL reads.

CREATE TABLE nadzor_vrsta (
    nadzor_vrsta_id integer PRIMARY KEY,
    nadzor_vrsta_opis text
);

-- Supervision parameters: nadzor_type is S (text), I (integer), L (double), N (decimal) or
-- D (date, dd.MM.yyyy); POCDAT and KRDAT bound the posting period.
CREATE TABLE nadzor (
    nadzor_skraceno text,
    nadzor_vrednost text,
    nadzor_type text
);

CREATE TABLE subjekti (
    subjekti_id integer PRIMARY KEY,
    subjekti_sifra integer,
    kratak_naziv text,
    mesto text,
    pib text,
    sifra_veza text,
    racun_za_subjekt text
);

CREATE TABLE profitni_centri (
    profitni_centri_id integer PRIMARY KEY,
    subjekti_id integer
);

CREATE TABLE objekti (
    objekti_id integer PRIMARY KEY,
    objekti_sifra integer,
    naziv text,
    mesto text,
    profitni_centri_id integer,
    vrsta integer,
    cenaprenos integer,
    cenazaliha integer,
    cena_racun integer
);

CREATE TABLE lokacije (
    lokacije_id integer PRIMARY KEY,
    objekti_id integer
);

CREATE TABLE vrstadokumenta (
    vrstadokumenta_id integer PRIMARY KEY,
    naziv text,
    tip_dokumenta integer
);

CREATE TABLE dokumenta (
    dokumenta_id integer PRIMARY KEY,
    objekti_id integer,
    vrstadokumenta_id integer,
    broj text,
    datum date,
    knjizen integer,
    datum_izrade date
);

-- VAT books, input (u) and output (i); a row with a prijava_id is in a filed return.
CREATE TABLE knjige_pdvu (
    dokumenta_id integer,
    prijava_id integer
);

CREATE TABLE knjige_pdvi (
    dokumenta_id integer,
    prijava_id integer
);

CREATE TABLE vrsta_referenta (
    vrsta_id integer PRIMARY KEY,
    naziv text
);

-- Users; naziv is the login name, stored in lower case.
CREATE TABLE referenti (
    referenti_id integer PRIMARY KEY,
    naziv text,
    ime text,
    prezime text
);

CREATE TABLE menijava (
    meni_id integer PRIMARY KEY,
    nivo_meni text,
    naziv_meni text
);

CREATE TABLE fiskalni_uredjaji (
    fiskalni_uredjaji_id integer PRIMARY KEY,
    naziv_uredjaja text,
    oznaka_visa integer,
    oznaka_niza integer,
    oznaka_oslobodjeno integer,
    funkcija text
);

CREATE TABLE vage_barkod (
    vage_barkod_id integer PRIMARY KEY,
    naziv_vage text,
    maska_tezina text,
    maska_komada text
);

CREATE TABLE pos_stampaci (
    pos_stampaci_id integer PRIMARY KEY,
    naziv_stampaca text,
    byte_gs integer,
    latinica_kodna_strana integer,
    cirilica_kodna_strana integer,
    cp855_1251 integer,
    funkcija text
);

CREATE TABLE prodajna_mesta (
    prodajna_mesta_id integer PRIMARY KEY,
    sifra_pm integer,
    opis text,
    cena integer,
    popust integer,
    lokacije_id integer,
    putanja_fiskalni text,
    putanja_pos text,
    port_pos text,
    fiskalni_uredjaji_id integer,
    vage_barkod_id integer,
    pos_stampaci_id integer,
    status_brisanja integer,
    folder_out text,
    folder_in text,
    vrsta_esira integer
);

CREATE TABLE kasir (
    kasir_id integer PRIMARY KEY,
    naziv text,
    prodajna_mesta_id integer
);

CREATE TABLE referenti_prodajna_mesta (
    referenti_id integer,
    prodajna_mesta_id integer,
    PRIMARY KEY (referenti_id, prodajna_mesta_id)
);

CREATE TABLE referenti_objekti (
    referenti_id integer,
    objekti_id integer,
    PRIMARY KEY (referenti_id, objekti_id)
);

CREATE TABLE referenti_subjekti (
    referenti_id integer,
    subjekti_id integer,
    PRIMARY KEY (referenti_id, subjekti_id)
);

CREATE TABLE artikli (
    artikli_id integer PRIMARY KEY,
    sifra text,
    naziv text
);

-- Stock of an article in an object, at the object's price.
CREATE TABLE lager (
    objekti_id integer,
    artikli_id integer,
    stanje numeric,
    cena numeric,
    PRIMARY KEY (objekti_id, artikli_id)
);

-- Receipts and their line items; datum_dnizv and vreme_dnizv are those of the daily report.
CREATE TABLE kasa_dok (
    kasa_dok_id integer PRIMARY KEY,
    prodajna_mesta_id integer,
    datum_dnizv date,
    vreme_dnizv time
);

CREATE TABLE kasa_tran (
    kasa_tran_id integer PRIMARY KEY,
    kasa_dok_id integer,
    artikli_id integer,
    kolicina numeric,
    cena numeric,
    popust numeric,
    vrednost_stavka numeric
);

CREATE TABLE tarife (
    tarife_id integer PRIMARY KEY,
    tarifenaziv text,
    tarifestopa numeric,
    oznaka_fiskalizacija text,
    status_fiskal integer,
    redosled integer
);

CREATE TABLE tip_racuna_mp (
    tip_racuna_mp_id integer PRIMARY KEY,
    sifra integer,
    naziv text,
    redosled integer
);

CREATE TABLE tip_transakcije_mp (
    tip_transakcije_mp_id integer PRIMARY KEY,
    sifra integer,
    naziv text,
    redosled integer
);

CREATE TABLE vrsta_pk1 (
    vrsta_pk1_id integer PRIMARY KEY,
    naziv text,
    prodajnomesto integer,
    evidkd integer,
    kolonapk1 integer
);

CREATE TABLE vrsta_robe (
    vrsta integer PRIMARY KEY,
    opis text,
    konto_id text,
    dp integer,
    indru integer
);

-- Stock of one article in each object that holds it: in every object when p_objekti_id is 0,
-- else in that one object; the value is quantity times price.
CREATE FUNCTION lager_artikal_mpkasa_prodms_fis(p_objekti_id integer, p_artikli_id integer)
RETURNS TABLE (objekti_id integer, sifra_objekta integer, naziv_objekta text, mesto_objekta text,
               stanje numeric, cena numeric, vrednost numeric)
LANGUAGE sql STABLE AS $$
    SELECT objekti.objekti_id, objekti.objekti_sifra, objekti.naziv, objekti.mesto,
           lager.stanje, lager.cena, lager.stanje * lager.cena
    FROM lager JOIN objekti ON objekti.objekti_id = lager.objekti_id
    WHERE lager.artikli_id = p_artikli_id AND (p_objekti_id = 0 OR lager.objekti_id = p_objekti_id)
$$;
