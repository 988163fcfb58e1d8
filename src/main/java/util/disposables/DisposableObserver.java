/*
 * Observer base that holds its upstream subscription handle so it can be added to a disposables
 * container and cancelled from outside. The first handle received is kept, and disposing swaps in
 * RxJava's disposed marker.
 */
package util.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class DisposableObserver<T> implements Observer<T>, Subscription {
    /**
     * Empty until onSubscribe. It holds the disposed marker once disposed, which is what
     * isDisposed checks.
     */
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /**
     * Hook for subclasses, run once after the handle is accepted.
     */
    protected void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when the handle is accepted, so a duplicate subscription never sets up
        // twice.
        if (EndConsumerHelper.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // Marks the reference disposed and cancels any handle already stored.
        DisposableHelper.dispose(upstream);
    }
}
