package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Observable;
import reactive.ObservableSource;
import reactive.Observer;
import reactive.Scheduler;
import disposables.Subscription;
import internal.DisposableHelper;
import internal.SequentialDisposable;

/**
 * Subscribes to the source on the given scheduler.
 */
public final class ObservableScheduledSubscription extends Observable {

    final ObservableSource source;

    final Scheduler scheduler;

    public ObservableScheduledSubscription(ObservableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Downstream gets its handle before the source is subscribed, so it can dispose even while
        // the subscribe task waits.
        ScheduledObserver so = new ScheduledObserver(observer, source);
        observer.onSubscribe(so);

        Subscription d = scheduler.scheduleDirect(so);
        // The scheduled task is kept in a separate slot so dispose cancels both the pending
        // subscribe and the live upstream.
        so.task.replace(d);
    }

    static final class ScheduledObserver extends AtomicReference implements Observer, Subscription, Runnable {

        final Observer downstream;

        final ObservableSource source;

        final SequentialDisposable task;

        ScheduledObserver(Observer downstream, ObservableSource source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }
        @Override
        public void onSubscribe(Subscription s) {
            // Only the first upstream subscription is kept; later ones are not stored.
            DisposableHelper.setOnce(this, s);
        }
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            task.dispose();
        }
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Subscription) get());
        }
        @Override
        public void run() {
            // Runs on the scheduler, so the source's subscription side effects happen there.
            source.subscribe(this);
        }
    }
}
