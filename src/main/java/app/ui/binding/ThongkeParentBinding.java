/*
 * Maps the fragment_thongke_parent layout, a LinearLayout root, onto a ButtonImageView, a
 * TabLayout, an appcompat Toolbar and a ViewPager. inflate inflates the tree and passes its root
 * to bind. bind resolves the four children by id in order and returns a binding only when all are
 * present. Otherwise it throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovel.xosotoanquoc.R;
import com.widget.ButtonImageView;

public final class ThongkeParentBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind's cast to LinearLayout throws
   * ClassCastException for other root types.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonImageView biToolbarLeft;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpResult;

  private ThongkeParentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonImageView biToolbarLeft, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.biToolbarLeft = biToolbarLeft;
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
   * Inflates unattached so layout params come from the parent, then adds the root when asked.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ThongkeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeParentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order: biToolbarLeft, tabs, toolbar, vpResult. If biToolbarLeft is found and tabs is not, id
    // is R.id.tabs and the error names tabs, even if toolbar and vpResult are also absent.
    missingId: {
      id = R.id.biToolbarLeft;
      ButtonImageView biToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (biToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpResult;
      ViewPager vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      return new ThongkeParentBinding((LinearLayout) rootView, biToolbarLeft, tabs, toolbar,
          vpResult);
    }
    // Reached only via a break, so id holds the failed lookup and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
