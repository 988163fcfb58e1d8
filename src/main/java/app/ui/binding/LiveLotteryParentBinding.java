/*
 * Binds the fragment_live_lottery_parent layout, which needs only a TabLayout and a ViewPager.
 * inflate creates the views, and bind finds both by id before the private constructor stores them.
 * A missing id makes bind throw a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovel.xosotoanquoc.R;

public final class LiveLotteryParentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  private LiveLotteryParentBinding(LinearLayout rootView, TabLayout tabs,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and adds the root to the parent only on request, so bind always gets the
   * new layout root. A null parent with attachToParent true fails at addView.
   */
  public static LiveLotteryParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_lottery_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tabs is checked before viewPager, so if both are missing the exception names tabs. The root is
   * cast to LinearLayout only after both views are found.
   */
  public static LiveLotteryParentBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LiveLotteryParentBinding((LinearLayout) rootView, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
