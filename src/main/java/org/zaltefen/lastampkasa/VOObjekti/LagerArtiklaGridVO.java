/*
 * Holds stock figures as plain properties with no arithmetic between them. Unlike the lookup rows,
 * the ids use Integer, so an unfilled cell is null rather than 0, and the three amounts are
 * BigDecimal.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import java.math.BigDecimal;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * A row of LagerArtikalPanel: the stock of one article in one object.
 */
public class LagerArtiklaGridVO extends ValueObjectImpl {

    /**
     * Integer wrappers: unboxing a null from one of these into an int throws NullPointerException.
     */
    private Integer idObjekta;
    private Integer sifraObjekta;
    private String nazivObjekta;
    private String mestoObjekta;
    /**
     * BigDecimal keeps the scale it is given: 2.5 and 2.50 are equal by compareTo but not by
     * equals.
     */
    private BigDecimal stanje;
    private BigDecimal cenaZaliha;
    /**
     * Not computed here: setting stanje 10 and cenaZaliha 2.50 leaves vredZaliha null until its
     * own setter runs.
     */
    private BigDecimal vredZaliha;

    public Integer getIdObjekta() {
        return idObjekta;
    }

    public void setIdObjekta(Integer idObjekta) {
        this.idObjekta = idObjekta;
    }

    public Integer getSifraObjekta() {
        return sifraObjekta;
    }

    public void setSifraObjekta(Integer sifraObjekta) {
        this.sifraObjekta = sifraObjekta;
    }

    public String getNazivObjekta() {
        return nazivObjekta;
    }

    public void setNazivObjekta(String nazivObjekta) {
        this.nazivObjekta = nazivObjekta;
    }

    public String getMestoObjekta() {
        return mestoObjekta;
    }

    public void setMestoObjekta(String mestoObjekta) {
        this.mestoObjekta = mestoObjekta;
    }

    public BigDecimal getStanje() {
        return stanje;
    }

    public void setStanje(BigDecimal stanje) {
        this.stanje = stanje;
    }

    public BigDecimal getCenaZaliha() {
        return cenaZaliha;
    }

    public void setCenaZaliha(BigDecimal cenaZaliha) {
        this.cenaZaliha = cenaZaliha;
    }

    public BigDecimal getVredZaliha() {
        return vredZaliha;
    }

    public void setVredZaliha(BigDecimal vredZaliha) {
        this.vredZaliha = vredZaliha;
    }
}
