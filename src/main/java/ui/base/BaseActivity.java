/*
 * Base for the app's screens. onCreate sets the status bar to the black colour, messages are shown
 * as toasts from strings or resource ids, and fragments are swapped into a container. The
 * replaceFragment overloads chain down to the six-argument form by passing a null tag and null
 * shared elements, so only that form builds the transaction. Fragments and dialogs in this package
 * find this activity in their onAttach and forward calls to it.
 */
package ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnovel.xosotoanquoc.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import util.AppLog;
import app.util.ProgressDialogUtils;

import java.util.List;

/**
 * Shared activity base. It owns one progress dialog, wraps its context through ViewPump, and
 * leaves most MvpView callbacks as no-ops for subclasses to override.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * showProgress dismisses whatever this holds before storing a new dialog, so this field never
     * tracks more than one. hideProgress dismisses the dialog but keeps the reference.
     */
    private ProgressDialog progressDialog;

    public boolean isConnected() {
        return AppLog.isNetworkConnected(getApplicationContext());
    }

    /**
     * The id is resolved here. showToast then drops the message only if it is null.
     */
    public void showMessageRes(final int resId) {
        showToast(getString(resId));
    }

    /**
     * Hook that child fragments and dialogs call from their onAttach; it does nothing here.
     */
    public void onChildAttached() {
        // Dummy implementation
    }

    protected void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragmentManager, containerViewId, fragment, addToBackStack, null);
    }

    protected void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId, Fragment fragment, boolean addToBackStack, String tagFragment) {
        replaceFragment(fragmentManager, containerViewId, fragment, addToBackStack, tagFragment, null);
    }

    protected void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId,
                                   Fragment fragment, boolean addToBackStack, String tagFragment, Pair[] sharedElements) {

        // A null manager or fragment makes the call a silent no-op, and no transaction is begun.
        if (fragmentManager == null || fragment == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A null or empty tag falls through to the untagged replace, so the fragment then can't be
        // looked up by tag.
        if (!TextUtils.isEmpty(tagFragment)) {
            transaction.replace(containerViewId, fragment, tagFragment);
        } else {
            transaction.replace(containerViewId, fragment);
        }
        if (addToBackStack) {
            // Pushes an unnamed back-stack entry, so pressing back undoes this replace.
            transaction.addToBackStack(null);
        }
        // Shared elements and the fade animations are exclusive. Any pairs given means no custom
        // animations; a null or empty array means the fade pair. A pair with a null view or name
        // is skipped, and each pair's first must be a View and its second a String, or the cast
        // throws.
        if (sharedElements != null && sharedElements.length > 0) {
            for (Pair pair : sharedElements) {
                if (pair != null && pair.first != null && pair.second != null) {
                    transaction.addSharedElement((View) pair.first, (String) pair.second);
                }
            }
        } else {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        // Commits even after the state has been saved, so the change can be lost if the activity
        // is recreated. The transaction runs asynchronously, not inside this call.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Every context this activity uses is built from the wrapped base, so resources resolve
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onDataLoaded(List data) {
        // Dummy implementation
    }

    @Override
    public void showProgress() {
        ProgressDialogUtils.dismissDialog(progressDialog);
        progressDialog = ProgressDialogUtils.showProgress(this);
    }

    @Override
    public void onStatusChanged(int status, String message) {
        // Dummy implementation
    }

    @Override
    public void hideProgress() {
        ProgressDialogUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onStateChanged(int state) {
        // Dummy implementation
    }

    @Override
    public void setProgressMessage(String message) {
        ProgressDialogUtils.setDialogMessage(progressDialog, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
    }

    @Override
    public void onErrorCode(int code) {
        // Dummy implementation
    }

    @Override
    public void showToast(final String message) {
        // Only null is filtered; an empty string still shows an empty toast.
        if (message != null) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
