/*
 * Draws a horizontal bar in the primary color, filled from the left across the percent fraction of
 * the view's width. setPercent stores the value and invalidates the view, so onDraw repaints with
 * the new width.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alnovel.xosotoanquoc.R;

import ui.progress.ProgressHolder;

/** A bar filled from the left to its percent, a fraction from 0 to 1. */
public class PercentBarView extends View implements ProgressHolder {

    private final Paint paint = new Paint();
    private float percent;

    public PercentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    public float getPercent() {
        return percent;
    }

    @Override
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The filled width is the width times percent: 0.25 on a 200-pixel view fills 0 to 50. The
        // value is not clamped here, so callers should keep it between 0 and 1.
        canvas.drawRect(0, 0, getWidth() * percent, getHeight(), paint);
    }
}
