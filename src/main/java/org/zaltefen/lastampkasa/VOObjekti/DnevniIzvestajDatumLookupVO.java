/*
 * Carries one java.sql.Date per lookup row as the bean property datumDnizv.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import java.sql.Date;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by DatumDnevniIzvestajComboDataLocator.
 */
public class DnevniIzvestajDatumLookupVO extends ValueObjectImpl {

    /**
     * Null until setDatumDnizv runs; the setter stores any value, null included.
     */
    private Date datumDnizv;

    public Date getDatumDnizv() {
        return datumDnizv;
    }

    public void setDatumDnizv(Date datumDnizv) {
        this.datumDnizv = datumDnizv;
    }
}
