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

/**
 * Reads lottery data for the local from the database, requests results with it, and passes the dau
 * and duoi arrays to the view.
 */
public class ResultPresenter extends BasePresenter implements ResultLoader {
    @Override
    public void loadResults(final String date, final String amount, final String local) {
        // The database read runs inside a Callable so it happens on the scheduler applied below
        // rather than at call time.
        util.disposables.Subscription subscription = (util.disposables.Subscription) Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(local);
            }
        })
        .toObservable()
        .flatMap(new Function<String, ObservableSource<JSONObject>>() {
            public ObservableSource<JSONObject> requestResults(String lotteryData) {
                return getCache().getApi().getHeadTailTable(amount, date, lotteryData).toObservable();
            }

            @Override
            public ObservableSource<JSONObject> apply(String lotteryData) {
                return requestResults(lotteryData);
            }
        }, new PairMapper<String, JSONObject, Pair<String, JSONObject>>() {
            @Override
            public Pair<String, JSONObject> apply(String lotteryData, JSONObject result) {
                return toPair(lotteryData, result);
            }

            public Pair<String, JSONObject> toPair(String lotteryData, JSONObject result) {
                return new Pair<>(lotteryData, result);
            }
        })
        .singleOrError()
        .map(new Function<Pair<String, JSONObject>, LotteryResult>() {
            public LotteryResult toLotteryResult(Pair<String, JSONObject> pair) throws JSONException {
                // A response missing either dau or duoi throws JSONException, which ends in
                // onError.
                JSONArray dau = ((JSONObject) pair.second).getJSONArray("dau");
                JSONArray duoi = ((JSONObject) pair.second).getJSONArray("duoi");

                return new LotteryResult(dau, duoi, pair.first);
            }

            @Override
            public LotteryResult apply(Pair<String, JSONObject> pair) throws JSONException {
                return toLotteryResult(pair);
            }
        })
        .compose(getScheduler().applySchedulers(getView()))
        .subscribeWith(new c2.b_2() {
            public void showLotteryResult(LotteryResult lottery) {
                // The view may have detached while the request was in flight; in that case the
                // result is dropped.
                if (isViewAttached()) {
                    ((ResultsView) getView()).showResults(lottery.dau, lottery.duoi, lottery.localCode);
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
        // Registered so that dispose cancels this request.
        getDisposables().add(subscription);
    }
}
