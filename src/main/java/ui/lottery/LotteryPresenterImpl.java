/*
 * Fetches one day's result for a region from the app API as JSON, turns it into a (status,
 * Lottery) pair and hands it to the attached LotteryView. Parsing happens in map, before the
 * scheduler transformer from applySchedulers is composed. Results and errors reach the view only
 * while it is still attached. The subscription is kept in the presenter's disposables.
 */
package ui.lottery;

import android.util.Pair;

import util.disposables.DisposableSingleObserver;

import app.util.JsonUtils;

import app.util.function.Function;

import app.util.LotteryParser;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import org.json.JSONObject;

import ui.base.BasePresenter;

import util.disposables.Subscription;

public class LotteryPresenterImpl extends BasePresenter
        implements LotteryPresenter {

    @Override
    public void loadLottery(String day, String region) {
        Subscription subscription = getAppContainer()
            .getApi()
            .getDailyResult(day, region)
            .map(new Function<JSONObject, Pair<Integer, Lottery>>() {
                @Override
                public Pair<Integer, Lottery> apply(JSONObject response)
                        throws Exception {
                    int status = JsonUtils.getInt("status", response);
                    Lottery result = null;
                    // Only status 1 is parsed; for any other status the pair carries null, which
                    // showResult ignores.
                    if (status == 1) {
                        result = LotteryParser.parseLottery(response);
                    }
                    return new Pair<Integer, Lottery>(status, result);
                }
            })
            .compose(getScheduler().applySchedulers(getView()))
            .subscribeWith(new DisposableSingleObserver<Pair<Integer, Lottery>>() {
                @Override
                public void onSuccess(Pair<Integer, Lottery> response) {
                    // The view may detach while the request runs, so it is checked before each
                    // callback.
                    if (isViewAttached()) {
                        ((LotteryView) getView()).showResult(response.first, response.second);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // The throwable is turned into a message by resolveErrorMessage before it
                    // reaches the view.
                    if (isViewAttached()) {
                        ((LotteryView) getView()).showError(resolveErrorMessage(throwable));
                    }
                }
            });

        // Added to the presenter's disposables so the subscription is tracked by the presenter
        // instead of left on its own.
        getDisposables().add(subscription);
    }
}
