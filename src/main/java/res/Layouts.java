package res;

import com.alnovel.xosotoanquoc.R;

/** Layout ids under the names the helpers use. */
public final class Layouts {
    public static final int progressDialog = R.layout.progress_dialog;

    private Layouts() {
    }
}
