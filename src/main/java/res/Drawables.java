package res;

import com.alnovel.xosotoanquoc.R;

/** Drawable ids under the names the helpers use. */
public final class Drawables {
    public static final int progressBackground = R.drawable.bg_progress;

    private Drawables() {
    }
}
