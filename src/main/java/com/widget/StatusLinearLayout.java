package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;

/**
 * A LinearLayout whose children are its content. In place of the content it can show a state:
 * loading, empty, or a message with a retry button; while more is loading the content stays and
 * a small indicator shows below it.
 */
public class StatusLinearLayout extends LinearLayout {

    /**
     * The one status view currently added, or null while only the content shows. setContentVisible
     * skips it so it is never hidden along with the content.
     */
    private View statusView;

    public StatusLinearLayout(Context context) {
        super(context);
    }

    public StatusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        show(true, true, null, null);
    }

    public void showLoadingMore() {
        show(false, true, null, null);
    }

    public void showEmpty() {
        show(true, false, getContext().getString(R.string.status_empty), null);
    }

    public void showError(String message, OnClickListener retry) {
        show(true, false, message, retry);
    }

    public void showNoConnection(OnClickListener retry) {
        showError(getContext().getString(R.string.not_connected_internet), retry);
    }

    /** Back to the content. */
    public void hide() {
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
        setContentVisible(true);
    }

    private void show(boolean replaceContent, boolean loading, String message, OnClickListener retry) {
        // Clearing the previous state first keeps at most one status view added. It also lets
        // hidden children get their own visibility back before they are hidden again.
        hide();
        // Inflated without a parent; its size comes from the LayoutParams given to addView below.
        statusView = inflate(getContext(), R.layout.view_status, null);
        statusView.findViewById(R.id.statusProgress).setVisibility(loading ? VISIBLE : GONE);
        TextView messageView = statusView.findViewById(R.id.statusMessage);
        messageView.setVisibility(message != null ? VISIBLE : GONE);
        messageView.setText(message);
        View retryButton = statusView.findViewById(R.id.statusRetry);
        retryButton.setVisibility(retry != null ? VISIBLE : GONE);
        retryButton.setOnClickListener(retry);
        // Loading more keeps the content and adds the status view below it at wrap height. Every
        // other state hides the content and fills the layout.
        setContentVisible(!replaceContent);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT,
                replaceContent ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
    }

    /** Hidden content children remember how they were shown, and get it back. */
    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == statusView) {
                continue;
            }
            // The tag is written only when absent, so hiding twice keeps the first remembered
            // visibility rather than GONE. Restoring clears it for the next time.
            if (!visible && child.getTag(R.id.statusProgress) == null) {
                child.setTag(R.id.statusProgress, child.getVisibility());
                child.setVisibility(GONE);
            } else if (visible && child.getTag(R.id.statusProgress) != null) {
                child.setVisibility((Integer) child.getTag(R.id.statusProgress));
                child.setTag(R.id.statusProgress, null);
            }
        }
    }
}
