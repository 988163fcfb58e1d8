/*
 * Maps the fragment_thongke_mienbac layout onto four ExpandableHeightGridView fields, four
 * TextView titles and a StatusLinearLayout. inflate inflates the tree and passes its root to bind.
 * bind checks the eight children by id and takes the status layout from the root itself. It
 * returns a full binding or throws NullPointerException naming the first id it could not find. The
 * same root object backs both getRoot and statusLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.component.widget.ExpandableHeightGridView;
import com.widget.StatusLinearLayout;

public final class ThongkeMienBacBinding implements ViewBinding {
  /**
   * Same object as statusLayout. getRoot returns this field, and both are set from one cast in
   * bind.
   */
  @NonNull
  private final StatusLinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView gvDau;

  @NonNull
  public final ExpandableHeightGridView gvDuoi;

  @NonNull
  public final ExpandableHeightGridView gvMax;

  @NonNull
  public final ExpandableHeightGridView gvMin;

  /**
   * Not looked up by id. It is the root view cast to StatusLinearLayout, so it is never null once
   * bind returns.
   */
  @NonNull
  public final StatusLinearLayout statusLayout;

  @NonNull
  public final TextView tvDauTitle;

  @NonNull
  public final TextView tvDuoiTitle;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMinTitle;

  private ThongkeMienBacBinding(@NonNull StatusLinearLayout rootView,
      @NonNull ExpandableHeightGridView gvDau, @NonNull ExpandableHeightGridView gvDuoi,
      @NonNull ExpandableHeightGridView gvMax, @NonNull ExpandableHeightGridView gvMin,
      @NonNull StatusLinearLayout statusLayout, @NonNull TextView tvDauTitle,
      @NonNull TextView tvDuoiTitle, @NonNull TextView tvMaxTitle, @NonNull TextView tvMinTitle) {
    this.rootView = rootView;
    this.gvDau = gvDau;
    this.gvDuoi = gvDuoi;
    this.gvMax = gvMax;
    this.gvMin = gvMin;
    this.statusLayout = statusLayout;
    this.tvDauTitle = tvDauTitle;
    this.tvDuoiTitle = tvDuoiTitle;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTitle = tvMinTitle;
  }

  @Override
  @NonNull
  public StatusLinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent gives layout params during inflation. Attaching happens only afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ThongkeMienBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_mienbac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeMienBacBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Grid lookups run gvDau, gvDuoi, gvMax, gvMin, then title lookups run tvDauTitle,
    // tvDuoiTitle, tvMaxTitle, tvMinTitle. If gvMax is missing, id is R.id.gvMax, and neither the
    // cast nor the title lookups run.
    missingId: {
      id = R.id.gvDau;
      ExpandableHeightGridView gvDau = ViewBindings.findChildViewById(rootView, id);
      if (gvDau == null) {
        break missingId;
      }

      id = R.id.gvDuoi;
      ExpandableHeightGridView gvDuoi = ViewBindings.findChildViewById(rootView, id);
      if (gvDuoi == null) {
        break missingId;
      }

      id = R.id.gvMax;
      ExpandableHeightGridView gvMax = ViewBindings.findChildViewById(rootView, id);
      if (gvMax == null) {
        break missingId;
      }

      id = R.id.gvMin;
      ExpandableHeightGridView gvMin = ViewBindings.findChildViewById(rootView, id);
      if (gvMin == null) {
        break missingId;
      }

      // The root stands in for the status layout instead of a child lookup. No id check applies,
      // and the cast runs only after the four grids are found, so a wrong root type surfaces as
      // ClassCastException at this point.
      StatusLinearLayout statusLayout = (StatusLinearLayout) rootView;

      id = R.id.tvDauTitle;
      TextView tvDauTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDauTitle == null) {
        break missingId;
      }

      id = R.id.tvDuoiTitle;
      TextView tvDuoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoiTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxTitle;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      // statusLayout is passed twice, once as rootView and once as the statusLayout field.
      return new ThongkeMienBacBinding(statusLayout, gvDau, gvDuoi, gvMax, gvMin,
          statusLayout, tvDauTitle, tvDuoiTitle, tvMaxTitle, tvMinTitle);
    }
    // Only a break reaches this line, so id names the failed lookup in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
