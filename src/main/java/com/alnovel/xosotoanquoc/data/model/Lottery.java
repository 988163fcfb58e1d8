/*
 * Mutable holder for one result record, made of KH, a readable date string, nine giai* strings and
 * two groups of ten strings, dau0–dau9 and duoi0–duoi9. Every field starts null and changes only
 * through its setter. Nothing here parses, validates or cross-checks the fields, so whoever fills
 * the object is responsible for the giai* values agreeing with the indexed groups. With no
 * @SerializedName annotations, any Gson mapping would match JSON keys to these exact field names.
 */
package com.alnovel.xosotoanquoc.data.model;

public class Lottery {
    /**
     * The only upper-case field. Its accessors are getKH and setKH, and JavaBeans introspection
     * keeps "KH" as the property name because the first two letters are capitals.
     */
    private String KH;
    /**
     * Stored as display text. No date parsing or formatting happens here.
     */
    private String dateHuman;
    /**
     * Each giai* field is one String. If a tier holds several numbers, they travel packed in that
     * string, and splitting them is left to the reader.
     */
    private String giaiDacBiet;
    private String giaiNhat;
    private String giaiNhi;
    private String giaiBa;
    private String giaiTu;
    private String giaiNam;
    private String giaiSau;
    private String giaiBay;
    private String giaiTam;
    /**
     * The shared declaration still creates ten separate fields. No array backs them, so picking
     * one by a computed digit, for example 7 → duoi7, has to go through the named accessors.
     */
    private String duoi0, duoi1, duoi2, duoi3, duoi4, duoi5, duoi6, duoi7, duoi8, duoi9;
    /**
     * Same layout as the duoi group: ten independent fields with suffixes 0 to 9, each with its
     * own getter and setter.
     */
    private String dau0, dau1, dau2, dau3, dau4, dau5, dau6, dau7, dau8, dau9;

    public String getDateHuman() {
        return dateHuman;
    }

    /**
     * Each indexed getter returns its stored string unchanged, and returns null until the matching
     * setter has run.
     */
    public String getDau0() {
        return dau0;
    }

    public String getDau1() {
        return dau1;
    }

    public String getDau2() {
        return dau2;
    }

    public String getDau3() {
        return dau3;
    }

    public String getDau4() {
        return dau4;
    }

    public String getDau5() {
        return dau5;
    }

    public String getDau6() {
        return dau6;
    }

    public String getDau7() {
        return dau7;
    }

    public String getDau8() {
        return dau8;
    }

    public String getDau9() {
        return dau9;
    }

    public String getDuoi0() {
        return duoi0;
    }

    public String getDuoi1() {
        return duoi1;
    }

    public String getDuoi2() {
        return duoi2;
    }

    public String getDuoi3() {
        return duoi3;
    }

    public String getDuoi4() {
        return duoi4;
    }

    public String getDuoi5() {
        return duoi5;
    }

    public String getDuoi6() {
        return duoi6;
    }

    public String getDuoi7() {
        return duoi7;
    }

    public String getDuoi8() {
        return duoi8;
    }

    public String getDuoi9() {
        return duoi9;
    }

    /**
     * The giai* getters hand back the raw strings, with no trimming or splitting applied.
     */
    public String getGiaiBa() {
        return giaiBa;
    }

    public String getGiaiBay() {
        return giaiBay;
    }

    public String getGiaiDacBiet() {
        return giaiDacBiet;
    }

    public String getGiaiNam() {
        return giaiNam;
    }

    public String getGiaiNhat() {
        return giaiNhat;
    }

    public String getGiaiNhi() {
        return giaiNhi;
    }

    public String getGiaiSau() {
        return giaiSau;
    }

    public String getGiaiTam() {
        return giaiTam;
    }

    public String getGiaiTu() {
        return giaiTu;
    }

    public String getKH() {
        return KH;
    }

    public void setDateHuman(String dateHuman) {
        this.dateHuman = dateHuman;
    }

    /**
     * Each setter replaces one field and touches no other, so filling a whole record takes one
     * call per field.
     */
    public void setDau0(String dau0) {
        this.dau0 = dau0;
    }

    public void setDau1(String dau1) {
        this.dau1 = dau1;
    }

    public void setDau2(String dau2) {
        this.dau2 = dau2;
    }

    public void setDau3(String dau3) {
        this.dau3 = dau3;
    }

    public void setDau4(String dau4) {
        this.dau4 = dau4;
    }

    public void setDau5(String dau5) {
        this.dau5 = dau5;
    }

    public void setDau6(String dau6) {
        this.dau6 = dau6;
    }

    public void setDau7(String dau7) {
        this.dau7 = dau7;
    }

    public void setDau8(String dau8) {
        this.dau8 = dau8;
    }

    public void setDau9(String dau9) {
        this.dau9 = dau9;
    }

    public void setDuoi0(String duoi0) {
        this.duoi0 = duoi0;
    }

    public void setDuoi1(String duoi1) {
        this.duoi1 = duoi1;
    }

    public void setDuoi2(String duoi2) {
        this.duoi2 = duoi2;
    }

    public void setDuoi3(String duoi3) {
        this.duoi3 = duoi3;
    }

    public void setDuoi4(String duoi4) {
        this.duoi4 = duoi4;
    }

    public void setDuoi5(String duoi5) {
        this.duoi5 = duoi5;
    }

    public void setDuoi6(String duoi6) {
        this.duoi6 = duoi6;
    }

    public void setDuoi7(String duoi7) {
        this.duoi7 = duoi7;
    }

    public void setDuoi8(String duoi8) {
        this.duoi8 = duoi8;
    }

    public void setDuoi9(String duoi9) {
        this.duoi9 = duoi9;
    }

    public void setGiaiBa(String giaiBa) {
        this.giaiBa = giaiBa;
    }

    public void setGiaiBay(String giaiBay) {
        this.giaiBay = giaiBay;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setGiaiDacBiet(String giaiDacBiet) {
        this.giaiDacBiet = giaiDacBiet;
    }

    public void setGiaiNam(String giaiNam) {
        this.giaiNam = giaiNam;
    }

    public void setGiaiNhat(String giaiNhat) {
        this.giaiNhat = giaiNhat;
    }

    public void setGiaiNhi(String giaiNhi) {
        this.giaiNhi = giaiNhi;
    }

    public void setGiaiSau(String giaiSau) {
        this.giaiSau = giaiSau;
    }

    public void setGiaiTam(String giaiTam) {
        this.giaiTam = giaiTam;
    }

    public void setGiaiTu(String giaiTu) {
        this.giaiTu = giaiTu;
    }

    /**
     * Paired with getKH. Renaming either one breaks the "KH" property pairing that bean tools rely
     * on.
     */
    public void setKH(String KH) {
        this.KH = KH;
    }
}
