/*
 * One lookup row pairing an int nadzorVrstaId with its text nadzorVrstaOpis.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by NadzorVrstaComboDataLocator.
 */
public class NadzorVrstaVO extends ValueObjectImpl {

    /**
     * Primitive int, so an id never set reads 0; the description is null until set.
     */
    private int nadzorVrstaId;
    private String nadzorVrstaOpis;

    public int getNadzorVrstaId() {
        return nadzorVrstaId;
    }

    public void setNadzorVrstaId(int nadzorVrstaId) {
        this.nadzorVrstaId = nadzorVrstaId;
    }

    public String getNadzorVrstaOpis() {
        return nadzorVrstaOpis;
    }

    public void setNadzorVrstaOpis(String nadzorVrstaOpis) {
        this.nadzorVrstaOpis = nadzorVrstaOpis;
    }
}
