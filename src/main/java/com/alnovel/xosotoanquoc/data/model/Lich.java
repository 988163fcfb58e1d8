/*
 * Mutable pair of strings, a name and a code. The two-argument constructor takes the name first
 * and the code second, which is the reverse of the field order. The empty constructor leaves both
 * null.
 */
package com.alnovel.xosotoanquoc.data.model;

public class Lich {


    private String lichCode;
    private String lichName;

    public Lich(String lichName, String lichCode) {
        this.lichName = lichName;
        this.lichCode = lichCode;
    }

    public Lich() {
    }

    public String getLichCode() {
        return lichCode;
    }

    public String getLichName() {
        return lichName;
    }

    public void setLichCode(String lichCode) {
        this.lichCode = lichCode;
    }

    public void setLichName(String lichName) {
        this.lichName = lichName;
    }
}
