/*
 * Hands the downstream its Disposable at once, then schedules the observer, whose run subscribes
 * to the source on the scheduler's thread. Signals from the source pass straight to downstream on
 * whatever thread the source emits them. Two handles are kept: the upstream Disposable in the
 * observer's own atomic slot and the scheduled task in task, and dispose cancels both.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import app.rx.disposable.ReplaceableDisposable;

/**
 * Subscribes to the source on the given scheduler.
 */
public final class CompletableSubscribeOn extends Completable {

    final CompletableSource source;

    final Scheduler scheduler;

    public CompletableSubscribeOn(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        SubscribeOnObserver so = new SubscribeOnObserver(observer, source);
        // onSubscribe comes before scheduling so downstream can dispose even before the source has
        // been subscribed.
        observer.onSubscribe(so);

        Disposable d = scheduler.scheduleDirect(so);
        // The scheduled task is kept in task so a dispose can cancel the subscribe step if it has
        // not run yet.
        so.task.replace(d);
    }

    static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {

        final CompletableObserver downstream;

        final CompletableSource source;

        final ReplaceableDisposable task;

        SubscribeOnObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new ReplaceableDisposable();
        }
        @Override
        public void onSubscribe(Disposable s) {
            // The upstream Disposable arrives on the scheduler's thread; setOnce keeps only the
            // first one.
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
            // Disposing task cancels the scheduled run, so a dispose that comes early stops the
            // source from being subscribed at all.
            task.dispose();
        }
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
