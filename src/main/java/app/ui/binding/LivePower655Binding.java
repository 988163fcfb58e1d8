/*
 * Turns a view tree for R.layout.fragment_live_power655 into one object that holds typed
 * references to its root LinearLayout and twenty-nine views beneath it. Callers either use
 * inflate, which inflates the layout and then hands the result to bind, or call bind directly on a
 * view they already have. bind looks up every view by ID in a fixed order. It stops at the first
 * one it cannot find and throws with that ID's resource name, so a built instance never holds a
 * null field. The private constructor only stores references, which makes bind the single path
 * that creates instances, and the fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovel.xosotoanquoc.R;
import com.widget.ToolbarView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LivePower655Binding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot, which satisfies the ViewBinding
     * contract; it is the same object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every public view field is final and set once by the constructor; because bind rejects any
     * missing view, each holds a real descendant of the root for the lifetime of this binding.
     */
    @NonNull
    public final Button historyButton;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final MaterialProgressBar loadingProgress;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView amountBaText;

    @NonNull
    public final TextView amountJackpot1Text;

    @NonNull
    public final TextView amountJackpot2Text;

    @NonNull
    public final TextView amountNhatText;

    @NonNull
    public final TextView amountNhiText;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView jackpot1Text;

    @NonNull
    public final TextView jackpot1StrongText;

    @NonNull
    public final TextView jackpot2Text;

    @NonNull
    public final TextView jackpot2StrongText;

    @NonNull
    public final TextView nextTimeText;

    /**
     * result1Text through result7Text are seven separate fields filled from tvResult1 through
     * tvResult7; they are not grouped into an array, so code that walks them must name each one.
     */
    @NonNull
    public final TextView result1Text;

    @NonNull
    public final TextView result2Text;

    @NonNull
    public final TextView result3Text;

    @NonNull
    public final TextView result4Text;

    @NonNull
    public final TextView result5Text;

    @NonNull
    public final TextView result6Text;

    @NonNull
    public final TextView result7Text;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores its arguments; it performs no lookups or checks and depends on bind to pass
     * non-null views in this exact parameter order, which matches the field order.
     */
    private LivePower655Binding(@NonNull LinearLayout rootLayout, @NonNull Button historyButton,
            @NonNull LinearLayout adLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull LinearLayout countdownLayout, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout resultLayout, @NonNull MaterialProgressBar loadingProgress,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarView toolbar,
            @NonNull TextView amountBaText, @NonNull TextView amountJackpot1Text,
            @NonNull TextView amountJackpot2Text, @NonNull TextView amountNhatText,
            @NonNull TextView amountNhiText, @NonNull TextView countDownText,
            @NonNull TextView descriptionText, @NonNull TextView jackpot1Text,
            @NonNull TextView jackpot1StrongText, @NonNull TextView jackpot2Text,
            @NonNull TextView jackpot2StrongText, @NonNull TextView nextTimeText,
            @NonNull TextView result1Text, @NonNull TextView result2Text,
            @NonNull TextView result3Text, @NonNull TextView result4Text,
            @NonNull TextView result5Text, @NonNull TextView result6Text,
            @NonNull TextView result7Text, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.historyButton = historyButton;
        this.adLayout = adLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.countdownLayout = countdownLayout;
        this.infoLayout = infoLayout;
        this.resultLayout = resultLayout;
        this.loadingProgress = loadingProgress;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.amountBaText = amountBaText;
        this.amountJackpot1Text = amountJackpot1Text;
        this.amountJackpot2Text = amountJackpot2Text;
        this.amountNhatText = amountNhatText;
        this.amountNhiText = amountNhiText;
        this.countDownText = countDownText;
        this.descriptionText = descriptionText;
        this.jackpot1Text = jackpot1Text;
        this.jackpot1StrongText = jackpot1StrongText;
        this.jackpot2Text = jackpot2Text;
        this.jackpot2StrongText = jackpot2StrongText;
        this.nextTimeText = nextTimeText;
        this.result1Text = result1Text;
        this.result2Text = result2Text;
        this.result3Text = result3Text;
        this.result4Text = result4Text;
        this.result5Text = result5Text;
        this.result6Text = result6Text;
        this.result7Text = result7Text;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view originally given to bind, not the CoordinatorLayout or
        // SwipeRefreshLayout inside it, so this is the view to place when showing the whole
        // layout.
        return rootLayout;
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null because addView is called on it; when false, parent may be null and the returned
     * root is left detached for the caller to place.
     */
    @NonNull
    public static LivePower655Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent is passed only so the inflater can build
        // layout params suited to it. Attaching is done separately below so that the returned View
        // is the layout root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_live_power655, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a required view is missing, the root has already
            // been added to parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that already exists. rootView must be a LinearLayout,
     * because it is cast to one at the end, and every listed ID must be found beneath it;
     * otherwise a NullPointerException names the first ID that failed.
     */
    @NonNull
    public static LivePower655Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // The labeled block acts as a single exit: any failed lookup breaks out with id still set
        // to the missing view, skipping the constructor call, and control falls through to the
        // error code after the block. Because checks run in this order, only the first missing ID
        // is reported even when several are absent.
        missingId: {
            id = R.id.bHistory;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no match exists or rootView
            // is not a ViewGroup.
            Button historyButton = ViewBindings.findChildViewById(rootView, id);
            if (historyButton == null) {
                break missingId;
            }

            id = R.id.layoutAd;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.layoutCoordinator;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.layoutCountdown;
            LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownLayout == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.layoutResult;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.mpbLoading;
            MaterialProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The generic return type makes the cast happen at this assignment, so a view with
            // this ID but of another type fails with ClassCastException here rather than reaching
            // the missing-view error.
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAmountBa;
            TextView amountBaText = ViewBindings.findChildViewById(rootView, id);
            if (amountBaText == null) {
                break missingId;
            }

            id = R.id.tvAmountJackpot1;
            TextView amountJackpot1Text = ViewBindings.findChildViewById(rootView, id);
            if (amountJackpot1Text == null) {
                break missingId;
            }

            id = R.id.tvAmountJackpot2;
            TextView amountJackpot2Text = ViewBindings.findChildViewById(rootView, id);
            if (amountJackpot2Text == null) {
                break missingId;
            }

            id = R.id.tvAmountNhat;
            TextView amountNhatText = ViewBindings.findChildViewById(rootView, id);
            if (amountNhatText == null) {
                break missingId;
            }

            id = R.id.tvAmountNhi;
            TextView amountNhiText = ViewBindings.findChildViewById(rootView, id);
            if (amountNhiText == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvJackpot1;
            TextView jackpot1Text = ViewBindings.findChildViewById(rootView, id);
            if (jackpot1Text == null) {
                break missingId;
            }

            id = R.id.tvJackpot1Strong;
            TextView jackpot1StrongText = ViewBindings.findChildViewById(rootView, id);
            if (jackpot1StrongText == null) {
                break missingId;
            }

            id = R.id.tvJackpot2;
            TextView jackpot2Text = ViewBindings.findChildViewById(rootView, id);
            if (jackpot2Text == null) {
                break missingId;
            }

            id = R.id.tvJackpot2Strong;
            TextView jackpot2StrongText = ViewBindings.findChildViewById(rootView, id);
            if (jackpot2StrongText == null) {
                break missingId;
            }

            id = R.id.tvNextTime;
            TextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
            if (nextTimeText == null) {
                break missingId;
            }

            // The seven result views are looked up in ascending order, so if both tvResult3 and
            // tvResult6 are missing, id is left at tvResult3 when the block is exited.
            id = R.id.tvResult1;
            TextView result1Text = ViewBindings.findChildViewById(rootView, id);
            if (result1Text == null) {
                break missingId;
            }

            id = R.id.tvResult2;
            TextView result2Text = ViewBindings.findChildViewById(rootView, id);
            if (result2Text == null) {
                break missingId;
            }

            id = R.id.tvResult3;
            TextView result3Text = ViewBindings.findChildViewById(rootView, id);
            if (result3Text == null) {
                break missingId;
            }

            id = R.id.tvResult4;
            TextView result4Text = ViewBindings.findChildViewById(rootView, id);
            if (result4Text == null) {
                break missingId;
            }

            id = R.id.tvResult5;
            TextView result5Text = ViewBindings.findChildViewById(rootView, id);
            if (result5Text == null) {
                break missingId;
            }

            id = R.id.tvResult6;
            TextView result6Text = ViewBindings.findChildViewById(rootView, id);
            if (result6Text == null) {
                break missingId;
            }

            id = R.id.tvResult7;
            TextView result7Text = ViewBindings.findChildViewById(rootView, id);
            if (result7Text == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeeded. The cast assumes the layout's
            // root element is a LinearLayout; any other root type throws ClassCastException here,
            // after every child was found.
            return new LivePower655Binding((LinearLayout) rootView, historyButton, adLayout,
                    coordinatorLayout, countdownLayout, infoLayout, resultLayout, loadingProgress,
                    swipeRefreshLayout, toolbar, amountBaText, amountJackpot1Text,
                    amountJackpot2Text, amountNhatText, amountNhiText, countDownText, descriptionText,
                    jackpot1Text, jackpot1StrongText, jackpot2Text, jackpot2StrongText, nextTimeText,
                    result1Text, result2Text, result3Text, result4Text, result5Text, result6Text,
                    result7Text, titleText);
        }
        // getResourceName turns the stored integer into a readable name of the form
        // package:type/entry; for example, a missing tvAmountJackpot1 produces a name ending in
        // :id/tvAmountJackpot1.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get no partly built binding on failure, since the constructor was never reached;
        // the error type is NullPointerException, not a dedicated exception class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
