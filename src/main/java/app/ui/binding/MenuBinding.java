/*
 * Binds the menu panel's four text items from an already inflated view. There is no inflate
 * method, so the caller passes in the panel's root, which serves both as the binding root and as
 * menuPanel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;

/**
 * Binding for the home screen's menu panel (R.layout.layout_menu, included in fragment_home);
 * the root LinearLayout is the panel itself.
 */
public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuFeedback;

  @NonNull
  public final TextView menuOtherApp;

  /**
   * The same object as rootView, so getRoot() and menuPanel always refer to one view.
   */
  @NonNull
  public final LinearLayout menuPanel;

  @NonNull
  public final TextView menuRating;

  @NonNull
  public final TextView menuTerm;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuFeedback,
      @NonNull TextView menuOtherApp, @NonNull LinearLayout menuPanel,
      @NonNull TextView menuRating, @NonNull TextView menuTerm) {
    this.rootView = rootView;
    this.menuFeedback = menuFeedback;
    this.menuOtherApp = menuOtherApp;
    this.menuPanel = menuPanel;
    this.menuRating = menuRating;
    this.menuTerm = menuTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw with id set to the view that was
    // missing.
    missingId: {
      id = R.id.menuFeedback;
      TextView menuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menuOtherApp;
      TextView menuOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (menuOtherApp == null) {
        break missingId;
      }

      // The include gives the root its own id, so the panel is the root itself.
      LinearLayout menuPanel = (LinearLayout) rootView;

      // The panel needs no lookup, so id moves straight from menuOtherApp to menuRating. A root
      // that is not a LinearLayout fails at the cast above with a ClassCastException.
      id = R.id.menuRating;
      TextView menuRating = ViewBindings.findChildViewById(rootView, id);
      if (menuRating == null) {
        break missingId;
      }

      id = R.id.menuTerm;
      TextView menuTerm = ViewBindings.findChildViewById(rootView, id);
      if (menuTerm == null) {
        break missingId;
      }

      // menuPanel is passed twice: once as the root and once as the panel field.
      return new MenuBinding(menuPanel, menuFeedback, menuOtherApp, menuPanel,
          menuRating, menuTerm);
    }
    // Named from the resource id, for example a message ending in ':id/menuTerm' when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
