/*
 * Maps the fragment_thongke layout, a LinearLayout root, onto five IconTextView fields and a
 * ToolbarView. inflate inflates the tree and hands the root to bind. bind resolves all six
 * children by id in one fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws NullPointerException naming the first id not found. Because the fields are
 * final and set only in the private constructor, callers can use any of them without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.component.widget.IconTextView;
import com.widget.ToolbarView;

public final class ThongkeBinding implements ViewBinding {
  /**
   * The LinearLayout root. bind casts to this type before construction, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five IconTextView fields are independent lookups. Nothing here ties them to each other or
   * to the toolbar.
   */
  @NonNull
  public final IconTextView itvBangDauDuoi;

  @NonNull
  public final IconTextView itvTanSuatBoSo;

  @NonNull
  public final IconTextView itvTanSuatCapSo;

  @NonNull
  public final IconTextView itvTileDauDuoi;

  @NonNull
  public final IconTextView itvTongHopMienBac;

  @NonNull
  public final ToolbarView toolbar;

  private ThongkeBinding(@NonNull LinearLayout rootView, @NonNull IconTextView itvBangDauDuoi,
      @NonNull IconTextView itvTanSuatBoSo, @NonNull IconTextView itvTanSuatCapSo,
      @NonNull IconTextView itvTileDauDuoi, @NonNull IconTextView itvTongHopMienBac,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.itvBangDauDuoi = itvBangDauDuoi;
    this.itvTanSuatBoSo = itvTanSuatBoSo;
    this.itvTanSuatCapSo = itvTanSuatCapSo;
    this.itvTileDauDuoi = itvTileDauDuoi;
    this.itvTongHopMienBac = itvTongHopMienBac;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The attach flag is forced to false during inflation and applied afterwards by addView. The
   * parent thus gives layout params without bind receiving the parent as root. Passing true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ThongkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thongke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThongkeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order: itvBangDauDuoi, itvTanSuatBoSo, itvTanSuatCapSo, itvTileDauDuoi, itvTongHopMienBac,
    // toolbar. Suppose the first four resolve and itvTongHopMienBac does not. The break leaves id
    // at R.id.itvTongHopMienBac, and the toolbar is never looked up.
    missingId: {
      id = R.id.itvBangDauDuoi;
      IconTextView itvBangDauDuoi = ViewBindings.findChildViewById(rootView, id);
      if (itvBangDauDuoi == null) {
        break missingId;
      }

      id = R.id.itvTanSuatBoSo;
      IconTextView itvTanSuatBoSo = ViewBindings.findChildViewById(rootView, id);
      if (itvTanSuatBoSo == null) {
        break missingId;
      }

      id = R.id.itvTanSuatCapSo;
      IconTextView itvTanSuatCapSo = ViewBindings.findChildViewById(rootView, id);
      if (itvTanSuatCapSo == null) {
        break missingId;
      }

      id = R.id.itvTileDauDuoi;
      IconTextView itvTileDauDuoi = ViewBindings.findChildViewById(rootView, id);
      if (itvTileDauDuoi == null) {
        break missingId;
      }

      id = R.id.itvTongHopMienBac;
      IconTextView itvTongHopMienBac = ViewBindings.findChildViewById(rootView, id);
      if (itvTongHopMienBac == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ThongkeBinding((LinearLayout) rootView, itvBangDauDuoi, itvTanSuatBoSo,
          itvTanSuatCapSo, itvTileDauDuoi, itvTongHopMienBac, toolbar);
    }
    // id is set on every path that reaches here, since only a break leads here. The resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
