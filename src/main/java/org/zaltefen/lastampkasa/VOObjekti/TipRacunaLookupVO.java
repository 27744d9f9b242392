/*
 * One lookup row with an int id, an int sifra, a text naziv and an int redosled, stored unchanged
 * by the setters.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by TipRacunaComboDataLocator.
 */
public class TipRacunaLookupVO extends ValueObjectImpl {

    private int tipRacunaMpId;
    private int sifra;
    private String naziv;
    /**
     * Kept as a value only; this class does not order rows by it, and duplicate values are not
     * rejected.
     */
    private int redosled;

    public int getTipRacunaMpId() {
        return tipRacunaMpId;
    }

    public void setTipRacunaMpId(int tipRacunaMpId) {
        this.tipRacunaMpId = tipRacunaMpId;
    }

    public int getSifra() {
        return sifra;
    }

    public void setSifra(int sifra) {
        this.sifra = sifra;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public int getRedosled() {
        return redosled;
    }

    public void setRedosled(int redosled) {
        this.redosled = redosled;
    }
}
