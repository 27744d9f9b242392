/*
 * Flattens one prodajna mesta row, with copies of related data, into thirty plain bean properties:
 * its own id, code and name, ids and names of a fiscal device, a scale and a printer, text paths
 * and folders, person and object names, and int marks. Several groups repeat, under the same names
 * and types, properties of FiskalniUredjajiLookupVO, VageBarkodLookupVO, PosStampaciLookupVO and
 * KasiriProdajnaMestaLookupVO, but only as copies: nothing ties a row here to an object of those
 * classes. Every int is primitive, so an unset one reads 0, and no setter checks its input.
 */
package org.zaltefen.lastampkasa.VOObjekti;

import org.openswing.swing.message.receive.java.ValueObjectImpl;

/**
 * Filled by ProdajnaMestaKasiriComboDataLocator, ProdajnaMestaReferentComboDataLocator.
 */
public class ReferentiProdajnaMestaLookupVO extends ValueObjectImpl {

    /**
     * These three match the properties of KasiriProdajnaMestaLookupVO and SvaProdajnaMestaLookupVO
     * in name and type, so values can be copied across one to one.
     */
    private int prodajnaMestaId;
    private int prodajnaMestaSifra;
    private String prodajnaMestaNaziv;
    /**
     * prodajnaMestaCena and prodajnaMestaPopust are ints, unlike the BigDecimal cena and popust of
     * MpKasaTranGridVO; no range is enforced.
     */
    private int prodajnaMestaCena;
    private int prodajnaMestaPopust;
    /**
     * objektiId and referentiId are bare ids; nazivObjekta and the referent name fields below are
     * stored separately and are not looked up from them here.
     */
    private int objektiId;
    private int referentiId;
    /**
     * Paths are kept as text with no check that they exist or are well formed.
     */
    private String putanjaFiskalni;
    private String putanjaPos;
    /**
     * A String, not an int, so whatever text is set is kept as is.
     */
    private String portPos;
    /**
     * This pair matches FiskalniUredjajiLookupVO's pair in name and type; changing one copy leaves
     * the other unchanged.
     */
    private int fiskalniUredjajiId;
    private String nazivUredjaja;
    /**
     * These four match VageBarkodLookupVO's properties in name and type; the masks are plain text,
     * not parsed here.
     */
    private int vageBarkodId;
    private String nazivVage;
    private String maskaTezina;
    private String maskaKomada;
    /**
     * Together with funkcija, these match three of PosStampaciLookupVO's properties; that class's
     * four int settings are not carried in this row.
     */
    private int posStampaciId;
    private String nazivStampaca;
    /**
     * Names held as text beside the ids; nothing here keeps them in step with objektiId or any
     * subject id.
     */
    private String nazivObjekta;
    private String nazivSubjekta;
    /**
     * First and last name are separate properties; no combined name is built here.
     */
    private String imeReferenta;
    private String prezimeReferenta;
    /**
     * Three separate int marks; nothing here relates them or restricts their range.
     */
    private int oznakaVisa;
    private int oznakaNiza;
    private int oznakaOslobodjeno;
    private String funkcija;
    /**
     * An int, not a boolean; any int is accepted.
     */
    private int statusBrisanja;
    /**
     * folderOut and folderIn are independent texts, each null until set.
     */
    private String folderOut;
    private String folderIn;
    /**
     * An int with no range check; an unset value reads 0.
     */
    private int vrstaEsira;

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

    public int getProdajnaMestaCena() {
        return prodajnaMestaCena;
    }

    public void setProdajnaMestaCena(int prodajnaMestaCena) {
        this.prodajnaMestaCena = prodajnaMestaCena;
    }

    public int getProdajnaMestaPopust() {
        return prodajnaMestaPopust;
    }

    public void setProdajnaMestaPopust(int prodajnaMestaPopust) {
        this.prodajnaMestaPopust = prodajnaMestaPopust;
    }

    public int getObjektiId() {
        return objektiId;
    }

    public void setObjektiId(int objektiId) {
        this.objektiId = objektiId;
    }

    public int getReferentiId() {
        return referentiId;
    }

    public void setReferentiId(int referentiId) {
        this.referentiId = referentiId;
    }

    public String getPutanjaFiskalni() {
        return putanjaFiskalni;
    }

    public void setPutanjaFiskalni(String putanjaFiskalni) {
        this.putanjaFiskalni = putanjaFiskalni;
    }

    public String getPutanjaPos() {
        return putanjaPos;
    }

    public void setPutanjaPos(String putanjaPos) {
        this.putanjaPos = putanjaPos;
    }

    public String getPortPos() {
        return portPos;
    }

    public void setPortPos(String portPos) {
        this.portPos = portPos;
    }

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

    public int getPosStampaciId() {
        return posStampaciId;
    }

    public void setPosStampaciId(int posStampaciId) {
        this.posStampaciId = posStampaciId;
    }

    public String getNazivStampaca() {
        return nazivStampaca;
    }

    public void setNazivStampaca(String nazivStampaca) {
        this.nazivStampaca = nazivStampaca;
    }

    public String getNazivObjekta() {
        return nazivObjekta;
    }

    public void setNazivObjekta(String nazivObjekta) {
        this.nazivObjekta = nazivObjekta;
    }

    public String getNazivSubjekta() {
        return nazivSubjekta;
    }

    public void setNazivSubjekta(String nazivSubjekta) {
        this.nazivSubjekta = nazivSubjekta;
    }

    public String getImeReferenta() {
        return imeReferenta;
    }

    public void setImeReferenta(String imeReferenta) {
        this.imeReferenta = imeReferenta;
    }

    public String getPrezimeReferenta() {
        return prezimeReferenta;
    }

    public void setPrezimeReferenta(String prezimeReferenta) {
        this.prezimeReferenta = prezimeReferenta;
    }

    public int getOznakaVisa() {
        return oznakaVisa;
    }

    public void setOznakaVisa(int oznakaVisa) {
        this.oznakaVisa = oznakaVisa;
    }

    public int getOznakaNiza() {
        return oznakaNiza;
    }

    public void setOznakaNiza(int oznakaNiza) {
        this.oznakaNiza = oznakaNiza;
    }

    public int getOznakaOslobodjeno() {
        return oznakaOslobodjeno;
    }

    public void setOznakaOslobodjeno(int oznakaOslobodjeno) {
        this.oznakaOslobodjeno = oznakaOslobodjeno;
    }

    public String getFunkcija() {
        return funkcija;
    }

    public void setFunkcija(String funkcija) {
        this.funkcija = funkcija;
    }

    public int getStatusBrisanja() {
        return statusBrisanja;
    }

    public void setStatusBrisanja(int statusBrisanja) {
        this.statusBrisanja = statusBrisanja;
    }

    public String getFolderOut() {
        return folderOut;
    }

    public void setFolderOut(String folderOut) {
        this.folderOut = folderOut;
    }

    public String getFolderIn() {
        return folderIn;
    }

    public void setFolderIn(String folderIn) {
        this.folderIn = folderIn;
    }

    public int getVrstaEsira() {
        return vrstaEsira;
    }

    public void setVrstaEsira(int vrstaEsira) {
        this.vrstaEsira = vrstaEsira;
    }
}
