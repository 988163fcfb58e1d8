package scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.base.MvpView;

/**
 * Every transformer subscribes on Schedulers.io() and delivers on the Android main thread.
 */
public class SchedulerProviderImpl implements SchedulerProvider {

    @Override
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    @Override
    public <T> SingleTransformer<T, T> applySchedulers(final MvpView view) {
        // The progress is hidden before the result or error reaches the view, so an error the
        // view shows in place of its progress stays; a load disposed with its presenter hides it too.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Runs on the subscribing thread, not on io. A null view is allowed and simply
                    // shows no progress.
                    if (view != null) view.showProgress();
                })
                .doOnEvent((value, error) -> {
                    // Placed after observeOn, so hideProgress runs on the main thread.
                    if (view != null) view.hideProgress();
                })
                .doOnDispose(() -> {
                    if (view != null) view.hideProgress();
                });
    }

    @Override
    public <T> SingleTransformer<T, T> schedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T> ObservableTransformer<T, T> applyDefaults() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
