package com.alnovel.xosotoanquoc.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A round mark of a Max 4D result row. */
public class ResultCircleView extends View {

    /**
     * Only the inflation constructor exists, so instances come from XML.
     */
    public ResultCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
