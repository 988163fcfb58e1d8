/*
 * Inflates one row of the head/tail table and hands out its eleven text cells for a caller to
 * fill: tvNgay for the date and tv0 to tv9 for the digits 0 to 9. The views are looked up once, in
 * the constructor; each getter only returns the stored reference.
 */
package widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;

/** One draw of the head/tail table: its date, then the count of each digit 0 to 9. */
public class ResultRowLayout extends LinearLayout {

    private final TextView tvNgay;
    /**
     * The field tvN is the cell for digit N, so callers pick the getter that matches the digit
     * they are filling.
     */
    private final TextView tv0;
    private final TextView tv1;
    private final TextView tv2;
    private final TextView tv3;
    private final TextView tv4;
    private final TextView tv5;
    private final TextView tv6;
    private final TextView tv7;
    private final TextView tv8;
    private final TextView tv9;

    public ResultRowLayout(Context context) {
        super(context);
        // Inflated into this LinearLayout itself, so the layout must contain tvNgay and tv0
        // through tv9; for any missing id, findViewById leaves that field null.
        inflate(context, R.layout.view_thongke_result_row, this);
        tvNgay = findViewById(R.id.tvNgay);
        tv0 = findViewById(R.id.tv0);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv9 = findViewById(R.id.tv9);
    }

    public TextView getTvNgay() {
        return tvNgay;
    }

    public TextView getTv0() {
        return tv0;
    }

    public TextView getTv1() {
        return tv1;
    }

    public TextView getTv2() {
        return tv2;
    }

    public TextView getTv3() {
        return tv3;
    }

    public TextView getTv4() {
        return tv4;
    }

    public TextView getTv5() {
        return tv5;
    }

    public TextView getTv6() {
        return tv6;
    }

    public TextView getTv7() {
        return tv7;
    }

    public TextView getTv8() {
        return tv8;
    }

    public TextView getTv9() {
        return tv9;
    }
}
