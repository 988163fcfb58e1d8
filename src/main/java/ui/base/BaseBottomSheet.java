/*
 * Bottom-sheet base that keeps a reference to its host activity while attached and forwards
 * progress, error and toast calls to it. The reference is set in onAttach only for a BaseActivity
 * host and cleared in onDetach. Each forwarding method checks it for null, so a call made outside
 * that window, or under another host, does nothing.
 */
package ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class BaseBottomSheet extends BottomSheetDialogFragment implements MvpView {

    private BaseActivity activity;

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public Context getSafeContext() {
        return getContext() != null ? getContext() : activity.getApplicationContext();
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves the field null, so every forwarded call becomes a no-op.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            // Tells the host that a child attached; BaseActivity's version of this hook is empty.
            activity.onChildAttached();
        }
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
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
