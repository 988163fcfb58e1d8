package util.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

/**
 * A resource that can be disposed with {@link #dispose()}.
 */
public interface Subscription extends Disposable {

    /**
     * Dispose a resource
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     *
     * @return true if this resource has been disposed
     */
    boolean isDisposed();

    /**
     * Wraps the given {@link Runnable} into a {@code Subscription} and return the instance.
     *
     * @param run the Runnable instance to wrap, not null
     * @return the new Subscription instance
     * @throws NullPointerException if run is null
     */
    static Disposable fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return Disposables.fromRunnable(run);
    }

    /**
     * Returns the shared {@link EmptyDisposable} instance.
     *
     * @return the shared EmptyDisposable instance
     */
    static Disposable disposed() {
        // Always returns the same shared instance.
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Returns a new instance wrapping an empty runnable.
     *
     * @return a new Subscription wrapping an empty runnable
     */
    static Disposable empty() {
        // Unlike disposed(), each call creates a new instance.
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

}
