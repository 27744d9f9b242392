/*
 * One lookup row with an int id, a separate int code and a text name, each a plain bean property
 * with no checks.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by ObjektStavkaComboDataLocator.
 */
public class ObjektiLookupStavkaVO extends ValueObjectImpl {

    private int objektiStavkaId;
    /**
     * Held apart from objektiStavkaId; as ints, both read 0 when unset, and an int code cannot
     * keep leading zeros.
     */
    private int objektiStavkaSifra;
    private String objektiStavkaNaziv;

    public int getObjektiStavkaId() {
        return objektiStavkaId;
    }

    public void setObjektiStavkaId(int objektiStavkaId) {
        this.objektiStavkaId = objektiStavkaId;
    }

    public int getObjektiStavkaSifra() {
        return objektiStavkaSifra;
    }

    public void setObjektiStavkaSifra(int objektiStavkaSifra) {
        this.objektiStavkaSifra = objektiStavkaSifra;
    }

    public String getObjektiStavkaNaziv() {
        return objektiStavkaNaziv;
    }

    public void setObjektiStavkaNaziv(String objektiStavkaNaziv) {
        this.objektiStavkaNaziv = objektiStavkaNaziv;
    }
}
