/*
 * Binds R.layout.fragment_lottery_history_child, whose LinearLayout root is expected to hold only
 * a FragmentTabHost and its two FrameLayout containers, exposing them as final non-null fields.
 * inflate delegates to bind, which looks up the three views in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;

public final class LotteryHistoryChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout realTabContent;

    @NonNull
    public final FrameLayout tabContent;

    @NonNull
    public final FragmentTabHost tabHost;

    private LotteryHistoryChildBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout realTabContent, @NonNull FrameLayout tabContent,
            @NonNull FragmentTabHost tabHost) {
        this.rootLayout = rootLayout;
        this.realTabContent = realTabContent;
        this.tabContent = tabContent;
        this.tabHost = tabHost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LotteryHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // false leaves the returned root detached.
        View root = inflater.inflate(R.layout.fragment_lottery_history_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryHistoryChildBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.realtabcontent;
            FrameLayout realTabContent = ViewBindings.findChildViewById(rootView, id);
            if (realTabContent == null) {
                break missingId;
            }

            // android.R.id.tabcontent is a platform ID, so getResourceName reports it with the
            // android package rather than the app's.
            id = android.R.id.tabcontent;
            FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            FragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
            if (tabHost == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; rootView must actually be a
            // LinearLayout, or this cast throws ClassCastException.
            return new LotteryHistoryChildBinding((LinearLayout) rootView, realTabContent,
                    tabContent, tabHost);
        }
        // id still holds the ID whose lookup returned null, for example android.R.id.tabhost when
        // only the tab host is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
