/*
 * Links an int kasirId and a name to an int prodajnaMestaId for one lookup row, with no checks in
 * the setters.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by KasiriProdajnaMestoComboDataLocator.
 */
public class KasirLookupVO extends ValueObjectImpl {

    /**
     * Both ids are primitive, so before their setters run they read 0, never null.
     */
    private int kasirId;
    private String nazivKasira;
    private int prodajnaMestaId;

    public int getKasirId() {
        return kasirId;
    }

    public void setKasirId(int kasirId) {
        this.kasirId = kasirId;
    }

    public String getNazivKasira() {
        return nazivKasira;
    }

    public void setNazivKasira(String nazivKasira) {
        this.nazivKasira = nazivKasira;
    }

    public int getProdajnaMestaId() {
        return prodajnaMestaId;
    }

    public void setProdajnaMestaId(int prodajnaMestaId) {
        this.prodajnaMestaId = prodajnaMestaId;
    }
}
