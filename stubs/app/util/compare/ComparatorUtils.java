// Stand-in for Kotlin's kotlin.comparisons helpers (not served): compareValues and naturalOrder.
package app.util.compare;

import java.util.Comparator;

public abstract class ComparatorUtils {

    /** null comes before any value. */
    public static int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static Comparator naturalOrder() {
        return Comparator.naturalOrder();
    }
}
