/*
 * One lookup row holding a single text property, tabelaMeniWeb; it has the same shape as
 * MeniTabeleLookupVO under a different property name.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by MenuTabelaWebComboDataLocator.
 */
public class MeniTabeleWebLookupVO extends ValueObjectImpl {

    /**
     * Null until set.
     */
    private String tabelaMeniWeb;

    public String getTabelaMeniWeb() {
        return tabelaMeniWeb;
    }

    public void setTabelaMeniWeb(String tabelaMeniWeb) {
        this.tabelaMeniWeb = tabelaMeniWeb;
    }
}
