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

import p1.g_2;
import p1.k_2;

import s1.e_2;

/**
 * Reads lottery data for the local from the database, requests results with it, and passes the dau
 * and duoi arrays to the view.
 */
public class ResultPresenter extends BasePresenter implements ResultLoader {
    @Override
    public void loadResults(final String date, final String amount, final String local) {
        // The database read runs inside a Callable so it happens on the scheduler applied below
        // rather than at call time.
        q1.b_2 subscription = (q1.b_2) k_2.h(new Callable<String>() {
            @Override
            public String call() {
                return DbProvider.getInstance(MyApplication.getAppContext()).getLotteryData(local);
            }
        })
        .n()
        .j(new e_2<String, g_2<JSONObject>>() {
            public g_2<JSONObject> requestResults(String lotteryData) {
                return getCache().getApi().i(amount, date, lotteryData).n();
            }

            @Override
            public g_2<JSONObject> apply(String lotteryData) {
                return requestResults(lotteryData);
            }
        }, new s1.b_2<String, JSONObject, Pair<String, JSONObject>>() {
            @Override
            public Pair<String, JSONObject> a(String lotteryData, JSONObject result) {
                return toPair(lotteryData, result);
            }

            public Pair<String, JSONObject> toPair(String lotteryData, JSONObject result) {
                return new Pair<>(lotteryData, result);
            }
        })
        .h()
        .i(new e_2<Pair<String, JSONObject>, LotteryResult>() {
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
        .c(getScheduler().applySchedulers(getView()))
        .m(new c2.b_2() {
            public void showLotteryResult(LotteryResult lottery) {
                // The view may have detached while the request was in flight; in that case the
                // result is dropped.
                if (isViewAttached()) {
                    ((ResultsView) getView()).showResults((JSONArray) lottery.first, (JSONArray) lottery.second, (String) lottery.third);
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
        getDisposables().e(subscription);
    }
}
