/*
 * Lock contract in suspend style: lock takes the caller's continuation and returns an Object, and
 * unlock releases the lock for an owner.
 */
package coroutines.sync;

public interface Mutex {

    Object lock(Object owner, coroutines.Continuation continuation);

    void unlock(Object owner);

    boolean isLocked();

    abstract class DefaultImpls {

        /**
         * Applies a defaulted owner, then unlocks; a non-null marker means an unsupported super
         * call and always throws.
         */
        public static void unlock$default(Mutex lock, Object owner, int defaultMask, Object markerObject) {
            if (markerObject != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: unlock");
            }
            // Bit 0 of the mask selects the default owner (null)
            if ((defaultMask & 1) != 0) {
                owner = null;
            }
            lock.unlock(owner);
        }
    }
}
