/*
 * Carries an int id and a name for one combo entry as plain fields behind getters and setters, on
 * top of ValueObjectImpl.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VrstaReferentaComboDataLocator.
 */
public class VrstaReferentaVO extends ValueObjectImpl {

    private int vrstaId;
    private String nazivVrste;

    public int getVrstaId() {
        return vrstaId;
    }

    public void setVrstaId(int vrstaId) {
        this.vrstaId = vrstaId;
    }

    public String getNazivVrste() {
        return nazivVrste;
    }

    public void setNazivVrste(String nazivVrste) {
        this.nazivVrste = nazivVrste;
    }
}
