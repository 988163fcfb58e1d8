/*
 * Adds a fixed bottom gap, in pixels, below every item of a RecyclerView.
 */
package app.widget.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpace;

    public BottomSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Only the bottom side is set; the other sides are left as the RecyclerView passed them
        // in.
        outRect.bottom = bottomSpace;
    }
}
