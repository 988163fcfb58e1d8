// Stand-in for kotlinx.coroutines' MutexImpl (not served), under its minified names: a() tells
// whether it is locked, b(owner, continuation) locks, c(owner) unlocks. The stand-in cannot
// suspend: locking a locked mutex fails.
package n3;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class b_2 implements a_2 {
    private final AtomicBoolean locked;

    public b_2(boolean locked) {
        this.locked = new AtomicBoolean(locked);
    }

    @Override
    public boolean a() {
        return locked.get();
    }

    @Override
    public Object b(Object owner, coroutines.Continuation continuation) {
        if (!locked.compareAndSet(false, true)) {
            throw new IllegalStateException("Already locked");
        }
        return Unit.INSTANCE;
    }

    @Override
    public void c(Object owner) {
        if (!locked.compareAndSet(true, false)) {
            throw new IllegalStateException("This mutex is not locked");
        }
    }
}
