// Stand-in for DiscreteScrollView (not served): what a card transformer does as the cards move.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /** position: the card's distance from the centre in card sizes. */
    void transformItem(View item, float position);
}
