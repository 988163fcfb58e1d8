/*
 * Pads every item by the same spacing on its left, right and bottom, and adds top padding only
 * above the item at layout position 0, so the list's top edge matches its other edges.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public EdgeSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Only the first item gets top spacing
        outRect.top = parent.getChildLayoutPosition(view) == 0 ? spacing : 0;
    }
}
