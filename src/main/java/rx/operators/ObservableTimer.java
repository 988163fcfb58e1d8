package rx.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import reactive.Observable;
import reactive.Observer;
import reactive.Scheduler;
import disposables.Subscription;
import internal.DisposableHelper;

/**
 * Completes once after the delay on the given scheduler without emitting any item.
 */
public final class ObservableTimer extends Observable {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public ObservableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        TimerObserver tos = new TimerObserver(observer);
        // Downstream can dispose before the timer is armed; replace then disposes the task as it
        // is set.
        observer.onSubscribe(tos);

        Subscription d = scheduler.scheduleDirect(tos, delay, unit);

        tos.setResource(d);
    }

    static final class TimerObserver extends AtomicReference
            implements Subscription, Runnable {

        final Observer downstream;

        TimerObserver(Observer downstream) {
            this.downstream = downstream;
        }
        void setResource(Subscription d) {
            DisposableHelper.replace(this, d);
        }
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Subscription) get());
        }
        @Override
        public void run() {
            // The timer only signals completion; there is no value.
            downstream.onComplete();
        }
    }
}
