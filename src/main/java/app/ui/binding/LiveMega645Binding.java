/*
 * Binds the fragment_live_mega645 layout, holding its history button, four LinearLayout sections,
 * loading bar, refresh layout, toolbar and sixteen text views. inflate creates the views and
 * passes the root to bind. bind checks twenty-four ids in order and calls the private constructor
 * only when all are present; otherwise it throws NullPointerException with the first missing id's
 * name. Each field keeps the name of the layout id it came from, so the fields match the layout
 * one to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.ToolbarView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LiveMega645Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout. It is the inflated root itself, not a child
   * found by id.
   */
  private final LinearLayout rootView;

  public final Button bHistory;

  public final LinearLayout layoutAd;

  public final LinearLayout layoutCountdown;

  public final LinearLayout layoutInfo;

  public final LinearLayout layoutResult;

  public final MaterialProgressBar mpbLoading;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ToolbarView toolbar;

  public final TextView tvAmountBa;

  public final TextView tvAmountJackpot;

  public final TextView tvAmountNhat;

  public final TextView tvAmountNhi;

  public final TextView tvCountDown;

  public final TextView tvDescription;

  public final TextView tvJackpot;

  public final TextView tvJackpotStrong;

  public final TextView tvNextTime;

  /**
   * tvResult1 through tvResult6 are six separate fields, not an array, so code that fills them
   * must address each by name. bind looks them up in that numeric order.
   */
  public final TextView tvResult1;

  public final TextView tvResult2;

  public final TextView tvResult3;

  public final TextView tvResult4;

  public final TextView tvResult5;

  public final TextView tvResult6;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and each of the twenty-four view arguments has already
   * passed its null check. The argument order must match the parameter list exactly: most
   * arguments are TextView, so a swap would still compile and silently mix up fields.
   */
  private LiveMega645Binding(LinearLayout rootView, Button bHistory,
      LinearLayout layoutAd, LinearLayout layoutCountdown,
      LinearLayout layoutInfo, LinearLayout layoutResult,
      MaterialProgressBar mpbLoading, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarView toolbar, TextView tvAmountBa, TextView tvAmountJackpot,
      TextView tvAmountNhat, TextView tvAmountNhi, TextView tvCountDown,
      TextView tvDescription, TextView tvJackpot,
      TextView tvJackpotStrong, TextView tvNextTime,
      TextView tvResult1, TextView tvResult2, TextView tvResult3,
      TextView tvResult4, TextView tvResult5, TextView tvResult6,
      TextView tvTitle) {
    this.rootView = rootView;
    this.bHistory = bHistory;
    this.layoutAd = layoutAd;
    this.layoutCountdown = layoutCountdown;
    this.layoutInfo = layoutInfo;
    this.layoutResult = layoutResult;
    this.mpbLoading = mpbLoading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAmountBa = tvAmountBa;
    this.tvAmountJackpot = tvAmountJackpot;
    this.tvAmountNhat = tvAmountNhat;
    this.tvAmountNhi = tvAmountNhi;
    this.tvCountDown = tvCountDown;
    this.tvDescription = tvDescription;
    this.tvJackpot = tvJackpot;
    this.tvJackpotStrong = tvJackpotStrong;
    this.tvNextTime = tvNextTime;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResult4 = tvResult4;
    this.tvResult5 = tvResult5;
    this.tvResult6 = tvResult6;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root to the parent only when asked, so bind
   * always receives the new layout root. With attachToParent true and a null parent, addView
   * throws.
   */
  public static LiveMega645Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_mega645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup so that, after a break, it names the view that was
   * missing. Checks stop at the first null, so a layout lacking both mpbLoading and tvTitle
   * reports only mpbLoading. A view present under the right id but of the wrong class fails with
   * ClassCastException instead, since the generic return type is inferred from the local variable.
   */
  public static LiveMega645Binding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.bHistory;
      Button bHistory = ViewBindings.findChildViewById(rootView, id);
      if (bHistory == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      // MaterialProgressBar comes from a third-party library, so the layout must use that class
      // for this id and not a platform ProgressBar, or the assignment fails.
      id = R.id.mpbLoading;
      MaterialProgressBar mpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (mpbLoading == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountBa;
      TextView tvAmountBa = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBa == null) {
        break missingId;
      }

      id = R.id.tvAmountJackpot;
      TextView tvAmountJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountJackpot == null) {
        break missingId;
      }

      id = R.id.tvAmountNhat;
      TextView tvAmountNhat = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNhat == null) {
        break missingId;
      }

      id = R.id.tvAmountNhi;
      TextView tvAmountNhi = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNhi == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tvJackpotStrong;
      TextView tvJackpotStrong = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotStrong == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tvResult4;
      TextView tvResult4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult4 == null) {
        break missingId;
      }

      id = R.id.tvResult5;
      TextView tvResult5 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult5 == null) {
        break missingId;
      }

      id = R.id.tvResult6;
      TextView tvResult6 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-four lookups succeeded. A
      // different root type throws ClassCastException rather than the missing-view exception.
      return new LiveMega645Binding((LinearLayout) rootView, bHistory, layoutAd, layoutCountdown,
          layoutInfo, layoutResult, mpbLoading, swipeRefreshLayout, toolbar, tvAmountBa,
          tvAmountJackpot, tvAmountNhat, tvAmountNhi, tvCountDown, tvDescription, tvJackpot,
          tvJackpotStrong, tvNextTime, tvResult1, tvResult2, tvResult3, tvResult4, tvResult5,
          tvResult6, tvTitle);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name, and
    // concat appends it to the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
