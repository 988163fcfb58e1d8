/*
 * Loads the "power655" info and live result from the API and polls the live result every 15
 * seconds. Every subscription is added to the shared disposables container. Results reach the
 * ElnelinView only while it is attached. The polling flag with pollingSubscription makes starting
 * polling idempotent and lets stopPolling remove that one subscription. The live JSON is turned
 * into a result plus a done flag, in the same way for both the single load and the polling.
 */
package app.elnelin.ui;

import android.util.Pair;

import app.util.JsonUtils;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import app.util.ElnelinParser;

import ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ElnelinPresenterImpl extends BasePresenter implements ElnelinPresenter {
    /**
     * The subscription for the current polling chain, kept so stopPolling can remove it from the
     * container.
     */
    private util.disposables.Subscription pollingSubscription;
    /**
     * True between startPolling and stopPolling; it guards against starting a second interval
     * chain.
     */
    private boolean polling = false;

    @Override
    public void fetchInfo() {
        util.disposables.Subscription subscription = getAppContainer().getApi()
                .getElnelinInfo("power655")
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    public void handleInfo(ElnelinInfo result) {
                        // The view may detach before the response arrives, so the result is
                        // dropped in that case.
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showInfo(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleInfo((ElnelinInfo) result);
                    }
                });

        getDisposables().add(subscription);
    }

    @Override
    public void stopPolling() {
        // Removal happens only while polling; the flag is reset either way, so a later
        // startPolling builds a new chain.
        if (pollingSubscription != null && polling) getDisposables().remove(pollingSubscription);
        polling = false;
    }

    @Override
    public void startPolling() {
        // A repeated start while polling is ignored, so the screen never has two intervals running
        // at once.
        if (polling) return;
        polling = true;
        // The first tick comes 15 seconds after start; the immediate result comes from loadResult
        // instead.
        pollingSubscription = io.reactivex.Observable.interval(15L, 15L, TimeUnit.SECONDS)
                .flatMap(new app.util.function.Function<Long, io.reactivex.ObservableSource<JSONObject>>() {
                    @Override
                    public io.reactivex.ObservableSource<JSONObject> apply(Long tick) {
                        // Each tick issues one live request, and flatMap lets a slow request
                        // overlap the next one instead of delaying it.
                        return getAppContainer().getApi().getElnelinLive("power655").toObservable();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(new app.util.function.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Each failure is shown on the main thread; the retry after it then
                        // resubscribes from the interval, so polling resumes 15 seconds later
                        // rather than ending.
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .retry()
                .map(new app.util.function.Function<JSONObject, Pair<Elnelin, Boolean>>() {
                    @Override
                    public Pair<Elnelin, Boolean> apply(JSONObject jsonObject) {
                        Elnelin elnelin = ElnelinParser.parseElnelin(jsonObject);
                        // Only a "done" value of 1 marks the draw finished; any other value, such
                        // as 0, keeps the screen polling.
                        boolean done = JsonUtils.getInt("done", jsonObject) == 1;
                        return new Pair<>(elnelin, done);
                    }
                })
                .compose(getScheduler().applyDefaults())
                .subscribeWith(new util.disposables.DisposableObserver<Pair<Elnelin, Boolean>>() {
                    @Override
                    public void onNext(Pair<Elnelin, Boolean> pair) {
                        // Delivered after applyDefaults; a detached view simply misses this tick.
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showResult(pair.first, pair.second);
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors raised after the retry, such as in parsing, end the polling chain
                        // here.
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }
                });

        getDisposables().add(pollingSubscription);
    }

    @Override
    public void loadResult() {
        // A single live request with the same parsing as polling, used for the immediate result on
        // resume or refresh.
        util.disposables.Subscription subscription = getAppContainer().getApi()
                .getElnelinLive("power655")
                .map(new app.util.function.Function<JSONObject, Pair<Elnelin, Boolean>>() {
                    @Override
                    public Pair<Elnelin, Boolean> apply(JSONObject jsonObject) {
                        Elnelin elnelin = ElnelinParser.parseElnelin(jsonObject);
                        boolean done = JsonUtils.getInt("done", jsonObject) == 1;
                        return new Pair<>(elnelin, done);
                    }
                })
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    public void handlePair(Pair<Elnelin, Boolean> pair) {
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showResult(pair.first, pair.second);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast relies on the map above producing a Pair of result and done
                        // flag.
                        handlePair((Pair<Elnelin, Boolean>) result);
                    }
                });

        getDisposables().add(subscription);
    }
}
