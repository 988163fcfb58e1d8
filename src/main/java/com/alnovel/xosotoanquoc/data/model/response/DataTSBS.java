/*
 * Read-only entry that Gson fills with three ints: date, freq and num. There are no setters, so
 * values come only from deserialization, and a missing key reads as 0.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTSBS {

    /**
     * An int, so the JSON date has to be numeric. A formatted date string would make Gson fail.
     */
    @SerializedName("date")
    @Expose
    private int date;
    @SerializedName("freq")
    @Expose
    private int freq;
    @SerializedName("num")
    @Expose
    private int num;

    public int getDate() {
        return date;
    }

    public int getFreq() {
        return freq;
    }

    public int getNum() {
        return num;
    }
}
