/*
 * Shows a short-duration Android toast with the given text in one static call.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
