/*
 * Gson-filled response carrying a status, one int num, a local string and a list of DataTSCS
 * date/result entries.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThongKeTanSuatCapSoResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<DataTSCS> data;
    @SerializedName("num")
    @Expose
    private int num;
    /**
     * Kept as an opaque string. Nothing here interprets or validates it.
     */
    @SerializedName("local")
    @Expose
    private String local;

    public List<DataTSCS> getData() {
        return data;
    }

    public String getLocal() {
        return local;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }
}
