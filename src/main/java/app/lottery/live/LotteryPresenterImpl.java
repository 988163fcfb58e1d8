/*
 * Fetches one day's result for a result-set code and hands it to a LotteryView. The API response
 * is mapped to a LotteryResult, passed through the base presenter's schedulers, and delivered to
 * showLotteryResult or onLoadError only while a view is attached.
 */
package app.lottery.live;

import util.disposables.DisposableSingleObserver;
import app.util.JsonUtils;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import app.util.LotteryParser;

import result.LotteryResult;

import org.json.JSONObject;

import util.disposables.Subscription;

import app.util.function.Function;

import ui.base.BasePresenter;

public class LotteryPresenterImpl extends BasePresenter implements LotteryPresenter {

    @Override
    public void fetchResult(String date, String lichCode) {
        final Subscription subscription = (Subscription) getAppContainer().getApi().getDailyResult(date, lichCode).map(new Function() {
            @Override
            public Object apply(Object jsonObject) {
                return toResult((JSONObject) jsonObject);
            }

            public LotteryResult toResult(JSONObject jsonObject) {
                int status = JsonUtils.getInt("status", jsonObject);
                boolean done = false;
                Lottery lottery = null;
                // Any other status gives a null lottery and done false.
                if (status == 1) {
                    lottery = LotteryParser.parseLottery(jsonObject);
                    done = JsonUtils.getInt("done", jsonObject) == 1;
                }
                return new LotteryResult(status, lottery, done);
            }
        }).compose(getScheduler().applySchedulers(getView())).subscribeWith(new DisposableSingleObserver() {
            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    ((LotteryView) getView()).onLoadError(throwable);
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((LotteryResult) result);
            }

            public void handleResult(LotteryResult lotteryResult) {
                if (isViewAttached()) {
                    ((LotteryView) getView()).showLotteryResult(lotteryResult.status, lotteryResult.lottery, lotteryResult.done);
                }
            }
        });
        // Kept among the presenter's disposables so a pending fetch can be released together with
        // them.
        getDisposables().add(subscription);
    }
}
