/*
 * One lookup row with an int id, an int code and four text properties, all stored unchanged by
 * their setters.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by SubjektComboDataLocator, SubjektReferentComboDataLocator.
 */
public class SubjektiLookupVO extends ValueObjectImpl {

    private int subjektiId;
    /**
     * subjektiSifra is an int while sifraVeza is text; the class does not link or convert between
     * them.
     */
    private int subjektiSifra;
    /**
     * kratakNaziv and mesto are null until set.
     */
    private String kratakNaziv;
    private String mesto;
    /**
     * Held as text, so any leading zeros survive, which an int field such as subjektiSifra could
     * not keep.
     */
    private String pib;
    private String sifraVeza;

    public int getSubjektiId() {
        return subjektiId;
    }

    public void setSubjektiId(int subjektiId) {
        this.subjektiId = subjektiId;
    }

    public int getSubjektiSifra() {
        return subjektiSifra;
    }

    public void setSubjektiSifra(int subjektiSifra) {
        this.subjektiSifra = subjektiSifra;
    }

    public String getKratakNaziv() {
        return kratakNaziv;
    }

    public void setKratakNaziv(String kratakNaziv) {
        this.kratakNaziv = kratakNaziv;
    }

    public String getMesto() {
        return mesto;
    }

    public void setMesto(String mesto) {
        this.mesto = mesto;
    }

    public String getPib() {
        return pib;
    }

    public void setPib(String pib) {
        this.pib = pib;
    }

    public String getSifraVeza() {
        return sifraVeza;
    }

    public void setSifraVeza(String sifraVeza) {
        this.sifraVeza = sifraVeza;
    }
}
