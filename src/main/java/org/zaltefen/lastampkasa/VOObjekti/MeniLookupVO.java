/*
 * One lookup row with an int meniId and two texts, nivoMeni and nazivMeni.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by MeniComboDataLocator.
 */
public class MeniLookupVO extends ValueObjectImpl {

    /**
     * Primitive, so an unset id reads 0.
     */
    private int meniId;
    /**
     * A String, not an int: if rows are sorted by it as text, "10" comes before "9".
     */
    private String nivoMeni;
    private String nazivMeni;

    public int getMeniId() {
        return meniId;
    }

    public void setMeniId(int meniId) {
        this.meniId = meniId;
    }

    public String getNivoMeni() {
        return nivoMeni;
    }

    public void setNivoMeni(String nivoMeni) {
        this.nivoMeni = nivoMeni;
    }

    public String getNazivMeni() {
        return nazivMeni;
    }

    public void setNazivMeni(String nazivMeni) {
        this.nazivMeni = nazivMeni;
    }
}
