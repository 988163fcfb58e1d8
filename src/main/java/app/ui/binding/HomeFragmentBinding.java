/*
 * Holds typed references to the views of the fragment_home layout that the code uses, so callers
 * read fields instead of searching the view tree. inflate builds the layout and passes its root to
 * bind. bind looks up each id in a fixed order and calls the private constructor only when every
 * lookup succeeded, so a binding never exists with a view left unset. The included menu layout is
 * wrapped in its own MenuBinding, and getRoot hands back the root RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.ButtonImageView;
import com.widget.StatusLinearLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Field names differ from the layout ids. This one is filled from bMenu, and each field below
   * takes the view found under the id named by its matching constructor parameter.
   */
  public final ButtonImageView menuButton;

  public final Button elnelinHistoryButton;

  public final DiscreteScrollView scrollView;

  /**
   * Not a view but the binding of the included layout, built by MenuBinding.bind from the view
   * with id includeMenu.
   */
  public final MenuBinding menuInclude;

  public final LinearLayout resultLayout;

  public final LinearLayout max4dLayout;

  public final LinearLayout mega645Layout;

  public final LinearLayout power655Layout;

  public final LinearLayout searchLayout;

  public final LinearLayout somoLayout;

  public final LinearLayout statisticsLayout;

  public final LinearLayout liveLayout;

  public final StatusLinearLayout statusLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView jackpotText;

  public final TextView jackpot1Text;

  public final TextView jackpot2Text;

  public final TextView notiText;

  public final TextView liveStatusText;

  public final TextView versionText;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check by
   * the time it runs.
   */
  private HomeFragmentBinding(RelativeLayout rootView, ButtonImageView bMenu,
      Button bElnelinHistory, DiscreteScrollView dScrollView,
      MenuBinding includeMenu, LinearLayout layoutKetQua,
      LinearLayout layoutMax4d, LinearLayout layoutMega645,
      LinearLayout layoutPower655, LinearLayout layoutSearch,
      LinearLayout layoutSomo, LinearLayout layoutThongKe,
      LinearLayout layoutTrucTiep, StatusLinearLayout statusLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvJackpot,
      TextView tvJackpot1, TextView tvJackpot2, TextView tvNoti,
      TextView tvTrucTiepStatus, TextView tvVersion) {
    this.rootView = rootView;
    this.menuButton = bMenu;
    this.elnelinHistoryButton = bElnelinHistory;
    this.scrollView = dScrollView;
    this.menuInclude = includeMenu;
    this.resultLayout = layoutKetQua;
    this.max4dLayout = layoutMax4d;
    this.mega645Layout = layoutMega645;
    this.power655Layout = layoutPower655;
    this.searchLayout = layoutSearch;
    this.somoLayout = layoutSomo;
    // statisticsLayout and liveLayout hold the views found under layoutThongKe and layoutTrucTiep,
    // so renaming a layout id means changing bind, not these field names.
    this.statisticsLayout = layoutThongKe;
    this.liveLayout = layoutTrucTiep;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.jackpotText = tvJackpot;
    this.jackpot1Text = tvJackpot1;
    this.jackpot2Text = tvJackpot2;
    this.notiText = tvNoti;
    this.liveStatusText = tvTrucTiepStatus;
    this.versionText = tvVersion;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override, so callers get the concrete
   * root type without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, because inflating with true
   * would return the parent instead of the new layout root that bind needs. The parent is still
   * passed so the inflater can build layout params for the root. When attachToParent is true the
   * parent must be non-null, or addView fails.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when a lookup returns null and the block is left,
   * id still names the missing view. Lookups run in a fixed order: if tvJackpot1 and tvVersion
   * were both absent, the exception would name tvJackpot1. A view found under the right id but of
   * another class fails with ClassCastException at the assignment instead, because
   * findChildViewById's return type is inferred from the local variable.
   */
  public static HomeFragmentBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.bMenu;
      ButtonImageView bMenu = ViewBindings.findChildViewById(rootView, id);
      if (bMenu == null) {
        break missingId;
      }

      id = R.id.bElnelinHistory;
      Button bElnelinHistory = ViewBindings.findChildViewById(rootView, id);
      if (bElnelinHistory == null) {
        break missingId;
      }

      id = R.id.dScrollView;
      DiscreteScrollView dScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dScrollView == null) {
        break missingId;
      }

      id = R.id.includeMenu;
      // Looked up as a plain View because only MenuBinding needs its concrete type.
      // MenuBinding.bind runs here, before the remaining lookups.
      View includeMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeMenu == null) {
        break missingId;
      }
      MenuBinding menuBinding = MenuBinding.bind(includeMenu);

      id = R.id.layoutKetQua;
      LinearLayout layoutKetQua = ViewBindings.findChildViewById(rootView, id);
      if (layoutKetQua == null) {
        break missingId;
      }

      id = R.id.layoutMax4d;
      LinearLayout layoutMax4d = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax4d == null) {
        break missingId;
      }

      id = R.id.layoutMega645;
      LinearLayout layoutMega645 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMega645 == null) {
        break missingId;
      }

      id = R.id.layoutPower655;
      LinearLayout layoutPower655 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower655 == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSomo;
      LinearLayout layoutSomo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSomo == null) {
        break missingId;
      }

      id = R.id.layoutThongKe;
      LinearLayout layoutThongKe = ViewBindings.findChildViewById(rootView, id);
      if (layoutThongKe == null) {
        break missingId;
      }

      id = R.id.layoutTrucTiep;
      LinearLayout layoutTrucTiep = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrucTiep == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvJackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tvJackpot1;
      TextView tvJackpot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot1 == null) {
        break missingId;
      }

      id = R.id.tvJackpot2;
      TextView tvJackpot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot2 == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      TextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvTrucTiepStatus;
      TextView tvTrucTiepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrucTiepStatus == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. It is reached only after all
      // twenty lookups succeeded, so a wrong root type shows up as ClassCastException, not as a
      // missing view.
      return new HomeFragmentBinding((RelativeLayout) rootView, bMenu, bElnelinHistory,
          dScrollView, menuBinding, layoutKetQua, layoutMax4d, layoutMega645,
          layoutPower655, layoutSearch, layoutSomo, layoutThongKe, layoutTrucTiep, statusLayout,
          swipeRefreshLayout, tvJackpot, tvJackpot1, tvJackpot2, tvNoti, tvTrucTiepStatus,
          tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // "Missing required view with ID: " followed by a name ending in, for example, id/tvNoti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
