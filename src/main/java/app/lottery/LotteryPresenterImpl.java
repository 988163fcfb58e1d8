/*
 * Fetches the game's info and live result from the app API and hands them to the attached view,
 * and can also poll the live result every 15 seconds. Each subscription is added to the base
 * presenter's disposables container. Polling is also tracked by its own handle and flag, so a
 * repeated start is ignored and stop can be called freely. Results and errors reach the view only
 * while one is attached.
 */
package app.lottery;

import android.util.Pair;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import app.util.ElnelinParser;
import app.util.JsonUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ui.base.BasePresenter;

public class LotteryPresenterImpl extends BasePresenter implements LotteryPresenter {

    /**
     * The current polling subscription, kept so stopPolling can remove exactly that one from the
     * container.
     */
    private util.disposables.Subscription pollingDisposable;

    /**
     * True between startPolling and stopPolling. It is the only guard against starting a second
     * poller.
     */
    private boolean pollingActive = false;

    @Override
    public void fetchInfo() {
        // One-shot info request. On success, showInfo on the view decides what the screen does
        // next.
        final util.disposables.Subscription disposable = (util.disposables.Subscription) getAppContainer().getApi()
                .getElnelinInfo("mega645")
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        handleInfo((ElnelinInfo) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is always logged. It is shown to the user only when a view is
                        // still attached.
                        e.printStackTrace();
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleInfo(ElnelinInfo info) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showInfo(info);
                        }
                    }
                });

        getDisposables().add(disposable);
    }

    @Override
    public void stopPolling() {
        // Removal happens only while active; the flag is cleared either way, so a later start can
        // begin anew.
        if (pollingDisposable != null && pollingActive) {
            getDisposables().remove(pollingDisposable);
        }

        pollingActive = false;
    }

    @Override
    public void startPolling() {
        if (pollingActive) {
            return;
        }

        // The flag is set before building the chain, so re-entry during setup is also ignored.
        pollingActive = true;
        // reload the live result every 15 seconds
        pollingDisposable = (util.disposables.Subscription) io.reactivex.Observable.interval(15L, 15L, TimeUnit.SECONDS)
                .flatMap(new app.util.function.Function() {
                    @Override
                    public Object apply(Object value) {
                        return getAppContainer().getApi().getElnelinLive("mega645").toObservable();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new app.util.function.Consumer() {
                    @Override
                    public void accept(Object throwable) {
                        if (isViewAttached()) {
                            showError((Throwable) throwable);
                        }
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .retry()
                .map(new app.util.function.Function() {
                    @Override
                    public Object apply(Object value) {
                        final JSONObject result = (JSONObject) value;
                        final Elnelin elnelin = ElnelinParser.parseElnelin(result);
                        // A "done" of exactly 1 marks the draw finished. Any other value keeps the
                        // view polling.
                        final boolean done = JsonUtils.getInt("done", result) == 1;

                        return new Pair<>(elnelin, done);
                    }
                })
                .compose(getScheduler().applyDefaults())
                .subscribeWith(new util.disposables.DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object result) {
                        // Each poll result updates the view, and a done flag makes the fragment
                        // stop polling.
                        handleResult((Pair<Elnelin, Boolean>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleResult(Pair<Elnelin, Boolean> result) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showResult(result.first, result.second);
                        }
                    }
                });

        getDisposables().add(pollingDisposable);
    }

    @Override
    public void loadResult() {
        // A single immediate live result, parsed the same way as each poll, so the screen fills
        // without waiting for the first tick.
        final util.disposables.Subscription disposable = (util.disposables.Subscription) getAppContainer().getApi()
                .getElnelinLive("mega645")
                .map(new app.util.function.Function() {
                    @Override
                    public Object apply(Object value) {
                        final JSONObject result = (JSONObject) value;
                        final Elnelin elnelin = ElnelinParser.parseElnelin(result);
                        final boolean done = JsonUtils.getInt("done", result) == 1;

                        return new Pair<>(elnelin, done);
                    }
                })
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        handleResult((Pair<Elnelin, Boolean>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleResult(Pair<Elnelin, Boolean> result) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showResult(result.first, result.second);
                        }
                    }
                });

        getDisposables().add(disposable);
    }
}
