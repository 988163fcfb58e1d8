/*
 * Same JSON shape as ItemCircle, but Gson parses both values as ints. With no no-argument
 * constructor, a missing key leaves 0.
 */
package com.alnovel.xosotoanquoc.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemCircleInt {

    @SerializedName("freq")
    @Expose
    private int freq;
    /**
     * Read from "result" or, as an alternate, from "num". Text that is not an integer makes Gson
     * throw while parsing.
     */
    @SerializedName(value = "result", alternate = "num")
    @Expose
    private int num;

    public ItemCircleInt(int num, int freq) {
        this.num = num;
        this.freq = freq;
    }

    public int getFreq() {
        return freq;
    }

    public int getNum() {
        return num;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
