/*
 * Holds one bottom-sheet entry: a label, an optional colour resource id for the text and an
 * optional background drawable id. Because the class is Serializable, each field has to stay
 * serializable (String and Integer both are).
 */
package com.alnovel.xosotoanquoc.data.model;

import androidx.annotation.ColorRes;

import java.io.Serializable;

public class ItemBottomSheet implements Serializable {
    private String text;
    /**
     * Null means no colour was given. The one-argument constructor leaves it null, and getColor
     * then returns null.
     */
    private Integer textColor = null;
    /**
     * Boxed Integer rather than int, so it can stay null when only the first two constructors are
     * used.
     */
    private Integer backgroundDrawable;

    public ItemBottomSheet(String text) {
        this.text = text;
    }

    public ItemBottomSheet(String text, @ColorRes Integer textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public ItemBottomSheet(String text, @ColorRes Integer textColor, Integer backgroundDrawable) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundDrawable = backgroundDrawable;
    }

    public Integer getBackgroundDrawable() {
        return backgroundDrawable;
    }

    /**
     * Can return null, so unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getColor() {
        return textColor;
    }

    public String getTitle() {
        return text;
    }

    public void setBackgroundDrawable(Integer backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }
}
