/*
 * Gson fills every field by its annotated JSON key, and the class offers only getters. Any key
 * missing from a slider entry leaves that field null, so callers reading color, background or
 * backgroundImage must handle null.
 */
package com.alnovel.xosotoanquoc.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One card of the home screen's slider.
 */
public class Slider {

    @SerializedName("title")
    private String title;
    @SerializedName("strong")
    private String strong;
    @SerializedName("description")
    private String description;
    @SerializedName("color")
    private String color;
    @SerializedName("background")
    private String background;
    @SerializedName("background_image")
    private String backgroundImage;

    public String getTitle() {
        return title;
    }

    public String getStrong() {
        return strong;
    }

    public String getDescription() {
        return description;
    }

    public String getColor() {
        return color;
    }

    public String getBackground() {
        return background;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }
}
