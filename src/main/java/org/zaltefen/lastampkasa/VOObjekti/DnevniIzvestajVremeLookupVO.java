/*
 * Carries one value per lookup row as text, under the bean property strVremeSvodjenja.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VremeDnevniIzvestajComboDataLocator.
 */
public class DnevniIzvestajVremeLookupVO extends ValueObjectImpl {

    /**
     * No time format is checked; whatever is set, null included, comes back unchanged.
     */
    private String strVremeSvodjenja;

    public String getStrVremeSvodjenja() {
        return strVremeSvodjenja;
    }

    public void setStrVremeSvodjenja(String strVremeSvodjenja) {
        this.strVremeSvodjenja = strVremeSvodjenja;
    }
}
