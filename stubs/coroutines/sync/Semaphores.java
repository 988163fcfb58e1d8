// Stand-in for two private values of kotlinx.coroutines' Semaphore.kt, which Java could reach only
// through the synthetic accessors of SemaphoreKt: getSegmentSize() is SEGMENT_SIZE, the number of
// slots of a segment, getCancelled() is CANCELLED, the marker of a cancelled slot.
package coroutines.sync;

import kotlinx.coroutines.internal.Symbol;

public final class Semaphores {
    private static final Symbol CANCELLED = new Symbol("CANCELLED");

    public static int getSegmentSize() {
        // Fixed here; library's is configurable.
        return 16;
    }

    public static Symbol getCancelled() {
        return CANCELLED;
    }
}
