// Stand-in for Kotlin's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics, not served).
package intrinsics;

public final class Suspension {
    private static final Object COROUTINE_SUSPENDED = new Object();

    public static Object marker() {
        return COROUTINE_SUSPENDED;
    }
}
