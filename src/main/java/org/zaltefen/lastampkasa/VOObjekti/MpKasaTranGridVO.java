/*
 * Holds one receipt line: Integer ids, a text code and name, and four BigDecimal amounts. No field
 * is computed from another here, so the line value stays whatever was set, independent of
 * quantity, price and discount.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import java.math.BigDecimal;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * A row of StavkeRacunaPanel: one line item of a receipt.
 */
public class MpKasaTranGridVO extends ValueObjectImpl {

    /**
     * Integer wrappers, so unfilled ids are null; unboxing one into an int throws
     * NullPointerException.
     */
    private Integer kasaTranId;
    private Integer artikliId;
    /**
     * The code is text next to the numeric artikliId; this class does not tie the two together.
     */
    private String sifraKod;
    private String naziv;
    private BigDecimal kolicina;
    private BigDecimal cena;
    private BigDecimal popust;
    /**
     * Not derived here: with kolicina 2 and cena 100 set, vrednostStavka stays null until its own
     * setter runs, and popust is not applied anywhere in this class.
     */
    private BigDecimal vrednostStavka;

    public Integer getKasaTranId() {
        return kasaTranId;
    }

    public void setKasaTranId(Integer kasaTranId) {
        this.kasaTranId = kasaTranId;
    }

    public Integer getArtikliId() {
        return artikliId;
    }

    public void setArtikliId(Integer artikliId) {
        this.artikliId = artikliId;
    }

    public String getSifraKod() {
        return sifraKod;
    }

    public void setSifraKod(String sifraKod) {
        this.sifraKod = sifraKod;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public BigDecimal getKolicina() {
        return kolicina;
    }

    public void setKolicina(BigDecimal kolicina) {
        this.kolicina = kolicina;
    }

    public BigDecimal getCena() {
        return cena;
    }

    public void setCena(BigDecimal cena) {
        this.cena = cena;
    }

    public BigDecimal getPopust() {
        return popust;
    }

    public void setPopust(BigDecimal popust) {
        this.popust = popust;
    }

    public BigDecimal getVrednostStavka() {
        return vrednostStavka;
    }

    public void setVrednostStavka(BigDecimal vrednostStavka) {
        this.vrednostStavka = vrednostStavka;
    }
}
