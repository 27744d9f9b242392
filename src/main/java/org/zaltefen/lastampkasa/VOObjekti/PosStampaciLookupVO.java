/*
 * Holds one printer row: an int id, a name, four int settings and a text funkcija. The setters
 * store values unchanged, and none of the ints is range-checked.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by PosStampaciComboDataLocator.
 */
public class PosStampaciLookupVO extends ValueObjectImpl {

    private int posStampaciId;
    private String nazivStampaca;
    /**
     * byteGs, latinicaKodnaStrana, cirilicaKodnaStrana and cp8551251 are separate ints; nothing
     * here combines or relates them.
     */
    private int byteGs;
    private int latinicaKodnaStrana;
    private int cirilicaKodnaStrana;
    private int cp8551251;
    /**
     * A String; ReferentiProdajnaMestaLookupVO has a funkcija property of the same type, but the
     * two are not linked.
     */
    private String funkcija;

    public int getPosStampaciId() {
        return posStampaciId;
    }

    public void setPosStampaciId(int posStampaciId) {
        this.posStampaciId = posStampaciId;
    }

    public String getNazivStampaca() {
        return nazivStampaca;
    }

    public void setNazivStampaca(String nazivStampaca) {
        this.nazivStampaca = nazivStampaca;
    }

    public int getByteGs() {
        return byteGs;
    }

    public void setByteGs(int byteGs) {
        this.byteGs = byteGs;
    }

    public int getLatinicaKodnaStrana() {
        return latinicaKodnaStrana;
    }

    public void setLatinicaKodnaStrana(int latinicaKodnaStrana) {
        this.latinicaKodnaStrana = latinicaKodnaStrana;
    }

    public int getCirilicaKodnaStrana() {
        return cirilicaKodnaStrana;
    }

    public void setCirilicaKodnaStrana(int cirilicaKodnaStrana) {
        this.cirilicaKodnaStrana = cirilicaKodnaStrana;
    }

    public int getCp8551251() {
        return cp8551251;
    }

    public void setCp8551251(int cp8551251) {
        this.cp8551251 = cp8551251;
    }

    public String getFunkcija() {
        return funkcija;
    }

    public void setFunkcija(String funkcija) {
        this.funkcija = funkcija;
    }
}
