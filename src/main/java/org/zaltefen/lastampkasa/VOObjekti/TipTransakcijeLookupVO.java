/*
 * Has the same shape as TipRacunaLookupVO, with an int id, an int code, a text name and an int
 * redosledTransakcije, but under different property names, so the two are not interchangeable even
 * though their shapes match.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by TipTransakcijeComboDataLocator.
 */
public class TipTransakcijeLookupVO extends ValueObjectImpl {

    private int tipTransakcijeMpId;
    private int sifraTransakcije;
    private String nazivTransakcije;
    /**
     * Kept as a value only; rows are not sorted by it here, and duplicate values are accepted.
     */
    private int redosledTransakcije;

    public int getTipTransakcijeMpId() {
        return tipTransakcijeMpId;
    }

    public void setTipTransakcijeMpId(int tipTransakcijeMpId) {
        this.tipTransakcijeMpId = tipTransakcijeMpId;
    }

    public int getSifraTransakcije() {
        return sifraTransakcije;
    }

    public void setSifraTransakcije(int sifraTransakcije) {
        this.sifraTransakcije = sifraTransakcije;
    }

    public String getNazivTransakcije() {
        return nazivTransakcije;
    }

    public void setNazivTransakcije(String nazivTransakcije) {
        this.nazivTransakcije = nazivTransakcije;
    }

    public int getRedosledTransakcije() {
        return redosledTransakcije;
    }

    public void setRedosledTransakcije(int redosledTransakcije) {
        this.redosledTransakcije = redosledTransakcije;
    }
}
