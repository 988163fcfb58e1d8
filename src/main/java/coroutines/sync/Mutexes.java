/*
 * Static helpers that build MutexImpl instances and expose a shared NO_OWNER symbol.
 */
package coroutines.sync;

import kotlinx.coroutines.internal.Symbol;

public abstract class Mutexes {

    private static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    private static final Symbol ON_LOCK_ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");

    /**
     * When bit 0 of defaultMask is set, the locked argument is ignored and the mutex starts
     * unlocked. The marker argument is not read.
     */
    public static Mutex newMutex$default(boolean locked, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            locked = false;
        }
        return newMutex(locked);
    }

    public static final Mutex newMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    /**
     * Always the same instance, so a caller can compare it by identity.
     */
    public static final Symbol getNoOwner() {
        return NO_OWNER;
    }
}
