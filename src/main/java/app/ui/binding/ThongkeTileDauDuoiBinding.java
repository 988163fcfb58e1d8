/*
 * Maps the fragment_thongke_tiledauduoi layout, a ScrollView root, onto a button, a LinearLayout,
 * two RadioButtons, a RadioGroup, two Spinners and a TextView label. inflate inflates the tree and
 * passes its root to bind. bind finds the eight children by id in a fixed order. It returns a full
 * binding only when every lookup succeeds, and otherwise throws NullPointerException naming the
 * first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;

public final class ThongkeTileDauDuoiBinding implements ViewBinding {
  /**
   * The ScrollView root. bind casts rootView to this type, so a layout with another root throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bResult;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * radioAll, radioDb and radioGroup are independent lookups. bind does not check whether the
   * buttons are children of radioGroup.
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

  @NonNull
  public final TextView tvLabel;

  private ThongkeTileDauDuoiBinding(@NonNull ScrollView rootView, @NonNull Button bResult,
      @NonNull LinearLayout layoutResult, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioDb, @NonNull RadioGroup radioGroup, @NonNull Spinner spAmount,
      @NonNull Spinner spLocal, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bResult = bResult;
    this.layoutResult = layoutResult;
    this.radioAll = radioAll;
    this.radioDb = radioDb;
    this.radioGroup = radioGroup;
    this.spAmount = spAmount;
    this.spLocal = spLocal;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The attach flag is forced off during inflation so the parent gives layout params only. addView
   * then attaches the root when asked, which requires a non-null parent.
   */
  @NonNull
  public static ThongkeTileDauDuoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke_tiledauduoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeTileDauDuoiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order: bResult, layoutResult, radioAll, radioDb, radioGroup, spAmount, spLocal, tvLabel. If
    // only tvLabel is absent, all seven earlier lookups pass and id ends as R.id.tvLabel. If
    // radioAll is also absent, the error names radioAll instead.
    missingId: {
      id = R.id.bResult;
      Button bResult = ViewBindings.findChildViewById(rootView, id);
      if (bResult == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ThongkeTileDauDuoiBinding((ScrollView) rootView, bResult, layoutResult, radioAll,
          radioDb, radioGroup, spAmount, spLocal, tvLabel);
    }
    // Reached only by a break, so id names the failed lookup. getResourceName gives its readable
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
