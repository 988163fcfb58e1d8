/*
 * Binds the four required views of the fragment_search layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind checks each child by id and throws on the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.StatusLinearLayout;

/**
 * View binding for R.layout.fragment_search: the search input, the list inside its state view and
 * the banner container.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  /**
   * A StatusLinearLayout from com.widget, found by id like the others rather than being the root.
   */
  @NonNull
  public final StatusLinearLayout stateView;

  /**
   * Private, so a binding only comes from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchInput, @NonNull StatusLinearLayout stateView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // a non-null parent is needed for the manual addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips the constructor call and reaches the throw with id
    // naming the missing view.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.stateView;
      StatusLinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails on this cast, not with the
      // missing-view message.
      return new FragmentSearchBinding((LinearLayout) rootView, bannerContainer, recyclerView,
          searchInput, stateView);
    }
    // Builds the message from the full resource name, for example one ending in ':id/searchInput'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
