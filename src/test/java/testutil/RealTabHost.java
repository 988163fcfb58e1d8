package testutil;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps the tabs outside the TabWidget and never selects one;
 * these two, named in robolectric.properties, let the real TabHost run, as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * An empty shadow for TabSpec, so the real TabSpec code runs.
     */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
