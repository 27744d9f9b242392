/*
 * Pairs an int device id with its display name for one lookup row.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by FiskalniUredjajiComboDataLocator.
 */
public class FiskalniUredjajiLookupVO extends ValueObjectImpl {

    /**
     * Primitive int, so an id never set reads 0 rather than null.
     */
    private int fiskalniUredjajiId;
    /**
     * Null until set; the setter keeps any String unchanged.
     */
    private String nazivUredjaja;

    public int getFiskalniUredjajiId() {
        return fiskalniUredjajiId;
    }

    public void setFiskalniUredjajiId(int fiskalniUredjajiId) {
        this.fiskalniUredjajiId = fiskalniUredjajiId;
    }

    public String getNazivUredjaja() {
        return nazivUredjaja;
    }

    public void setNazivUredjaja(String nazivUredjaja) {
        this.nazivUredjaja = nazivUredjaja;
    }
}
