package com.alnovel.xosotoanquoc.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A menu entry: a text with its icon as a compound drawable. */
public class IconTextView extends AppCompatTextView {

    /**
     * Only the inflation constructor exists, so instances come from layout XML.
     */
    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
