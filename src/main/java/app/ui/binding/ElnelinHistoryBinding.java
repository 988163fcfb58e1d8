/*
 * Maps the fragment_elnelin_history layout onto typed, final fields, so callers reach the ad view,
 * app bar, coordinator, tab strip, toolbar and pager without their own lookups. inflate builds the
 * view tree and hands its root to bind. bind checks every child in a fixed order and either
 * returns a fully filled binding or throws at the first id it cannot find. No half-filled instance
 * can exist, because only bind calls the private constructor, and only once all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alnovel.xosotoanquoc.R;
import com.widget.ToolbarView;

/**
 * View binding for R.layout.fragment_elnelin_history; all six child views, the ad view included,
 * must be present or bind throws.
 */
public final class ElnelinHistoryBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager vpResult;

  private ElnelinHistoryBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull TabLayout tabs, @NonNull ToolbarView toolbar, @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.layoutCoordinator = layoutCoordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the attach flag forced to false and then adds the root by hand. The parent still
   * supplies layout params during inflation, yet bind always gets the inflated root rather than
   * the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ElnelinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_elnelin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElnelinHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and leaves the block at the first null, so id names that lookup.
    // For example, if adView and appbar are found but layoutCoordinator is not, id ends as
    // R.id.layoutCoordinator. When several views are absent, only the first in this order is
    // reported.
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

      id = R.id.layoutCoordinator;
      CoordinatorLayout layoutCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpResult;
      ViewPager vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      return new ElnelinHistoryBinding((LinearLayout) rootView, adView, appbar, layoutCoordinator,
          tabs, toolbar, vpResult);
    }
    // This line is reached only through a break, so id always holds the failed lookup.
    // getResourceName turns the int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
