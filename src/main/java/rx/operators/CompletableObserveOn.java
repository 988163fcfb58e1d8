/*
 * Relays a Completable's terminal signal onto a given Scheduler. The source is subscribed on the
 * caller's thread. onComplete or onError then schedule the observer itself as a task, and its run
 * forwards the stored outcome downstream. The observer doubles as the Disposable and keeps first
 * the upstream handle and then the scheduled task in the same atomic slot, so dispose cancels
 * whichever is current.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableObserveOn extends Completable {

    final CompletableSource source;

    final Scheduler scheduler;

    public CompletableObserveOn(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ObserveOnCompletableObserver(observer, scheduler));
    }

    static final class ObserveOnCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;
        final Scheduler scheduler;
        Throwable error;
        ObserveOnCompletableObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }
        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable, so downstream's onSubscribe is
            // called at most once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
        @Override
        public void onComplete() {
            // replace swaps the finished upstream handle for the scheduled task without disposing
            // it. From here on, dispose cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }
        @Override
        public void onError(Throwable ex) {
            // The error is stored before scheduling so run, on the scheduler's thread, finds it; a
            // null error means completion.
            error = ex;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }
        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                // Cleared before forwarding so the observer no longer holds the exception.
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }
}
