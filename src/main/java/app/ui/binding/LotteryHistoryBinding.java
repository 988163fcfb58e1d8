/*
 * Binds the view tree of R.layout.fragment_lottery_history to typed, non-null fields: its root
 * LinearLayout, an ad view, an app bar, a toolbar and the three views a FragmentTabHost setup
 * uses. inflate inflates the layout and then calls bind, which finds six views in a fixed order
 * and throws with the first missing ID's name, so no field can end up null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.alnovel.xosotoanquoc.R;
import com.widget.ToolbarView;

public final class LotteryHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout realTabContent;

    @NonNull
    public final FrameLayout tabContent;

    @NonNull
    public final FragmentTabHost tabHost;

    @NonNull
    public final ToolbarView toolbar;

    private LotteryHistoryBinding(@NonNull LinearLayout rootLayout, @NonNull AdView adView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout realTabContent,
            @NonNull FrameLayout tabContent, @NonNull FragmentTabHost tabHost,
            @NonNull ToolbarView toolbar) {
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.realTabContent = realTabContent;
        this.tabContent = tabContent;
        this.tabHost = tabHost;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it; attaching is done by addView below, which needs a non-null parent, so the
        // returned View is always the layout root.
        View root = inflater.inflate(R.layout.fragment_lottery_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // Same single-exit pattern as the other bindings: each failed lookup breaks out with id
        // naming that view, so the first missing ID in this order is the one reported.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.realtabcontent;
            FrameLayout realTabContent = ViewBindings.findChildViewById(rootView, id);
            if (realTabContent == null) {
                break missingId;
            }

            // tabcontent and tabhost come from the platform's android.R rather than the app's R,
            // so a missing one is reported under the android package in the error message.
            id = android.R.id.tabcontent;
            FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            FragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
            if (tabHost == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root type throws
            // ClassCastException here even though all six children were found.
            return new LotteryHistoryBinding((LinearLayout) rootView, adView, appBarLayout,
                    realTabContent, tabContent, tabHost, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
