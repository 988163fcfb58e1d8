/*
 * Read-only pair of strings, date and results, filled by Gson. Both reach callers exactly as sent,
 * and a missing key gives null.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTSCS {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("results")
    @Expose
    private String results;

    public String getDate() {
        return date;
    }

    public String getResults() {
        return results;
    }
}
