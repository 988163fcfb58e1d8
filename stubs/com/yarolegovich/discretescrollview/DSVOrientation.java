// Stand-in for DiscreteScrollView (not served): the direction the items are laid out in.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
