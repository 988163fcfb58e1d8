/*
 * Set of Subscriptions that can be disposed together. Add stores items until the bag is disposed
 * and after that disposes each newcomer instead. Delete detaches one item without disposing it,
 * remove detaches and disposes it, and dispose empties the set once and disposes everything in it.
 * Each change checks the volatile flag first and again inside the lock.
 */
package util.disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import reactive.internal.ExceptionHelper;
import reactive.internal.ObjectHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A thread-safe container that holds {@link Subscription}s and can dispose all of them at once.
 */
public final class DisposableBag implements Subscription, DisposableContainer {

    /**
     * Created on the first add and set to null on dispose, so null means either empty or disposed.
     */
    ObjectHashSet resources;

    /**
     * Volatile so that the checks made outside the lock see a dispose from another thread; once it
     * is true, it never returns to false.
     */
    volatile boolean disposed;

    @Override
    public boolean delete(Subscription disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            ObjectHashSet set = resources;
            if (set != null && set.remove(disposable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Dispose all subscriptions held by the container and all future subscriptions.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        // Runs outside the lock, so other threads calling add or delete are not held up while
        // items are disposed.
        disposeResources(set);
    }

    @Override
    public boolean add(Subscription disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet set = resources;
                    if (set == null) {
                        set = new ObjectHashSet();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the bag is already disposed: the newcomer is disposed instead of
        // stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Subscription disposable) {
        // Disposes only an item the bag actually held, so an item that is not in the bag is left
        // untouched.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    void disposeResources(ObjectHashSet set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        // Only the entries of the raw table that are Subscriptions are disposed; anything else in
        // the table is skipped.
        for (Object o : set.getTable()) {
            if (o instanceof Subscription d) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    // A fatal error is rethrown at once. Every other failure is collected, and the
                    // remaining items are still disposed. One error is rethrown alone; several are
                    // rethrown as a CompositeException.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
