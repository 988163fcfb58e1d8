package res;

import com.alnovel.xosotoanquoc.R;

/** View ids under the names the helpers use. */
public final class Ids {
    public static final int progressMessage = R.id.progressMessage;

    private Ids() {
    }
}
