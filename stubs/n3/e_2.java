// Stand-in for kotlinx.coroutines' Semaphore.kt constants (not served), under their minified names:
// f() the number of slots of a segment, c() the marker of a cancelled slot.
package n3;

import j3.h0_2;

public final class e_2 {
    private static final h0_2 CANCELLED = new h0_2("CANCELLED");

    public static int f() {
        return 16;
    }

    public static h0_2 c() {
        return CANCELLED;
    }
}
