/*
 * Turns a search into a result for the view. It looks up a code for the chosen place in the local
 * database, then requests the table from the API with the count, the date and that code. The two
 * arrays and the code are then passed to ResultsView.showResults. Work is scheduled through
 * getScheduler, and results or errors reach the view only while it is attached.
 */
package app.results;

import android.util.Pair;

import com.alnovel.xosotoanquoc.MyApplication;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.base.BasePresenter;
import app.seed.DbProvider;

import model.LotteryResult;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.util.function.Function;
import app.util.function.PairMapper;

public class ResultPresenter extends BasePresenter implements ResultLoader {
    @Override
    public void loadResults(final String date, final String amount, final String local) {
        // fromCallable defers the database lookup until subscription. In RxJava 2 a null code ends
        // the chain with an error that reaches onError.
        util.disposables.Subscription subscription = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(local);
            }
        })
        .toObservable()
        .flatMap(new Function<String, ObservableSource<JSONObject>>() {
            // The result selector pairs the looked-up code with the API response, so the code
            // travels with the data to the view without needing a field.
            public ObservableSource<JSONObject> requestResults(String localCode) {
                return getAppContainer().getApi().getHeadTailTable(amount, date, localCode).toObservable();
            }

            @Override
            public ObservableSource<JSONObject> apply(String localCode) {
                return requestResults(localCode);
            }
        }, new PairMapper<String, JSONObject, Pair<String, JSONObject>>() {
            @Override
            public Pair<String, JSONObject> apply(String localCode, JSONObject result) {
                return toPair(localCode, result);
            }

            // singleOrError, which follows this step, fails the chain if the request emits no
            // value or more than one.
            public Pair<String, JSONObject> toPair(String localCode, JSONObject result) {
                return new Pair<>(localCode, result);
            }
        })
        .singleOrError()
        .map(new Function<Pair<String, JSONObject>, LotteryResult>() {
            // A response without dau or duoi makes getJSONArray throw, which routes to onError
            // instead of showing partial rows.
            public LotteryResult toLotteryResult(Pair<String, JSONObject> pair) throws JSONException {
                JSONArray dau = pair.second.getJSONArray("dau");
                JSONArray duoi = pair.second.getJSONArray("duoi");

                return new LotteryResult(dau, duoi, pair.first);
            }

            @Override
            public LotteryResult apply(Pair<String, JSONObject> pair) throws JSONException {
                return toLotteryResult(pair);
            }
        })
        .compose(getScheduler().applySchedulers(getView()))
        .subscribeWith(new util.disposables.DisposableSingleObserver() {
            // Checks isViewAttached because the view may have detached while the request ran.
            public void showLotteryResult(LotteryResult result) {
                if (isViewAttached()) {
                    ((ResultsView) getView()).showResults(result.dau, result.duoi, result.localCode);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    showError(throwable);
                }
            }

            @Override
            public void onSuccess(Object result) {
                showLotteryResult((LotteryResult) result);
            }
        });
        // Added to the presenter's disposables instead of kept locally, so it can be disposed
        // together with the presenter's other subscriptions.
        getDisposables().add(subscription);
    }
}
