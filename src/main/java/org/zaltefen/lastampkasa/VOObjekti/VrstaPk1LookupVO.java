/*
 * Carries one combo row: an int id, a name and three more int columns, each a plain field behind a
 * getter and setter, on top of ValueObjectImpl.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VrstaPk1ComboDataLocator.
 */
public class VrstaPk1LookupVO extends ValueObjectImpl {

    private int vrstaPk1Id;
    private String vrstaPk1Naziv;
    /**
     * In the test data, the row "1/Gotovina/1/0/5" reads prodajnoMesto 1, evidkd 0 and
     * vrstaPk1KolonaPk 5, and both rows have prodajnoMesto 1.
     */
    private int prodajnoMesto;
    private int evidkd;
    private int vrstaPk1KolonaPk;

    public int getVrstaPk1Id() {
        return vrstaPk1Id;
    }

    public void setVrstaPk1Id(int vrstaPk1Id) {
        this.vrstaPk1Id = vrstaPk1Id;
    }

    public String getVrstaPk1Naziv() {
        return vrstaPk1Naziv;
    }

    public void setVrstaPk1Naziv(String vrstaPk1Naziv) {
        this.vrstaPk1Naziv = vrstaPk1Naziv;
    }

    public int getProdajnoMesto() {
        return prodajnoMesto;
    }

    public void setProdajnoMesto(int prodajnoMesto) {
        this.prodajnoMesto = prodajnoMesto;
    }

    public int getEvidkd() {
        return evidkd;
    }

    public void setEvidkd(int evidkd) {
        this.evidkd = evidkd;
    }

    public int getVrstaPk1KolonaPk() {
        return vrstaPk1KolonaPk;
    }

    public void setVrstaPk1KolonaPk(int vrstaPk1KolonaPk) {
        this.vrstaPk1KolonaPk = vrstaPk1KolonaPk;
    }
}
