package res;

import com.alnovel.xosotoanquoc.R;

/** Theme attribute ids under the names the helpers use. */
public final class Attrs {
    public static final int swipeRefreshOffset = R.attr.swipeRefreshOffset;

    private Attrs() {
    }
}
