package res;

import com.alnovel.xosotoanquoc.R;

/** Colour ids under the names the helpers use. */
public final class Colors {
    public static final int refreshColorFirst = R.color.refreshColorFirst;
    public static final int refreshColorSecond = R.color.refreshColorSecond;
    public static final int refreshColorThird = R.color.refreshColorThird;
    public static final int refreshColorFourth = R.color.refreshColorFourth;

    private Colors() {
    }
}
