/*
 * Carries one combo row: an int code, a description, an account id kept as text and two int
 * columns, each behind a getter and setter, on top of ValueObjectImpl.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VrstaRobeComboDataLocator.
 */
public class VrstaRobeVO extends ValueObjectImpl {

    private int vrsta;
    private String opisVrsteRobe;
    /**
     * Held as a String, so the test data's "602" is compared as text, not as a number.
     */
    private String kontoId;
    private int dugujePotrazuje;
    private int indRobaUsluga;

    public int getVrsta() {
        return vrsta;
    }

    public void setVrsta(int vrsta) {
        this.vrsta = vrsta;
    }

    public String getOpisVrsteRobe() {
        return opisVrsteRobe;
    }

    public void setOpisVrsteRobe(String opisVrsteRobe) {
        this.opisVrsteRobe = opisVrsteRobe;
    }

    public String getKontoId() {
        return kontoId;
    }

    public void setKontoId(String kontoId) {
        this.kontoId = kontoId;
    }

    public int getDugujePotrazuje() {
        return dugujePotrazuje;
    }

    public void setDugujePotrazuje(int dugujePotrazuje) {
        this.dugujePotrazuje = dugujePotrazuje;
    }

    public int getIndRobaUsluga() {
        return indRobaUsluga;
    }

    public void setIndRobaUsluga(int indRobaUsluga) {
        this.indRobaUsluga = indRobaUsluga;
    }
}
