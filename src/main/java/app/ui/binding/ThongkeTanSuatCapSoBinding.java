/*
 * Maps the fragment_thongke_tansuatcapso layout, a ScrollView root, onto a button, two DateViews,
 * an EditText, two LinearLayouts and a Spinner. inflate inflates the tree and hands the root to
 * bind. bind resolves the seven children by id in a fixed order and builds the binding only when
 * all are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.DateView;

public final class ThongkeTanSuatCapSoBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot. The cast in bind throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bResult;

  /**
   * dvDen and dvTu are distinct DateView lookups. Nothing here relates their values.
   */
  @NonNull
  public final DateView dvDen;

  @NonNull
  public final DateView dvTu;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final Spinner spLocal;

  private ThongkeTanSuatCapSoBinding(@NonNull ScrollView rootView, @NonNull Button bResult,
      @NonNull DateView dvDen, @NonNull DateView dvTu, @NonNull EditText etNum,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutResult,
      @NonNull Spinner spLocal) {
    this.rootView = rootView;
    this.bResult = bResult;
    this.dvDen = dvDen;
    this.dvTu = dvTu;
    this.etNum = etNum;
    this.layoutLabel = layoutLabel;
    this.layoutResult = layoutResult;
    this.spLocal = spLocal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflation runs unattached so the parent supplies layout params. The root is then added by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ThongkeTanSuatCapSoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_tansuatcapso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeTanSuatCapSoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order: bResult, dvDen, dvTu, etNum, layoutLabel, layoutResult, spLocal. dvDen is checked
    // before dvTu, so if both DateViews are missing, id is R.id.dvDen and the message names dvDen
    // only.
    missingId: {
      id = R.id.bResult;
      Button bResult = ViewBindings.findChildViewById(rootView, id);
      if (bResult == null) {
        break missingId;
      }

      id = R.id.dvDen;
      DateView dvDen = ViewBindings.findChildViewById(rootView, id);
      if (dvDen == null) {
        break missingId;
      }

      id = R.id.dvTu;
      DateView dvTu = ViewBindings.findChildViewById(rootView, id);
      if (dvTu == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.spLocal;
      Spinner spLocal = ViewBindings.findChildViewById(rootView, id);
      if (spLocal == null) {
        break missingId;
      }

      return new ThongkeTanSuatCapSoBinding((ScrollView) rootView, bResult, dvDen, dvTu, etNum,
          layoutLabel, layoutResult, spLocal);
    }
    // A break is the only way here, so id holds the failed lookup and its resource name is what
    // the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
