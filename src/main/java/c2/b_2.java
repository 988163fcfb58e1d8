package c2;

import java.util.concurrent.atomic.AtomicReference;

import p1.l_2;

/**
 * Single-result observer base; the atomic holder lets dispose and isDisposed run from any thread.
 */
public abstract class b_2 implements l_2, q1.b_2 {
    final AtomicReference<q1.b_2> c = new AtomicReference<>();

    protected void e() {
    }

    @Override
    public final void a(q1.b_2 d) {
        // e runs only when the handle is accepted, so a repeated subscription is not set up again.
        if (b2.b_2.c(c, d, getClass())) {
            e();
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
