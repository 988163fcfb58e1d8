/*
 * Gson fills the private fields by the JSON keys named in the annotations, and there are no
 * setters. A key missing from the response leaves status and type at 0 and the strings null. A
 * missing status therefore never equals 1, so the notice is not shown.
 */
package com.alnovel.xosotoanquoc.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The home screen's notice: shown when status is 1; type 1 is plain text, 2 an update prompt
 * (latest_version), 3 a link (url).
 */
public class Noti {

    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("color")
    private String color;
    @SerializedName("background")
    private String background;
    @SerializedName("latest_version")
    private String latestVersion;
    @SerializedName("url")
    private String url;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }

    public String getBackground() {
        return background;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getUrl() {
        return url;
    }
}
