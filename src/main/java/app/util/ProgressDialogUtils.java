/*
 * Creates, updates and closes ProgressDialog instances that show a custom layout with an optional
 * message view. showProgress and showProgressWithMessage both go through createProgressDialog and
 * get a non-cancelable dialog. That dialog is shown before its content view is replaced. The
 * caller keeps the returned dialog to pass later to setDialogMessage and dismissDialog.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alnovel.xosotoanquoc.R;

// === Helper for ProgressDialog(s)
public abstract class ProgressDialogUtils {
    // Dismisses dialog
    public static void dismissDialog(ProgressDialog progress) {
        try {
            if (progress != null && progress.isShowing()) {
                // cancel() also runs any cancel listener set on the dialog. Exceptions thrown
                // while closing are swallowed, so this call does not fail the caller.
                progress.cancel();
            }
        } catch (Exception e) {
            // intentionally left blank
        }
    }
    // Displays generic progress dialog
    public static ProgressDialog showProgress(Activity activity) {
        return showProgressWithMessage(activity, null);
    }
    // Displays progress dialog with message
    public static ProgressDialog showProgressWithMessage(Activity activity, String messageText) {
        // Neither the back key nor a touch outside closes this dialog; only code can.
        return createProgressDialog(activity, messageText, false, false);
    }
    // Creates progress dialog
    public static ProgressDialog createProgressDialog(Activity activity, String messageText, boolean cancelable, boolean touchOutside) {

        // Create dialog
        ProgressDialog progress = new ProgressDialog(activity);

        // Set cancelable
        progress.setCancelable(cancelable);
        progress.setCanceledOnTouchOutside(touchOutside);

        // Display, then replace the content with the custom layout
        progress.show();

        // setContentView runs after show(), so the custom layout replaces the content that show()
        // built. progressMessage is only findable after this line.
        progress.setContentView(R.layout.progress_dialog);

        // Sets the window background
        if (progress.getWindow() != null) {
            progress.getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.bg_progress));
        }

        // Sets message
        if (!TextUtils.isEmpty(messageText)) {
            // The message view is made visible only when text is given; otherwise it keeps the
            // layout's own visibility.
            TextView progressMessage = progress.findViewById(R.id.progressMessage);
            progressMessage.setText(messageText);
            progressMessage.setVisibility(View.VISIBLE);
        }

        return progress;
    }

    // Sets the dialog message
    public static void setDialogMessage(ProgressDialog progress, String messageText) {
        // progress must be non-null. A layout without the message view is skipped silently.
        TextView progressMessage = progress.findViewById(R.id.progressMessage);
        if (progressMessage != null) {
            if (!TextUtils.isEmpty(messageText)) {
                progressMessage.setText(messageText);
            }
            // A null or empty message hides the view but keeps its old text. Passing "" after
            // "Loading" leaves "Loading" set but gone.
            progressMessage.setVisibility(TextUtils.isEmpty(messageText)? View.GONE :View.VISIBLE);
        }
    }
}
