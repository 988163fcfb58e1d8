/*
 * Holds typed references to every view with an id in the dialog_lottery layout. inflate builds the
 * tree from the layout resource and hands its root to bind, which looks each required child up by
 * id in a fixed order. If all are found, one binding with final fields is returned. The first
 * missing id ends the search and raises a NullPointerException naming that id, so a partial
 * binding never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;

/**
 * View binding for R.layout.dialog_lottery: one draw's prizes, its head and tail tables, and the
 * close button.
 */
public final class DialogLotteryBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ScrollView, so a root of any other type
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The button with id bCancel. Its lookup runs first, so a layout missing several views reports
   * this one before the others.
   */
  @NonNull
  public final Button bCancel;

  /**
   * A LinearLayout, not a TextView. The declared type must match the view in the layout, or the
   * assignment from findChildViewById fails at runtime.
   */
  @NonNull
  public final LinearLayout regionalSection;

  @NonNull
  public final TextView tvDateHuman;

  /**
   * tvDau0 to tvDau9 are ten text views whose ids differ only in the final digit; they are looked
   * up in digit order, 0 through 9.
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

  /**
   * tvDuoi0 to tvDuoi9 follow the same pattern and come right after tvDau9 in the lookup order.
   */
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

  /**
   * The nine tvGiai views are found last, in the order they are declared here, ending with
   * tvGiaiTam.
   */
  @NonNull
  public final TextView tvGiaiDacBiet;

  @NonNull
  public final TextView tvGiaiNhat;

  @NonNull
  public final TextView tvGiaiNhi;

  @NonNull
  public final TextView tvGiaiBa;

  @NonNull
  public final TextView tvGiaiTu;

  @NonNull
  public final TextView tvGiaiNam;

  @NonNull
  public final TextView tvGiaiSau;

  @NonNull
  public final TextView tvGiaiBay;

  @NonNull
  public final TextView tvGiaiTam;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so each field it sets is
   * non-null. The parameter order must match the argument order in bind exactly, because most
   * parameters share the type TextView and a swap would still compile.
   */
  private DialogLotteryBinding(@NonNull ScrollView rootView, @NonNull Button bCancel,
      @NonNull LinearLayout regionalSection, @NonNull TextView tvDateHuman,
      @NonNull TextView tvDau0, @NonNull TextView tvDau1, @NonNull TextView tvDau2,
      @NonNull TextView tvDau3, @NonNull TextView tvDau4, @NonNull TextView tvDau5,
      @NonNull TextView tvDau6, @NonNull TextView tvDau7, @NonNull TextView tvDau8,
      @NonNull TextView tvDau9, @NonNull TextView tvDuoi0, @NonNull TextView tvDuoi1,
      @NonNull TextView tvDuoi2, @NonNull TextView tvDuoi3, @NonNull TextView tvDuoi4,
      @NonNull TextView tvDuoi5, @NonNull TextView tvDuoi6, @NonNull TextView tvDuoi7,
      @NonNull TextView tvDuoi8, @NonNull TextView tvDuoi9, @NonNull TextView tvGiaiDacBiet,
      @NonNull TextView tvGiaiNhat, @NonNull TextView tvGiaiNhi, @NonNull TextView tvGiaiBa,
      @NonNull TextView tvGiaiTu, @NonNull TextView tvGiaiNam, @NonNull TextView tvGiaiSau,
      @NonNull TextView tvGiaiBay, @NonNull TextView tvGiaiTam) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.regionalSection = regionalSection;
    this.tvDateHuman = tvDateHuman;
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
    this.tvGiaiDacBiet = tvGiaiDacBiet;
    this.tvGiaiNhat = tvGiaiNhat;
    this.tvGiaiNhi = tvGiaiNhi;
    this.tvGiaiBa = tvGiaiBa;
    this.tvGiaiTu = tvGiaiTu;
    this.tvGiaiNam = tvGiaiNam;
    this.tvGiaiSau = tvGiaiSau;
    this.tvGiaiBay = tvGiaiBay;
    this.tvGiaiTam = tvGiaiTam;
  }

  /**
   * Returns the same ScrollView that bind received, which is what callers put on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates dialog_lottery and binds it. When attachToParent is true the parent must be non-null,
   * because the root is added to it by hand.
   */
  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root, not the parent.
    // When a parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind receives the layout's root whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Every break leaves this labelled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.bCancel;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none has this id.
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.regionalSection;
      LinearLayout regionalSection = ViewBindings.findChildViewById(rootView, id);
      if (regionalSection == null) {
        break missingId;
      }

      id = R.id.tvDateHuman;
      TextView tvDateHuman = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHuman == null) {
        break missingId;
      }

      // The ten tvDau lookups start here. A missing tvDau4, for example, stops the search with id
      // still set to R.id.tvDau4.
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

      // The ten tvDuoi lookups, in digit order.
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

      // The nine tvGiai lookups; all must succeed before the binding is built.
      id = R.id.tvGiaiDacBiet;
      TextView tvGiaiDacBiet = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiDacBiet == null) {
        break missingId;
      }

      id = R.id.tvGiaiNhat;
      TextView tvGiaiNhat = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiNhat == null) {
        break missingId;
      }

      id = R.id.tvGiaiNhi;
      TextView tvGiaiNhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiNhi == null) {
        break missingId;
      }

      id = R.id.tvGiaiBa;
      TextView tvGiaiBa = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiBa == null) {
        break missingId;
      }

      id = R.id.tvGiaiTu;
      TextView tvGiaiTu = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiTu == null) {
        break missingId;
      }

      id = R.id.tvGiaiNam;
      TextView tvGiaiNam = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiNam == null) {
        break missingId;
      }

      id = R.id.tvGiaiSau;
      TextView tvGiaiSau = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiSau == null) {
        break missingId;
      }

      id = R.id.tvGiaiBay;
      TextView tvGiaiBay = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiBay == null) {
        break missingId;
      }

      id = R.id.tvGiaiTam;
      TextView tvGiaiTam = ViewBindings.findChildViewById(rootView, id);
      if (tvGiaiTam == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root is cast to ScrollView here.
      return new DialogLotteryBinding((ScrollView) rootView, bCancel, regionalSection, tvDateHuman,
          tvDau0, tvDau1, tvDau2, tvDau3, tvDau4, tvDau5, tvDau6, tvDau7, tvDau8, tvDau9, tvDuoi0,
          tvDuoi1, tvDuoi2, tvDuoi3, tvDuoi4, tvDuoi5, tvDuoi6, tvDuoi7, tvDuoi8, tvDuoi9,
          tvGiaiDacBiet, tvGiaiNhat, tvGiaiNhi, tvGiaiBa, tvGiaiTu, tvGiaiNam, tvGiaiSau, tvGiaiBay,
          tvGiaiTam);
    }
    // getResourceName turns the numeric id into its full name, of the form 'package:id/bCancel'
    // for R.id.bCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that full name appended, so the message tells which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
