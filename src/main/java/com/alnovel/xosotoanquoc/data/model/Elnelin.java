/*
 * Mutable holder with only the implicit no-argument constructor, so every field starts null and is
 * filled one setter at a time, by a deserializer or by the caller. Setters neither trim, parse nor
 * validate, and getters hand the text back unchanged. Any conversion to numbers or dates is
 * therefore left to the code that reads these values.
 */
package com.alnovel.xosotoanquoc.data.model;

/**
 * One Vietlott draw (Mega 6/45, Power 6/55 or Max 4D): its numbers r1..r7, its winners per
 * prize (aj, aj1, aj2 for the jackpots, a1..a5 for the others), prize values p1..p3 and table
 * values t1..t5, all as the server sends them.
 */
public class Elnelin {

    /**
     * Kept as text, like every field here, so an absent value is null rather than 0.
     */
    private String mode;
    private String date;
    private String dayOfWeek;
    private String sequence;
    private String jackpot;
    private String jackpot1;
    private String jackpot2;
    /**
     * r1 to r7 hold a draw's numbers in the order they are set; a game that uses fewer than seven
     * numbers leaves the rest null.
     */
    private String r1;
    private String r2;
    private String r3;
    private String r4;
    private String r5;
    private String r6;
    private String r7;
    /**
     * The winner counts for the jackpot prizes; any of these that the server leaves out stays
     * null.
     */
    private String aj;
    private String aj1;
    private String aj2;
    /**
     * Winner counts for the other prizes, stored as text so a reader must parse them before any
     * arithmetic.
     */
    private String a1;
    private String a2;
    private String a3;
    private String a4;
    private String a5;
    /**
     * Prize values, each a plain string that no code in this class reads or converts.
     */
    private String p1;
    private String p2;
    private String p3;
    /**
     * Table values t1 to t5, stored exactly as passed to their setters.
     */
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String t5;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getJackpot() {
        return jackpot;
    }

    public void setJackpot(String jackpot) {
        this.jackpot = jackpot;
    }

    public String getJackpot1() {
        return jackpot1;
    }

    public void setJackpot1(String jackpot1) {
        this.jackpot1 = jackpot1;
    }

    public String getJackpot2() {
        return jackpot2;
    }

    public void setJackpot2(String jackpot2) {
        this.jackpot2 = jackpot2;
    }

    public String getR1() {
        return r1;
    }

    public void setR1(String r1) {
        this.r1 = r1;
    }

    public String getR2() {
        return r2;
    }

    public void setR2(String r2) {
        this.r2 = r2;
    }

    public String getR3() {
        return r3;
    }

    public void setR3(String r3) {
        this.r3 = r3;
    }

    public String getR4() {
        return r4;
    }

    public void setR4(String r4) {
        this.r4 = r4;
    }

    public String getR5() {
        return r5;
    }

    public void setR5(String r5) {
        this.r5 = r5;
    }

    public String getR6() {
        return r6;
    }

    public void setR6(String r6) {
        this.r6 = r6;
    }

    public String getR7() {
        return r7;
    }

    public void setR7(String r7) {
        this.r7 = r7;
    }

    public String getAj() {
        return aj;
    }

    public void setAj(String aj) {
        this.aj = aj;
    }

    public String getAj1() {
        return aj1;
    }

    public void setAj1(String aj1) {
        this.aj1 = aj1;
    }

    public String getAj2() {
        return aj2;
    }

    public void setAj2(String aj2) {
        this.aj2 = aj2;
    }

    public String getA1() {
        return a1;
    }

    public void setA1(String a1) {
        this.a1 = a1;
    }

    public String getA2() {
        return a2;
    }

    public void setA2(String a2) {
        this.a2 = a2;
    }

    public String getA3() {
        return a3;
    }

    public void setA3(String a3) {
        this.a3 = a3;
    }

    public void setA4(String a4) {
        this.a4 = a4;
    }

    public void setA5(String a5) {
        this.a5 = a5;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public void setT5(String t5) {
        this.t5 = t5;
    }
}
