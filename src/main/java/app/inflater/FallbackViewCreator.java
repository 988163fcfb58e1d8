package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates a view from its parent, tag name, context and attributes.
 */
public interface FallbackViewCreator {

  /**
   * Called once per view being created from its declared tag and attributes.
   */
  View onCreateView(View parent, String name, Context context,
      AttributeSet attrs);
}
