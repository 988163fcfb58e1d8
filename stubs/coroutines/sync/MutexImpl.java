// Stand-in for kotlinx.coroutines' MutexImpl: the library's class implements the library's Mutex,
// not the app's Mutex that Mutexes hands out. isLocked() tells whether it is locked, lock(owner,
// continuation) locks, unlock(owner) unlocks. The stand-in cannot suspend: locking a locked mutex
// fails.
package coroutines.sync;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class MutexImpl implements Mutex {
    private final AtomicBoolean locked;

    public MutexImpl(boolean locked) {
        this.locked = new AtomicBoolean(locked);
    }

    @Override
    public boolean isLocked() {
        return locked.get();
    }

    @Override
    public Object lock(Object owner, coroutines.Continuation continuation) {
        if (!locked.compareAndSet(false, true)) {
            throw new IllegalStateException("Already locked");
        }
        return Unit.INSTANCE;
    }

    @Override
    public void unlock(Object owner) {
        if (!locked.compareAndSet(true, false)) {
            throw new IllegalStateException("This mutex is not locked");
        }
    }
}
