package c2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import util.disposables.Subscription;

/**
 * Single-result observer base; the atomic holder lets dispose and isDisposed run from any thread.
 */
public abstract class b_2<T> implements SingleObserver<T>, Subscription {
    final AtomicReference<Disposable> c = new AtomicReference<>();

    protected void e() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // e runs only when the handle is accepted, so a repeated subscription is not set up again.
        if (EndConsumerHelper.setOnce(c, d, getClass())) {
            e();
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
