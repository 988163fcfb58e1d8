/*
 * Single-result observer that keeps its upstream handle so a pending request can be cancelled
 * through its disposables container. It accepts only one handle, and dispose sets the reference to
 * RxJava's disposed marker.
 */
package util.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class DisposableSingleObserver<T> implements SingleObserver<T>, Subscription {
    /**
     * Empty until onSubscribe, then the accepted handle, and the disposed marker after dispose.
     */
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /**
     * Subclass hook, called once when subscription starts.
     */
    protected void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when the handle is accepted, so a repeated subscription is not set up
        // again.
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
        // Also cancels a handle that is already stored. If it arrives later, setOnce disposes it
        // because the reference is marked.
        DisposableHelper.dispose(upstream);
    }
}
