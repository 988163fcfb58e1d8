/*
 * Gson-filled response holding a status, a date length, a per-day result count, a local string and
 * a list of ItemCircleInt pairs. It has no setters.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnovel.xosotoanquoc.data.model.ItemCircleInt;

import java.util.List;

public class ThongKeTiLeDauDuoiResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("date_length")
    @Expose
    private int dateLength;
    /**
     * An int read from "result_per_day". It is stored separately and not derived from the data
     * list, so the two can disagree.
     */
    @SerializedName("result_per_day")
    @Expose
    private int resultPerDay;
    @SerializedName("local")
    @Expose
    private String local;
    /**
     * Each element is an ItemCircleInt, which accepts either "result" or "num" for its number.
     * Mixed keys across elements still parse into the same field.
     */
    @SerializedName("data")
    @Expose
    private List<ItemCircleInt> data;

    public List<ItemCircleInt> getData() {
        return data;
    }

    public int getDateLength() {
        return dateLength;
    }

    public String getLocal() {
        return local;
    }

    public int getResultPerDay() {
        return resultPerDay;
    }

    public int getStatus() {
        return status;
    }
}
