/*
 * Holds the same id, code and name properties as KasiriProdajnaMestaLookupVO, with matching names
 * and types, in a separate class; a row of one is not an instance of the other.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by ProdajnaMestaSviReferentComboDataLocator.
 */
public class SvaProdajnaMestaLookupVO extends ValueObjectImpl {

    private int prodajnaMestaId;
    /**
     * Both int, so the code and the id each read 0 when never set.
     */
    private int prodajnaMestaSifra;
    private String prodajnaMestaNaziv;

    public int getProdajnaMestaId() {
        return prodajnaMestaId;
    }

    public void setProdajnaMestaId(int prodajnaMestaId) {
        this.prodajnaMestaId = prodajnaMestaId;
    }

    public int getProdajnaMestaSifra() {
        return prodajnaMestaSifra;
    }

    public void setProdajnaMestaSifra(int prodajnaMestaSifra) {
        this.prodajnaMestaSifra = prodajnaMestaSifra;
    }

    public String getProdajnaMestaNaziv() {
        return prodajnaMestaNaziv;
    }

    public void setProdajnaMestaNaziv(String prodajnaMestaNaziv) {
        this.prodajnaMestaNaziv = prodajnaMestaNaziv;
    }
}
