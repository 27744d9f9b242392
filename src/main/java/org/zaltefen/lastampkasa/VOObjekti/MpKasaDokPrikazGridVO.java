/*
 * Holds a single Integer id and nothing else.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * The receipt whose line items StavkeRacunaPanel shows.
 */
public class MpKasaDokPrikazGridVO extends ValueObjectImpl {

    /**
     * Integer, so null until set; Primer sets it from the lasta.racun system property, defaulting
     * to 1.
     */
    private Integer kasaDokId;

    public Integer getKasaDokId() {
        return kasaDokId;
    }

    public void setKasaDokId(Integer kasaDokId) {
        this.kasaDokId = kasaDokId;
    }
}
