/*
 * Gson-filled response holding a status, a date length, a tong_so_giai count and a list of
 * DataTSBS entries. All fields are read-only after parsing.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThongKeTanSuatBoSoResponse {

    @SerializedName("date_length")
    @Expose
    private int dateLength;
    @SerializedName("tong_so_giai")
    @Expose
    private int tongSoGiai;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the "data" key is missing and empty when the JSON array is empty. Callers should
     * handle both cases.
     */
    @SerializedName("data")
    @Expose
    private List<DataTSBS> data;

    public List<DataTSBS> getData() {
        return data;
    }

    public int getDateLength() {
        return dateLength;
    }

    public int getStatus() {
        return status;
    }

    public int getTongSoGiai() {
        return tongSoGiai;
    }
}
