/*
 * Holds one lookup row of eight properties: an id, a code, a name, a profitniCentriId and four
 * further int settings. All ints are primitives with no range checks, so unset values read 0 and
 * any int is accepted. The row carries no link to the records it names; profitniCentriId is only a
 * number.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by ObjektMpComboDataLocator, ObjektReferentCenovnikComboDataLocator, ObjektReferentComboDataLocator, ObjektReferentLagerComboDataLocator.
 */
public class ObjektiLookupVO extends ValueObjectImpl {

    private int objektiId;
    private int objektiSifra;
    private String objektiNaziv;
    /**
     * A bare id; no name or other data for it is held here.
     */
    private int profitniCentriId;
    /**
     * objektiVrsta and the three objektiCena fields are plain ints; this class gives no meaning to
     * their values and accepts any.
     */
    private int objektiVrsta;
    /**
     * The three objektiCena properties are independent; setting one leaves the others unchanged.
     */
    private int objektiCenaPrenos;
    private int objektiCenaZaliha;
    private int objektiCenaRacun;

    public int getObjektiId() {
        return objektiId;
    }

    public void setObjektiId(int objektiId) {
        this.objektiId = objektiId;
    }

    public int getObjektiSifra() {
        return objektiSifra;
    }

    public void setObjektiSifra(int objektiSifra) {
        this.objektiSifra = objektiSifra;
    }

    public String getObjektiNaziv() {
        return objektiNaziv;
    }

    public void setObjektiNaziv(String objektiNaziv) {
        this.objektiNaziv = objektiNaziv;
    }

    public int getProfitniCentriId() {
        return profitniCentriId;
    }

    public void setProfitniCentriId(int profitniCentriId) {
        this.profitniCentriId = profitniCentriId;
    }

    public int getObjektiVrsta() {
        return objektiVrsta;
    }

    public void setObjektiVrsta(int objektiVrsta) {
        this.objektiVrsta = objektiVrsta;
    }

    public int getObjektiCenaPrenos() {
        return objektiCenaPrenos;
    }

    public void setObjektiCenaPrenos(int objektiCenaPrenos) {
        this.objektiCenaPrenos = objektiCenaPrenos;
    }

    public int getObjektiCenaZaliha() {
        return objektiCenaZaliha;
    }

    public void setObjektiCenaZaliha(int objektiCenaZaliha) {
        this.objektiCenaZaliha = objektiCenaZaliha;
    }

    public int getObjektiCenaRacun() {
        return objektiCenaRacun;
    }

    public void setObjektiCenaRacun(int objektiCenaRacun) {
        this.objektiCenaRacun = objektiCenaRacun;
    }
}
