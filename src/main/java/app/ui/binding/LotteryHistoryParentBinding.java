/*
 * Wraps the fragment_lottery_history_parent layout, whose root is a ViewPager, binding the root
 * together with its PagerTitleStrip child. inflate builds the tree and passes it to bind, which
 * looks up the strip by id and casts the root itself into both rootView and viewPager, so those
 * two fields hold the same object. A missing strip raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.xosotoanquoc.R;

public final class LotteryHistoryParentBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final PagerTitleStrip titlestrip;

  @NonNull
  public final ViewPager viewPager;

  private LotteryHistoryParentBinding(@NonNull ViewPager rootView,
      @NonNull PagerTitleStrip titlestrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titlestrip = titlestrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryHistoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lottery_history_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryHistoryParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titlestrip;
      PagerTitleStrip titlestrip = ViewBindings.findChildViewById(rootView, id);
      if (titlestrip == null) {
        break missingId;
      }

      // The pager is the root, not a child, so it is cast instead of looked up; a root of another
      // type throws ClassCastException here, after the strip check has passed.
      ViewPager viewPager = (ViewPager) rootView;
      return new LotteryHistoryParentBinding(viewPager, titlestrip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
