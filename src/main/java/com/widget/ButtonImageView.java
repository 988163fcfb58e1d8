/*
 * An image view that is clickable from construction, with setIcon as another name for
 * setImageDrawable.
 */
package com.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A clickable icon. */
public class ButtonImageView extends AppCompatImageView {

    public ButtonImageView(Context context) {
        this(context, null);
    }

    public ButtonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view take touches and show its pressed state even before any click listener is
        // set.
        setClickable(true);
    }

    public void setIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
