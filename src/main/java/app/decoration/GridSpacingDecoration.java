/*
 * Splits a fixed spacing among the columns of a grid so that every column keeps the same width,
 * with or without spacing on the outer edges. Each item's column comes from its adapter position
 * modulo spanCount.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 9, columns 0, 1 and 2 get left 9, 6, 3 and right 3, 6,
            // 9, so every inner gap is 3+6=9, the same as each outer edge.
            outRect.left = spacing - ((column * spacing) / spanCount);
            outRect.right = ((column + 1) * spacing) / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            return;
        }
        // With spanCount 3 and spacing 9, the left/right pairs are 0/6, 3/3 and 6/0: outer edges
        // get nothing and inner gaps still add up to 9.
        outRect.left = (column * spacing) / spanCount;
        outRect.right = spacing - (((column + 1) * spacing) / spanCount);
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
