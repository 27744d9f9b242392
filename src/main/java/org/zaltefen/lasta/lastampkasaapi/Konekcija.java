/*
 * Holds process-wide state in static fields: the shared JDBC connection, the login name and
 * password, the URL, the driver and connection strings, the menu permission and menu table names,
 * the referent id and mestoUpdate. Setters named cuvaj store a value and getters named uzmi return
 * it, apart from setMestoUpdate and getMestoUpdate. Nothing is initialised here, so every getter
 * returns null or 0 until its setter has run. The combo and grid classes read the connection in
 * their field initialisers, so cuvajKonekciju has to run before any of them is constructed.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;

/**
 *
 * Služi za deljenje konekcije i ostalih singl paramtara u programu
 *
 */
public class Konekcija {

  /**
   * The single connection shared by the whole program. Its readers keep their own reference, so
   * replacing it later does not affect objects that already exist.
   */
  private static Connection konekcija;

  private static String korisnik;

  /**
   * Stored by reference, so any change the caller makes to the array afterwards is visible through
   * uzmiLozinku.
   */
  private static char[] lozinka;

  private static String url;

  private static String ovlascenjeMeni;

  private static String tabelaMeni;

  /**
   * dodatni paramteri za praćenje lokalnih korisnila
   */
  private static int idReferenta;

  private static String mestoUpdate;

  /**
   * uzimanje konekcije za druge klase
   *
   * @return Connection con
   */
  public static Connection uzmiKonekciju() {
    return konekcija;
  }

  /**
   * cuvanje konekcije za druge klase
   *
   * @param con Connection
   */
  public static void cuvajKonekciju(Connection con) {
    konekcija = con;
  }

  public static String uzmiKorisnika() {
    return korisnik;
  }

  public static void cuvajKorisnika(String kor) {
    korisnik = kor;
  }

  public static char[] uzmiLozinku() {
    return lozinka;
  }

  public static void cuvajLozinku(char[] loz) {
    lozinka = loz;
  }

  public static String uzmiUrl() {
    return url;
  }

  public static void cuvajUrl(String urls) {
    url = urls;
  }

  public static void cuvajOvlascenjeMeni(String ovlascenjeMenis) {
    ovlascenjeMeni = ovlascenjeMenis;
  }

  public static String uzmiOvlascenjeMeni() {
    return ovlascenjeMeni;
  }

  public static void cuvajTabelaMeni(String tabelaMenis) {
    tabelaMeni = tabelaMenis;
  }

  public static String uzmiTabelaMeni() {
    return tabelaMeni;
  }

  public static void cuvajIdReferenta(int idReferentas) {
    idReferenta = idReferentas;
  }

  public static int uzmiIdReferenta() {
    return idReferenta;
  }

  public static void setMestoUpdate(String mestoUpd) {
    mestoUpdate = mestoUpd;
  }

  public static String getMestoUpdate() {
    return mestoUpdate;
  }

  private static String strDriver;

  public static void cuvajStrDriver(String strDriv) {
    strDriver = strDriv;
  }

  public static String uzmiStrDriver() {
    return strDriver;
  }

  private static String strKonekcija;

  public static void cuvajStrKonekcija(String strKon) {
    strKonekcija = strKon;
  }

  public static String uzmiStrKonekcija() {
    return strKonekcija;
  }
}
