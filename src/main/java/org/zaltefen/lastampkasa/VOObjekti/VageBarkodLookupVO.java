/*
 * One lookup row with an int id, a name and two mask texts; the same four properties, with the
 * same names and types, appear again in ReferentiProdajnaMestaLookupVO.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by VageBarKodComboDataLocator.
 */
public class VageBarkodLookupVO extends ValueObjectImpl {

    private int vageBarkodId;
    private String nazivVage;
    /**
     * Both masks are plain Strings, each null until set; nothing here parses or validates them.
     */
    private String maskaTezina;
    private String maskaKomada;

    public int getVageBarkodId() {
        return vageBarkodId;
    }

    public void setVageBarkodId(int vageBarkodId) {
        this.vageBarkodId = vageBarkodId;
    }

    public String getNazivVage() {
        return nazivVage;
    }

    public void setNazivVage(String nazivVage) {
        this.nazivVage = nazivVage;
    }

    public String getMaskaTezina() {
        return maskaTezina;
    }

    public void setMaskaTezina(String maskaTezina) {
        this.maskaTezina = maskaTezina;
    }

    public String getMaskaKomada() {
        return maskaKomada;
    }

    public void setMaskaKomada(String maskaKomada) {
        this.maskaKomada = maskaKomada;
    }
}
