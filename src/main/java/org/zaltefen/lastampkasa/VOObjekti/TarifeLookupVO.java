/*
 * One lookup row pairing an int id and a name with a BigDecimal stopa.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import java.math.BigDecimal;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by TarifeComboDataLocator.
 */
public class TarifeLookupVO extends ValueObjectImpl {

    /**
     * Unset, it reads 0.
     */
    private int tarifeId;
    private String tarifeNaziv;
    /**
     * BigDecimal keeps its scale: 20 and 20.00 compare equal with compareTo but differ under
     * equals, and nothing here normalises them.
     */
    private BigDecimal tarifeStopa;

    public int getTarifeId() {
        return tarifeId;
    }

    public void setTarifeId(int tarifeId) {
        this.tarifeId = tarifeId;
    }

    public String getTarifeNaziv() {
        return tarifeNaziv;
    }

    public void setTarifeNaziv(String tarifeNaziv) {
        this.tarifeNaziv = tarifeNaziv;
    }

    public BigDecimal getTarifeStopa() {
        return tarifeStopa;
    }

    public void setTarifeStopa(BigDecimal tarifeStopa) {
        this.tarifeStopa = tarifeStopa;
    }
}
