/*
 * Fetches one day's result for an area from the app API, turns the JSON into a status and parsed
 * lottery pair, and hands it to the attached DetailView. The request runs through the schedulers
 * tied to the view, and its subscription is added to the shared disposables, so disposing the
 * presenter cancels it.
 */
package app.ui.detail;

import android.util.Pair;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import app.util.LotteryParser;
import app.util.JsonUtils;

import org.json.JSONObject;

import io.reactivex.Single;

import app.util.function.Function;

import ui.base.BasePresenter;

public class DetailPresenterImpl extends BasePresenter implements DetailPresenter {

    @Override
    public void loadLottery(String date, String area) {

        // Maps the response to (status, lottery); the lottery is parsed only when status is 1
        final Single single = getAppContainer().getApi().getDailyResult(date, area).map(new Function() {
            @Override
            public Object apply(Object json) {
                JSONObject jsonObject = (JSONObject) json;
                int status = JsonUtils.getInt("status", jsonObject);
                Lottery lottery = (status == 1) ? LotteryParser.parseLottery(jsonObject) : null;
                return Pair.create(status, lottery);
            }
        });

        // Results and errors reach the view only while it is attached, so a reply that arrives
        // after detach is dropped.
        util.disposables.Subscription subscription = (util.disposables.Subscription) single.compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        deliver((Pair) result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable is turned into display text by resolveErrorMessage before
                        // it reaches showError.
                        if (isViewAttached()) {
                            ((DetailView) getView()).showError(resolveErrorMessage(throwable));
                        }
                    }

                    private void deliver(Pair<Integer, Lottery> result) {
                        if (isViewAttached()) {
                            ((DetailView) getView()).showResult(result.first, result.second);
                        }
                    }
                });
        // Registering the subscription here is what lets the fragment's dispose() cut off an
        // in-flight request.
        getDisposables().add(subscription);
    }
}
