/*
 * Maps the fragment_thongke_tansuatboso layout, a ScrollView root, onto a button, two
 * LinearLayouts, two RadioButtons, a RadioGroup and two Spinners. inflate inflates the tree and
 * passes its root to bind. bind resolves the eight children by id in a fixed order. It returns a
 * complete binding or throws NullPointerException naming the first id not found. Every field is
 * final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;

public final class ThongkeTanSuatBoSoBinding implements ViewBinding {
  /**
   * The ScrollView root. bind casts to it, so another root type throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bResult;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * radioAll, radioDb and radioGroup are found separately by id. bind does not check that the
   * buttons sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioDb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spAmount;

  @NonNull
  public final Spinner spLocal;

  private ThongkeTanSuatBoSoBinding(@NonNull ScrollView rootView, @NonNull Button bResult,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutResult,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioDb, @NonNull RadioGroup radioGroup,
      @NonNull Spinner spAmount, @NonNull Spinner spLocal) {
    this.rootView = rootView;
    this.bResult = bResult;
    this.layoutLabel = layoutLabel;
    this.layoutResult = layoutResult;
    this.radioAll = radioAll;
    this.radioDb = radioDb;
    this.radioGroup = radioGroup;
    this.spAmount = spAmount;
    this.spLocal = spLocal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation. The root is added afterwards by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ThongkeTanSuatBoSoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_tansuatboso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeTanSuatBoSoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order: bResult, layoutLabel, layoutResult, radioAll, radioDb, radioGroup, spAmount, spLocal.
    // For example, if all are present except radioDb and spLocal, id stops at R.id.radioDb. The
    // error names only radioDb, and spLocal is never checked.
    missingId: {
      id = R.id.bResult;
      Button bResult = ViewBindings.findChildViewById(rootView, id);
      if (bResult == null) {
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

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioDb;
      RadioButton radioDb = ViewBindings.findChildViewById(rootView, id);
      if (radioDb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      return new ThongkeTanSuatBoSoBinding((ScrollView) rootView, bResult, layoutLabel, layoutResult,
          radioAll, radioDb, radioGroup, spAmount, spLocal);
    }
    // Only a break reaches here, so id is always the lookup that failed. The message uses its
    // resource name rather than the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
