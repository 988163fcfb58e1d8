package c2;

import java.util.concurrent.atomic.AtomicReference;

import p1.i_2;

/**
 * Observer base that holds its upstream handle in an atomic reference so dispose can run from any
 * thread.
 */
public abstract class a_2 implements i_2, q1.b_2 {
    final AtomicReference<q1.b_2> c = new AtomicReference<>();

    protected void f() {
    }

    @Override
    public final void a(q1.b_2 d) {
        // f runs only when the handle is accepted, so a duplicate subscription never sets up
        // twice.
        if (b2.b_2.c(c, d, getClass())) {
            f();
        }
    }

    @Override
    public final boolean isDisposed() {
        return c.get() == t1.a_2.DISPOSED;
    }

    @Override
    public final void dispose() {
        t1.a_2.dispose(c);
    }
}
