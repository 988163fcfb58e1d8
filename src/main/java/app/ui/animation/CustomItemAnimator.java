package app.ui.animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The lists' item animations: rows fade in, out and move as the default animator does. */
public class CustomItemAnimator extends DefaultItemAnimator {
}
