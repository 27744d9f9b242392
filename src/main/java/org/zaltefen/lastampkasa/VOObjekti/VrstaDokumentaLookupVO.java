/*
 * Holds one document type for a combo list as an int id and a display name, each a plain field
 * behind a getter and setter, with the rest of the value-object behaviour inherited from
 * ValueObjectImpl.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VrstaDokumentaDpComboDataLocator, VrstaDokumentaSviComboDataLocator.
 */
public class VrstaDokumentaLookupVO extends ValueObjectImpl {

    /**
     * The test data has ids 1, 2 and 3, and only 1 and 3 pass the narrower locator.
     */
    private int vrstaDokumentaId;
    private String nazivDokumenta;

    public int getVrstaDokumentaId() {
        return vrstaDokumentaId;
    }

    public void setVrstaDokumentaId(int vrstaDokumentaId) {
        this.vrstaDokumentaId = vrstaDokumentaId;
    }

    public String getNazivDokumenta() {
        return nazivDokumenta;
    }

    public void setNazivDokumenta(String nazivDokumenta) {
        this.nazivDokumenta = nazivDokumenta;
    }
}
