/*
 * Inflates one row of the digit statistics and exposes its four parts for a caller to fill: the
 * digit label, a PercentBarView for the digit's share, and text cells for its count and its
 * percentage.
 */
package widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;

/** One digit of the head/tail ratio: the digit, its bar, its count and its percentage. */
public class StatisticsRowView extends LinearLayout {

    private final TextView tvNum;
    private final PercentBarView pbBar;
    private final TextView tvFreq;
    private final TextView tvPercent;

    public StatisticsRowView(Context context) {
        super(context);
        // The layout's pbBar must really be a PercentBarView, because findViewById's result is
        // assigned to that type.
        inflate(context, R.layout.view_thongke_statistics_row, this);
        tvNum = findViewById(R.id.tvNum);
        pbBar = findViewById(R.id.pbBar);
        tvFreq = findViewById(R.id.tvFreq);
        tvPercent = findViewById(R.id.tvPercent);
    }

    public TextView getTvNum() {
        return tvNum;
    }

    public PercentBarView getPbBar() {
        return pbBar;
    }

    public TextView getTvFreq() {
        return tvFreq;
    }

    public TextView getTvPercent() {
        return tvPercent;
    }
}
