/*
 * Binds the fragment_live_lottery layout. inflate creates the views, and bind looks up the ad
 * view, app bar, tab content frames, tab host, status layout and toolbar by id before the private
 * constructor stores them. A lookup that returns null stops bind with a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.alnovel.xosotoanquoc.R;
import com.widget.StatusLinearLayout;
import com.widget.ToolbarView;

public final class LiveLotteryFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AdView adView;

  public final AppBarLayout appbar;

  /**
   * The same object as rootView, because bind uses the root itself instead of searching for a
   * child.
   */
  public final LinearLayout container;

  public final FrameLayout realtabcontent;

  public final StatusLinearLayout statusLayout;

  public final FrameLayout tabcontent;

  public final FragmentTabHost tabHost;

  public final ToolbarView toolbar;

  private LiveLotteryFragmentBinding(LinearLayout rootView, AdView adView,
      AppBarLayout appbar, LinearLayout container,
      FrameLayout realtabcontent, StatusLinearLayout statusLayout,
      FrameLayout tabcontent, FragmentTabHost tabhost,
      ToolbarView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.container = container;
    this.realtabcontent = realtabcontent;
    this.statusLayout = statusLayout;
    this.tabcontent = tabcontent;
    this.tabHost = tabhost;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root by hand, so bind receives the layout root and not
   * the parent. The parent must be non-null when attachToParent is true.
   */
  public static LiveLotteryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveLotteryFragmentBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is the container, so it is cast here rather than looked up. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout, and it does so before any
      // later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // tabcontent and tabhost use the platform's android.R ids, so the layout must declare them
      // in the android namespace. A missing one is reported under the android package name.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new LiveLotteryFragmentBinding(container, adView, appbar, container,
          realtabcontent, statusLayout, tabcontent, tabhost, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
