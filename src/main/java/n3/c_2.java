package n3;

import j3.h0_2;

public abstract class c_2 {

    private static final h0_2 a = new h0_2("NO_OWNER");
    private static final h0_2 b = new h0_2("ALREADY_LOCKED_BY_OWNER");

    public static a_2 b(boolean locked, int defaultMask, Object marker) {
        // Bit 0 of the mask selects the default, which is unlocked.
        if ((defaultMask & 1) != 0) {
            locked = false;
        }
        return a(locked);
    }

    public static final a_2 a(boolean locked) {
        return new b_2(locked);
    }

    /**
     * Returns the shared NO_OWNER marker.
     */
    public static final h0_2 c() {
        return a;
    }
}
