/*
 * Fragment base that forwards messages and toasts to its host BaseActivity, owns its own progress
 * dialog, replaces fragments with a fade, and can add a banner ad to its layout. showBannerAd
 * builds the AdView once inside the view with id layoutAd, then schedules the load on the main
 * thread. The ad listener reveals the banner with a random entrance animation, or hides it when
 * loading fails or the ad is closed. onStop cancels a load that has not started yet.
 */
package ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.alnovel.xosotoanquoc.R;

import app.util.ActivityHelper;
import util.AppLog;
import app.util.ProgressDialogUtils;

import java.util.List;
import java.util.Random;

public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Fields {@link AdView}, {@link Handler}, {@link Runnable}
     * are for showing banner ad
     */
    private AdView adView;
    /**
     * A new handler is made on each showBannerAd call. onStop removes the pending load from the
     * latest one.
     */
    private Handler handler;
    /**
     * Built once together with the AdView and reused by every later showBannerAd.
     */
    private Runnable loadAdRunnable;

    /**
     * Set in onAttach only when the host is a BaseActivity, and cleared in onDetach.
     */
    private BaseActivity activity;

    /**
     * Separate from the host's own progress dialog. showProgress dismisses the previous one before
     * storing a new one.
     */
    private ProgressDialog progressDialog;

    /**
     * Array field of int represents animation id of adView object
     * {@link #animateIn(View)}
     */
    int[] animations = {R.anim.view_show_bt, R.anim.view_show_lr, R.anim.view_show_rl, R.anim.view_show_scale_in, R.anim.view_show_fade_in};

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public Context getSafeContext() {
        return getContext() != null ? getContext() : activity.getApplicationContext();
    }

    public void hideKeyboard(Activity activity) {
        ActivityHelper.hideKeyboard(activity);
    }

    public void showBannerAd(View root, AdSize adSize) {
        // Setup does nothing once the AdView exists, so later calls ignore adSize and only
        // reschedule the load.
        setupBannerAd(root, adSize);
        handler = new Handler(Looper.getMainLooper());
        // The ad request runs 2.5 s after setup. onStop cancels it, and a later show posts the same
        // request again.
        handler.postDelayed(loadAdRunnable, 2500);
    }

    public boolean isConnected() {
        return activity != null && activity.isConnected();
    }

    public void goBack() {
        getBaseActivity().onBackPressed();
    }

    public void showMessageRes(int resId) {
        if (activity != null) {
            activity.showMessageRes(resId);
        }
    }

    protected void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId, Fragment fragment) {
        // Defaults to pushing onto the back stack with no tag.
        replaceFragment(fragmentManager, containerViewId, fragment, true, null);
    }

    protected void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId,
                                   Fragment fragment, boolean addToBackStack, String tagFragment) {
        // A null manager or fragment makes this a silent no-op.
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Set before replace, so they apply to it.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        if (!TextUtils.isEmpty(tagFragment)) {
            transaction.replace(containerViewId, fragment, tagFragment);
        } else {
            transaction.replace(containerViewId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Commits even after the state has been saved, so the change can be lost if the host is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDataLoaded(List data) {
        // dummy
    }

    @Override
    public void showProgress() {
        ProgressDialogUtils.dismissDialog(progressDialog);
        // Uses the host activity as the dialog's context, not the fragment's own context.
        progressDialog = ProgressDialogUtils.showProgress(activity);
    }

    @Override
    public void onStatusChanged(int status, String message) {
        // dummy
    }

    @Override
    public void hideProgress() {
        ProgressDialogUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onStateChanged(int state) {
        // dummy
    }

    @Override
    public void setProgressMessage(String message) {
        // Acts on this fragment's dialog, not on the host's.
        ProgressDialogUtils.setDialogMessage(progressDialog, message);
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
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void onStop() {
        if (handler != null) {
            // Removes only a load still waiting out its 2.5 s delay. A request already sent keeps
            // going.
            handler.removeCallbacks(loadAdRunnable);
        }
        super.onStop();
    }

    /**
     * Unlike the dialog bases, this one does not forward error codes to the host.
     */
    @Override
    public void onErrorCode(int code) {
        // dummy
    }

    @Override
    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }

    /**
     * Setup banner ad
     *
     * @param root View
     * @param size AdSize
     */
    private void setupBannerAd(View root, AdSize size) {
        // Once adView exists this whole block is skipped, including adding the view to root.
        if (adView == null) {
            // root must contain a LinearLayout with id layoutAd.
            LinearLayout layoutBanner = root.findViewById(R.id.layoutAd);
            adView = new AdView(getSafeContext());
            adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
            adView.setAdSize(size);
            layoutBanner.addView(adView);
            // Smart banners get top padding only (_4). Other sizes get _3 on both top and bottom.
            if (size == AdSize.SMART_BANNER) {
                AppLog.setViewPadding(layoutBanner, 0,
                        (int) getResources().getDimension(R.dimen._4), 0, 0);
            } else {
                AppLog.setViewPadding(layoutBanner, 0,
                        (int) getResources().getDimension(R.dimen._3), 0,
                        (int) getResources().getDimension(R.dimen._3));
            }
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // isAdded drops callbacks that arrive after the fragment has left its
                    // activity.
                    if (isAdded()) {
                        animateIn(adView);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Hides the banner only if it is currently on screen.
                    if (isAdded() && adView.isShown()) {
                        adView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (isAdded()) {
                        adView.setVisibility(View.GONE);
                    }
                }
            });
            // The field is read when the runnable runs, so the request goes to whatever adView is
            // at that moment, and nothing happens if it is null.
            loadAdRunnable = new Runnable() {
                @Override
                public void run() {
                    if (adView != null) {
                        adView.loadAd(AppLog.buildAdRequest());
                    }
                }
            };
        }
    }

    /**
     * Show banner ad
     *
     * @param viewAd adView object
     */
    private void animateIn(View viewAd) {
        // Skips a view that is already shown, so a later reload does not replay the entrance.
        if (viewAd != null && !viewAd.isShown()) {
            Random random = new Random();
            // Picks an index from 0 to 4, one of the five entrance animations, each equally
            // likely.
            int rand = random.nextInt(animations.length);
            viewAd.startAnimation(AnimationUtils.loadAnimation(getContext(), animations[rand]));
            viewAd.setVisibility(View.VISIBLE);
        }
    }

}
