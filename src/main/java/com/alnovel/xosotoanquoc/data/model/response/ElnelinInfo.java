/*
 * Read-only snapshot that Gson fills from JSON. It holds a mode, a current day and time, a next
 * date-time with its timestamp, a waiting time, a status and three jackpot strings. Most numeric
 * times come with a separate *_human string, and nothing here keeps the raw and readable forms in
 * step. There are no setters, so the object changes only through deserialization.
 */
package com.alnovel.xosotoanquoc.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElnelinInfo {

    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * An int, while next_time and wait_time are longs. A JSON value outside int range makes Gson
     * fail on this field only.
     */
    @SerializedName("time")
    @Expose
    private int time;
    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("day_human")
    @Expose
    private String dayHuman;
    @SerializedName("time_human")
    @Expose
    private String timeHuman;
    @SerializedName("next_datetime")
    @Expose
    private String nextDatetime;
    /**
     * A long, so large epoch-style values fit. A missing key leaves 0, which callers cannot tell
     * apart from a real zero.
     */
    @SerializedName("next_time")
    @Expose
    private long nextTime;
    @SerializedName("next_time_human")
    @Expose
    private String nextTimeHuman;
    /**
     * Stored apart from wait_time_human, so after parsing, one can disagree with the other.
     */
    @SerializedName("wait_time")
    @Expose
    private long waitTime;
    @SerializedName("wait_time_human")
    @Expose
    private String waitTimeHuman;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The three jackpot values stay text, which keeps whatever formatting the JSON uses. Doing
     * arithmetic on them needs parsing by the caller.
     */
    @SerializedName("jackpot")
    @Expose
    private String jackpot;
    @SerializedName("jackpot1")
    @Expose
    private String jackpot1;
    @SerializedName("jackpot2")
    @Expose
    private String jackpot2;

    public String getDay() {
        return day;
    }

    public String getDayHuman() {
        return dayHuman;
    }

    public String getJackpot() {
        return jackpot;
    }

    public String getJackpot1() {
        return jackpot1;
    }

    public String getJackpot2() {
        return jackpot2;
    }

    public String getMode() {
        return mode;
    }

    public String getNextDatetime() {
        return nextDatetime;
    }

    public long getNextTime() {
        return nextTime;
    }

    public String getNextTimeHuman() {
        return nextTimeHuman;
    }

    public String getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getTimeHuman() {
        return timeHuman;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public String getWaitTimeHuman() {
        return waitTimeHuman;
    }
}
