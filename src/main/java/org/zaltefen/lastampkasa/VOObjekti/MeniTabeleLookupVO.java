/*
 * One lookup row holding a single text property, tabelaMeni, with no checks in its getter or
 * setter.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by MenuTabelaComboDataLocator.
 */
public class MeniTabeleLookupVO extends ValueObjectImpl {

    /**
     * Null until set.
     */
    private String tabelaMeni;

    public String getTabelaMeni() {
        return tabelaMeni;
    }

    public void setTabelaMeni(String tabelaMeni) {
        this.tabelaMeni = tabelaMeni;
    }
}
