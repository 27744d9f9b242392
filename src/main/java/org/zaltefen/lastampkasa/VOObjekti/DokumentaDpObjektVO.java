/*
 * Holds one document row as plain bean properties: three int ids, a text number, two dates and an
 * int flag. The setters store values unchanged with no checks, so any consistency between fields
 * rests on whoever fills the row.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import java.sql.Date;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by DokumentaDpObjektComboDataLocator.
 */
public class DokumentaDpObjektVO extends ValueObjectImpl {

    /**
     * Unfilled int ids read 0, not null.
     */
    private int dokumentaId;
    private int objektiId;
    private int vrstadokumentaId;
    private String broj;
    private Date datum;
    /**
     * An int, not a boolean; no range is enforced, so any int is kept.
     */
    private int knjizen;
    /**
     * Independent of datum: neither date is derived from the other, and both stay null until set.
     */
    private Date datumIzrade;

    public int getDokumentaId() {
        return dokumentaId;
    }

    public void setDokumentaId(int dokumentaId) {
        this.dokumentaId = dokumentaId;
    }

    public int getObjektiId() {
        return objektiId;
    }

    public void setObjektiId(int objektiId) {
        this.objektiId = objektiId;
    }

    public int getVrstadokumentaId() {
        return vrstadokumentaId;
    }

    public void setVrstadokumentaId(int vrstadokumentaId) {
        this.vrstadokumentaId = vrstadokumentaId;
    }

    public String getBroj() {
        return broj;
    }

    public void setBroj(String broj) {
        this.broj = broj;
    }

    public Date getDatum() {
        return datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    public int getKnjizen() {
        return knjizen;
    }

    public void setKnjizen(int knjizen) {
        this.knjizen = knjizen;
    }

    public Date getDatumIzrade() {
        return datumIzrade;
    }

    public void setDatumIzrade(Date datumIzrade) {
        this.datumIzrade = datumIzrade;
    }
}
