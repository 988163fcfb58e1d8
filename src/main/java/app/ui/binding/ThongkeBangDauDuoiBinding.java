/*
 * Maps the fragment_thongke_bangdauduoi layout, whose root is a ScrollView, onto typed fields: a
 * button, a DateView, two LinearLayouts and two Spinners. inflate builds the tree and passes its
 * root to bind. bind finds the six children by id in a fixed order and builds the binding only
 * when all are present; otherwise it throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.DateView;

public final class ThongkeBangDauDuoiBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot. bind casts rootView to this type, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bResult;

  @NonNull
  public final DateView dvDate;

  @NonNull
  public final LinearLayout layoutDau;

  @NonNull
  public final LinearLayout layoutDuoi;

  @NonNull
  public final Spinner spAmount;

  @NonNull
  public final Spinner spLocal;

  private ThongkeBangDauDuoiBinding(@NonNull ScrollView rootView, @NonNull Button bResult,
      @NonNull DateView dvDate, @NonNull LinearLayout layoutDau, @NonNull LinearLayout layoutDuoi,
      @NonNull Spinner spAmount, @NonNull Spinner spLocal) {
    this.rootView = rootView;
    this.bResult = bResult;
    this.dvDate = dvDate;
    this.layoutDau = layoutDau;
    this.layoutDuoi = layoutDuoi;
    this.spAmount = spAmount;
    this.spLocal = spLocal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when asked. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ThongkeBangDauDuoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_bangdauduoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeBangDauDuoiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run bResult, dvDate, layoutDau, layoutDuoi, spAmount, spLocal. If bResult is found
    // but dvDate is missing, id stays R.id.dvDate and the loop of checks stops there. That id is
    // what the error names, even if later views are also missing.
    missingId: {
      id = R.id.bResult;
      Button bResult = ViewBindings.findChildViewById(rootView, id);
      if (bResult == null) {
        break missingId;
      }

      id = R.id.dvDate;
      DateView dvDate = ViewBindings.findChildViewById(rootView, id);
      if (dvDate == null) {
        break missingId;
      }

      id = R.id.layoutDau;
      LinearLayout layoutDau = ViewBindings.findChildViewById(rootView, id);
      if (layoutDau == null) {
        break missingId;
      }

      id = R.id.layoutDuoi;
      LinearLayout layoutDuoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuoi == null) {
        break missingId;
      }

      id = R.id.spAmount;
      Spinner spAmount = ViewBindings.findChildViewById(rootView, id);
      if (spAmount == null) {
        break missingId;
      }

      id = R.id.spLocal;
      Spinner spLocal = ViewBindings.findChildViewById(rootView, id);
      if (spLocal == null) {
        break missingId;
      }

      return new ThongkeBangDauDuoiBinding((ScrollView) rootView, bResult, dvDate, layoutDau,
          layoutDuoi, spAmount, spLocal);
    }
    // Only a break reaches here, so id is the lookup that failed. Its resource name, not the raw
    // int, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
