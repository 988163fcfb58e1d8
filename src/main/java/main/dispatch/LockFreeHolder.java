package main.dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Holds the current LockFreeTaskQueueCore and replaces it with core.next() whenever a core refuses
 * an operation; every method retries on the newest core.
 */
public class LockFreeHolder {

    /**
     * Lock-free swaps of _cur: a failed compareAndSet only means another thread already moved to a
     * newer core, so the loop rereads and retries.
     */
    private static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeHolder.class, Object.class, "_cur");
    
    private volatile Object _cur;
    
    public LockFreeHolder(boolean singleReader) {
        _cur = new LockFreeTaskQueueCore(LockFreeTaskQueueCore.INITIAL_CAPACITY, singleReader);
    }

    /**
     * Returns true when addLast reports ADD_SUCCESS and false when it reports ADD_CLOSED; on
     * ADD_FROZEN it advances the core, and on any other result it retries with a fresh read.
     */
    public final boolean add(Object obj) {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) stateUpdater.get(this);
            int result = core.addLast(obj);
            if (result == LockFreeTaskQueueCore.ADD_SUCCESS) {
                return true;
            }
            if (result != LockFreeTaskQueueCore.ADD_FROZEN) {
                if (result == LockFreeTaskQueueCore.ADD_CLOSED) {
                    return false;
                }
            } else {
                // the current core is full or frozen, move on to the next one
                stateUpdater.compareAndSet(this, core, core.next());
            }
        }
    }

    /**
     * Repeats until some core's close() returns true, advancing past each core that declines.
     */
    public final void close() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) stateUpdater.get(this);
            if (core.close()) {
                return;
            }
            stateUpdater.compareAndSet(this, core, core.next());
        }
    }

    /**
     * Counts only the core that is current at the moment of the read.
     */
    public final int size(){
        return ((LockFreeTaskQueueCore) stateUpdater.get(this)).getSize();
    }

    /**
     * Returns an element or null from the current core; REMOVE_FROZEN is never returned and only
     * triggers a retry on the next core.
     */
    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) stateUpdater.get(this);
            Object element = core.removeFirstOrNull();
            if (element != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return element;
            }
            stateUpdater.compareAndSet(this, core, core.next());
        }
    }
}
