package views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;

/** A row of three columns: a date, a count and the prizes it came out in. */
public class ResultItemView extends LinearLayout {

    private final TextView tvNgay;
    private final TextView tvSolan;
    private final TextView tvVitri;

    public ResultItemView(Context context) {
        super(context);
        // The layout is inflated into this view first. The three lookups below depend on it and
        // would return null without it.
        inflate(context, R.layout.view_thongke_result_item, this);
        tvNgay = findViewById(R.id.tvNgay);
        tvSolan = findViewById(R.id.tvSolan);
        tvVitri = findViewById(R.id.tvVitri);
    }

    public TextView getTvNgay() {
        return tvNgay;
    }

    public TextView getTvSolan() {
        return tvSolan;
    }

    public TextView getTvVitri() {
        return tvVitri;
    }
}
