/*
 * Wraps the view tree of the fragment_lottery_history_item layout so callers reach its child views
 * through typed final fields instead of repeated id lookups. inflate builds the tree from the
 * layout resource and hands it to bind, which finds each required child by id in a fixed order and
 * passes them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. The root is a StatusLinearLayout that is exposed twice, through getRoot and as the
 * statusLayout field. Any missing child stops binding with a NullPointerException naming that
 * child's id, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.StatusLinearLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * assigned once there, so a binding points at the same views for its whole life.
 */
public final class LotteryHistoryItemBinding implements ViewBinding {
  @NonNull
  private final StatusLinearLayout rootView;

  @NonNull
  public final LinearLayout rowG8;

  @NonNull
  public final StatusLinearLayout statusLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBa;

  @NonNull
  public final TextView tvBay;

  @NonNull
  public final TextView tvBon;

  @NonNull
  public final TextView tvDacbiet;

  /**
   * tvDau0 to tvDau9 and, further down, tvDuoi0 to tvDuoi9 are two runs of ten views whose names
   * differ only by a trailing digit; each is bound from the id spelled exactly like its field.
   */
  @NonNull
  public final TextView tvDau0;

  @NonNull
  public final TextView tvDau1;

  @NonNull
  public final TextView tvDau2;

  @NonNull
  public final TextView tvDau3;

  @NonNull
  public final TextView tvDau4;

  @NonNull
  public final TextView tvDau5;

  @NonNull
  public final TextView tvDau6;

  @NonNull
  public final TextView tvDau7;

  @NonNull
  public final TextView tvDau8;

  @NonNull
  public final TextView tvDau9;

  @NonNull
  public final TextView tvDuoi0;

  @NonNull
  public final TextView tvDuoi1;

  @NonNull
  public final TextView tvDuoi2;

  @NonNull
  public final TextView tvDuoi3;

  @NonNull
  public final TextView tvDuoi4;

  @NonNull
  public final TextView tvDuoi5;

  @NonNull
  public final TextView tvDuoi6;

  @NonNull
  public final TextView tvDuoi7;

  @NonNull
  public final TextView tvDuoi8;

  @NonNull
  public final TextView tvDuoi9;

  @NonNull
  public final TextView tvKH;

  @NonNull
  public final TextView tvNam;

  @NonNull
  public final TextView tvNhat;

  @NonNull
  public final TextView tvNhi;

  @NonNull
  public final TextView tvSau;

  @NonNull
  public final TextView tvTam;

  @NonNull
  public final TextView tvToday;

  /**
   * Takes the views in the same order that bind looks them up, with the root first. Most
   * parameters share the TextView type, so swapping two arguments would still compile; any edit
   * must keep the call site and the parameter list aligned.
   */
  private LotteryHistoryItemBinding(@NonNull StatusLinearLayout rootView,
      @NonNull LinearLayout rowG8, @NonNull StatusLinearLayout statusLayout,
      @NonNull TextView textView, @NonNull TextView tvBa, @NonNull TextView tvBay,
      @NonNull TextView tvBon, @NonNull TextView tvDacbiet, @NonNull TextView tvDau0,
      @NonNull TextView tvDau1, @NonNull TextView tvDau2, @NonNull TextView tvDau3,
      @NonNull TextView tvDau4, @NonNull TextView tvDau5, @NonNull TextView tvDau6,
      @NonNull TextView tvDau7, @NonNull TextView tvDau8, @NonNull TextView tvDau9,
      @NonNull TextView tvDuoi0, @NonNull TextView tvDuoi1, @NonNull TextView tvDuoi2,
      @NonNull TextView tvDuoi3, @NonNull TextView tvDuoi4, @NonNull TextView tvDuoi5,
      @NonNull TextView tvDuoi6, @NonNull TextView tvDuoi7, @NonNull TextView tvDuoi8,
      @NonNull TextView tvDuoi9, @NonNull TextView tvKH, @NonNull TextView tvNam,
      @NonNull TextView tvNhat, @NonNull TextView tvNhi, @NonNull TextView tvSau,
      @NonNull TextView tvTam, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.rowG8 = rowG8;
    this.statusLayout = statusLayout;
    this.textView = textView;
    this.tvBa = tvBa;
    this.tvBay = tvBay;
    this.tvBon = tvBon;
    this.tvDacbiet = tvDacbiet;
    this.tvDau0 = tvDau0;
    this.tvDau1 = tvDau1;
    this.tvDau2 = tvDau2;
    this.tvDau3 = tvDau3;
    this.tvDau4 = tvDau4;
    this.tvDau5 = tvDau5;
    this.tvDau6 = tvDau6;
    this.tvDau7 = tvDau7;
    this.tvDau8 = tvDau8;
    this.tvDau9 = tvDau9;
    this.tvDuoi0 = tvDuoi0;
    this.tvDuoi1 = tvDuoi1;
    this.tvDuoi2 = tvDuoi2;
    this.tvDuoi3 = tvDuoi3;
    this.tvDuoi4 = tvDuoi4;
    this.tvDuoi5 = tvDuoi5;
    this.tvDuoi6 = tvDuoi6;
    this.tvDuoi7 = tvDuoi7;
    this.tvDuoi8 = tvDuoi8;
    this.tvDuoi9 = tvDuoi9;
    this.tvKH = tvKH;
    this.tvNam = tvNam;
    this.tvNhat = tvNhat;
    this.tvNhi = tvNhi;
    this.tvSau = tvSau;
    this.tvTam = tvTam;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public StatusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent, if given, only supplies
    // layout parameters for the new root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_lottery_history_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null even though it is
      // marked nullable. With attachToParent false the returned root stays detached and the caller
      // must add it.
      parent.addView(root);
    }
    // bind checks the fresh tree the same way as any tree passed in from outside, so a layout that
    // lacks a required id fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static LotteryHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check leaves this labeled block with break, skipping the constructor call and
    // falling through to the error path. Only a run in which all lookups succeed reaches the
    // return inside.
    missingId: {
      id = R.id.rowG8;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
      // which is why the root is cast below rather than looked up.
      LinearLayout rowG8 = ViewBindings.findChildViewById(rootView, id);
      if (rowG8 == null) {
        break missingId;
      }

      // The cast comes after the rowG8 check, so a tree missing rowG8 reports that id before a
      // wrong root type could raise a ClassCastException.
      StatusLinearLayout statusLayout = (StatusLinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBa;
      TextView tvBa = ViewBindings.findChildViewById(rootView, id);
      if (tvBa == null) {
        break missingId;
      }

      id = R.id.tvBay;
      TextView tvBay = ViewBindings.findChildViewById(rootView, id);
      if (tvBay == null) {
        break missingId;
      }

      id = R.id.tvBon;
      TextView tvBon = ViewBindings.findChildViewById(rootView, id);
      if (tvBon == null) {
        break missingId;
      }

      id = R.id.tvDacbiet;
      TextView tvDacbiet = ViewBindings.findChildViewById(rootView, id);
      if (tvDacbiet == null) {
        break missingId;
      }

      id = R.id.tvDau0;
      TextView tvDau0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau0 == null) {
        break missingId;
      }

      id = R.id.tvDau1;
      TextView tvDau1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau1 == null) {
        break missingId;
      }

      id = R.id.tvDau2;
      TextView tvDau2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau2 == null) {
        break missingId;
      }

      id = R.id.tvDau3;
      TextView tvDau3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau3 == null) {
        break missingId;
      }

      id = R.id.tvDau4;
      TextView tvDau4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau4 == null) {
        break missingId;
      }

      id = R.id.tvDau5;
      TextView tvDau5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau5 == null) {
        break missingId;
      }

      id = R.id.tvDau6;
      TextView tvDau6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau6 == null) {
        break missingId;
      }

      id = R.id.tvDau7;
      TextView tvDau7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau7 == null) {
        break missingId;
      }

      id = R.id.tvDau8;
      TextView tvDau8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau8 == null) {
        break missingId;
      }

      id = R.id.tvDau9;
      TextView tvDau9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDau9 == null) {
        break missingId;
      }

      id = R.id.tvDuoi0;
      TextView tvDuoi0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi0 == null) {
        break missingId;
      }

      id = R.id.tvDuoi1;
      TextView tvDuoi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi1 == null) {
        break missingId;
      }

      id = R.id.tvDuoi2;
      TextView tvDuoi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi2 == null) {
        break missingId;
      }

      id = R.id.tvDuoi3;
      TextView tvDuoi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi3 == null) {
        break missingId;
      }

      id = R.id.tvDuoi4;
      TextView tvDuoi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi4 == null) {
        break missingId;
      }

      id = R.id.tvDuoi5;
      TextView tvDuoi5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi5 == null) {
        break missingId;
      }

      id = R.id.tvDuoi6;
      TextView tvDuoi6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi6 == null) {
        break missingId;
      }

      id = R.id.tvDuoi7;
      TextView tvDuoi7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi7 == null) {
        break missingId;
      }

      id = R.id.tvDuoi8;
      TextView tvDuoi8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi8 == null) {
        break missingId;
      }

      id = R.id.tvDuoi9;
      TextView tvDuoi9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoi9 == null) {
        break missingId;
      }

      id = R.id.tvKH;
      TextView tvKH = ViewBindings.findChildViewById(rootView, id);
      if (tvKH == null) {
        break missingId;
      }

      id = R.id.tvNam;
      TextView tvNam = ViewBindings.findChildViewById(rootView, id);
      if (tvNam == null) {
        break missingId;
      }

      id = R.id.tvNhat;
      TextView tvNhat = ViewBindings.findChildViewById(rootView, id);
      if (tvNhat == null) {
        break missingId;
      }

      id = R.id.tvNhi;
      TextView tvNhi = ViewBindings.findChildViewById(rootView, id);
      if (tvNhi == null) {
        break missingId;
      }

      id = R.id.tvSau;
      TextView tvSau = ViewBindings.findChildViewById(rootView, id);
      if (tvSau == null) {
        break missingId;
      }

      id = R.id.tvTam;
      TextView tvTam = ViewBindings.findChildViewById(rootView, id);
      if (tvTam == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // statusLayout is passed twice, filling both rootView and the statusLayout field with the
      // one root object.
      return new LotteryHistoryItemBinding(statusLayout, rowG8, statusLayout,
          textView, tvBa, tvBay, tvBon, tvDacbiet, tvDau0, tvDau1, tvDau2, tvDau3, tvDau4, tvDau5,
          tvDau6, tvDau7, tvDau8, tvDau9, tvDuoi0, tvDuoi1, tvDuoi2, tvDuoi3, tvDuoi4, tvDuoi5,
          tvDuoi6, tvDuoi7, tvDuoi8, tvDuoi9, tvKH, tvNam, tvNhat, tvNhi, tvSau, tvTam, tvToday);
    }
    // id still holds the last id that was assigned, which is the one whose lookup returned null.
    // For example, if tvDau3 is absent, every lookup through tvDau2 succeeds, id is left at
    // R.id.tvDau3, and getResourceName gives its full name ending in id/tvDau3. Only the first
    // missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null contract that bind declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
