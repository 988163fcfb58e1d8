/*
 * A title bar built by inflating its layout into itself. It reads the title and optional right
 * text from XML attributes. Both buttons send their taps to one listener when one is set. Without
 * a listener the left button calls onBackPressed when the context is an Activity, and the right
 * button does nothing. A progress view is shown and hidden on request.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;

/**
 * A screen's title bar: a back button on the left, the title (attribute title), an optional
 * button on the right (attribute rightText) and a small progress indicator.
 */
public class ToolbarView extends LinearLayout {

    /**
     * One listener covers both buttons, so setting it also replaces the left button's back action.
     */
    public interface OnClickDoubleButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Looked up once in the constructor; showProgress and hideProgress only toggle its visibility.
     */
    private final View progress;
    private OnClickDoubleButtonListener listener;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's views become children of this bar, so the findViewById calls below search
        // inside it.
        inflate(context, R.layout.view_toolbar, this);
        progress = findViewById(R.id.tbProgress);
        // With null attrs, as from the one-argument constructor, both values read below are null
        // and the title stays empty.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView);
        ((TextView) findViewById(R.id.tbTitle)).setText(styledAttributes.getString(R.styleable.ToolbarView_title));
        String rightText = styledAttributes.getString(R.styleable.ToolbarView_rightText);
        // Recycled only after both attribute values have been read out.
        styledAttributes.recycle();

        TextView right = findViewById(R.id.tbRight);
        // Without rightText the right button keeps the visibility set in its layout.
        if (rightText != null) {
            right.setText(rightText);
            right.setVisibility(VISIBLE);
        }
        // Without a listener the left button goes back.
        findViewById(R.id.tbLeft).setOnClickListener(v -> {
            // If the context is a wrapper rather than the Activity itself, a tap with no listener
            // does nothing.
            if (listener != null) {
                listener.onLeftClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // Without a listener a tap on the right button has no effect.
        right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    public void setOnClickDoubleButtonListener(OnClickDoubleButtonListener listener) {
        this.listener = listener;
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }
}
