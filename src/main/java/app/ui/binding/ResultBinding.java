/*
 * Binds the fragment_elnelin_result layout, whose root is a StatusLinearLayout with a
 * SwipeRefreshLayout and a RecyclerView below it. inflate builds the tree, and bind checks the two
 * children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.StatusLinearLayout;

public final class ResultBinding implements ViewBinding {
  @NonNull
  private final StatusLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root, exposed under this name as well as through getRoot().
   */
  @NonNull
  public final StatusLinearLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ResultBinding(@NonNull StatusLinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StatusLinearLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public StatusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back. When attachToParent is true, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_elnelin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the root itself is the state layout, and a root of another type fails this cast
      // with a ClassCastException.
      StatusLinearLayout stateLayout = (StatusLinearLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // stateLayout fills both the root slot and the stateLayout slot.
      return new ResultBinding(stateLayout, recyclerView, stateLayout,
          swipeRefresh);
    }
    // The message carries the full resource name, for example one ending in ':id/swipeRefresh'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
