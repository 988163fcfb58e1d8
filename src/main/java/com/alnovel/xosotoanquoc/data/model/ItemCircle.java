/*
 * Pairs a number with its frequency, both kept as strings, and Gson fills both from JSON.
 */
package com.alnovel.xosotoanquoc.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemCircle {

    @SerializedName("freq")
    @Expose
    private String freq;
    /**
     * Gson reads this field from the "result" key or from the "num" key. If both keys appear, the
     * one parsed last wins.
     */
    @SerializedName(value = "result", alternate = "num")
    @Expose
    private String num;

    public ItemCircle(String num, String freq) {
        this.num = num;
        this.freq = freq;
    }

    public String getFreq() {
        return freq;
    }

    public String getNum() {
        return num;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
