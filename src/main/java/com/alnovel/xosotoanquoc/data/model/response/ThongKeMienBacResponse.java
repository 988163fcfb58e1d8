/*
 * Gson-filled response grouping four lists of number/frequency pairs (dau, duoi, min and max) with
 * their counts and limits, plus a status. The dau and duoi lists share one date-length value,
 * while min and max each have their own length and limit.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnovel.xosotoanquoc.data.model.ItemCircle;

import java.util.List;

public class ThongKeMienBacResponse {

    /**
     * A single value that covers both the dau and duoi lists below.
     */
    @SerializedName("dau_duoi_date_length")
    @Expose
    private int dauDuoiDateLength;
    /**
     * Gson leaves a list null when its key is absent, so callers should check for null before
     * iterating.
     */
    @SerializedName("duoi")
    @Expose
    private List<ItemCircle> duoi;
    @SerializedName("dau")
    @Expose
    private List<ItemCircle> dau;

    @SerializedName("min_date_length")
    @Expose
    private int minDateLength;
    @SerializedName("min")
    @Expose
    private List<ItemCircle> min;

    /**
     * Stored only. Nothing here trims the min list to this limit or checks the list against it.
     */
    @SerializedName("min_limit")
    @Expose
    private int minLimit;

    @SerializedName("max_date_length")
    @Expose
    private int maxDateLength;
    @SerializedName("max")
    @Expose
    private List<ItemCircle> max;
    /**
     * Like min_limit, carried as received and not enforced against the max list.
     */
    @SerializedName("max_limit")
    @Expose
    private int maxLimit;

    @SerializedName("status")
    @Expose
    private int status;

    public List<ItemCircle> getDau() {
        return dau;
    }

    public int getDauDuoiDateLength() {
        return dauDuoiDateLength;
    }

    public List<ItemCircle> getDuoi() {
        return duoi;
    }

    public List<ItemCircle> getMax() {
        return max;
    }

    public int getMaxDateLength() {
        return maxDateLength;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public List<ItemCircle> getMin() {
        return min;
    }

    public int getMinDateLength() {
        return minDateLength;
    }

    public int getMinLimit() {
        return minLimit;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter in the class. It lets callers overwrite the parsed status without changing
     * any of the data.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
