/*
 * Hides the soft keyboard for the view that currently has focus in the given activity, doing
 * nothing when the activity, its focused view or the input method service is missing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public abstract class ActivityHelper {

    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
