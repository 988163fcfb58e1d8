package c2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import util.disposables.Subscription;

/**
 * Observer base that holds its upstream handle in an atomic reference so dispose can run from any
 * thread.
 */
public abstract class a_2<T> implements Observer<T>, Subscription {
    final AtomicReference<Disposable> c = new AtomicReference<>();

    protected void f() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // f runs only when the handle is accepted, so a duplicate subscription never sets up
        // twice.
        if (EndConsumerHelper.setOnce(c, d, getClass())) {
            f();
        }
    }

    @Override
    public final boolean isDisposed() {
        return c.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(c);
    }
}
