/*
 * Dialog-fragment base that forwards progress, messages, errors and toasts to its host
 * BaseActivity while attached, and styles and sizes its own window. Three private settings are
 * read at different lifecycle steps: the animation style in onActivityCreated, the full-screen
 * flag in onCreateDialog and onStart, and outside-touch cancelling in onStart. With their starting
 * values the dialog fades in and out, closes on an outside tap, and shows as a rounded card fitted
 * to the screen width.
 */
package ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alnovel.xosotoanquoc.R;

import util.AppLog;
import app.util.TextFormatter;

import java.util.List;

public class BaseDialogFragment extends DialogFragment implements MvpView {

    private BaseActivity activity;
    /**
     * 0 selects the default fade style in onActivityCreated.
     */
    private int animationStyle = 0;
    private boolean fullScreen = false;
    private boolean cancelableOnTouchOutside = true;

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public Context getSafeContext() {
        return getContext() != null ? getContext() : activity.getApplicationContext();
    }

    public boolean isConnected() {
        // False whenever no host is attached, without checking the network.
        return activity != null && activity.isConnected();
    }

    public void showMessageRes(int resId) {
        if (activity != null) {
            activity.showMessageRes(resId);
        }
    }

    @Override
    public void onDataLoaded(List data) {
        // dummy
    }

    @Override
    public void showProgress() {
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void onStatusChanged(int status, String message) {
        // dummy
    }

    @Override
    public void hideProgress() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public void onStateChanged(int state) {
        // dummy
    }

    @Override
    public void setProgressMessage(String message) {
        if (activity != null) {
            activity.setProgressMessage(message);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Edits the window's attributes object in place. Example: animationStyle 0 gives
            // R.style.DialogAnimationFade, and any other value is used as a style id unchanged.
            params.windowAnimations = animationStyle == 0 ? R.style.DialogAnimationFade : animationStyle;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.onChildAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and theme 0 leaves DialogFragment to pick its default theme for that
        // style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (fullScreen && dialog.getWindow() != null) {
            // requestFeature has to run before the dialog gets its content view, and
            // onCreateDialog comes before that.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Applied every time the fragment starts, so the setting holds after a restart.
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Transparent background so the full-screen content sets its own look.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // A width of 0 or less skips the rest, leaving the window's default background and
                // size.
                int screenWidth = AppLog.getScreenWidth(getBaseActivity());
                if (screenWidth > 0) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getSafeContext(), R.drawable.bg_white_round));
                    final int padding = (int) getResources().getDimension(R.dimen.sizeStandard);
                    // Division runs before the multiplication. Example: a screen width of 1080
                    // gives 720 on a tablet, and 1000 gives 333 × 2 = 666. On a phone with
                    // sizeStandard at 16 px, 1080 gives 1080 − 32 = 1048. The height wraps the
                    // content.
                    window.setLayout(TextFormatter.isTablet() ? (screenWidth / 3) * 2
                            : screenWidth - (padding * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    @Override
    public void onErrorCode(int code) {
        if (activity != null) {
            activity.onErrorCode(code);
        }
    }

    @Override
    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

}
