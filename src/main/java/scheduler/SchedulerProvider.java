package scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import ui.base.MvpView;

/** Where presenters' work runs and where its results are delivered. */
public interface SchedulerProvider {

    /**
     * The io scheduler, for callers that schedule work themselves instead of using the
     * transformers below.
     */
    Scheduler getIoScheduler();

    /** Work on io, results on the main thread, with the view's progress shown meanwhile. */
    <T> SingleTransformer<T, T> applySchedulers(MvpView view);

    /** Work on io, results on the main thread. */
    <T> SingleTransformer<T, T> schedule();

    /** Work on io, items on the main thread. */
    <T> ObservableTransformer<T, T> applyDefaults();
}
