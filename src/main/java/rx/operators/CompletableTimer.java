/*
 * Completes once after a delay on a Scheduler, with no source to observe. subscribeActual gives
 * the observer the TimerDisposable first, then schedules it and stores the returned task in that
 * same object. Disposing therefore cancels the pending run, and run only calls onComplete.
 */
package rx.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableTimer extends Completable {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public CompletableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        TimerDisposable timer = new TimerDisposable(observer);
        observer.onSubscribe(timer);

        // With a delay of 500 and MILLISECONDS, run fires about half a second after subscription,
        // on the scheduler's thread.
        Disposable d = scheduler.scheduleDirect(timer, delay, unit);

        timer.setResource(d);
    }

    static final class TimerDisposable extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        final CompletableObserver downstream;

        TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }
        void setResource(Disposable d) {
            // If dispose already ran, replace disposes d at once, so a timer disposed before
            // scheduleDirect returned is still cancelled.
            DisposableHelper.replace(this, d);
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
        public void run() {
            downstream.onComplete();
        }
    }
}
