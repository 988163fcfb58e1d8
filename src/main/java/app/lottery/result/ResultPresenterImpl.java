/*
 * Runs a search as one RxJava Single chain. It maps the province label to a local code through
 * DbProvider, requests the result JSON for the date and that code, and parses the response into a
 * Lottery paired with its latest_result flag. The pair goes to ResultView.showResult, and failures
 * go to showError. Both callbacks first check isViewAttached, so nothing is delivered after the
 * view detaches. The subscription is added to the presenter's disposables, so disposing the
 * presenter cancels a search that is still running.
 */
package app.lottery.result;

import android.util.Pair;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.data.model.Lottery;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import util.disposables.DisposableSingleObserver;
import app.seed.DbProvider;
import ui.base.BasePresenter;
import app.util.JsonUtils;
import util.disposables.Subscription;
import app.util.function.Function;
import app.util.LotteryParser;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class ResultPresenterImpl extends BasePresenter implements ResultPresenter {

  @Override
  public void search(final String date, final String province) {
    // fromCallable defers the database lookup until subscription, so nothing runs before
    // subscribeWith.
    Subscription subscription = Single.fromCallable(new Callable<String>() {
          @Override
          public String call() {
            return DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(province);
          }
        })
        .flatMap(new Function<String, SingleSource<JSONObject>>() {
          @Override
          public SingleSource<JSONObject> apply(String code) {
            return getAppContainer().getApi().getResultJson(date, true, code);
          }
        })
        .map(new Function<JSONObject, Pair<Lottery, Boolean>>() {
          @Override
          public Pair<Lottery, Boolean> apply(JSONObject response) {
            final Lottery lottery = LotteryParser.parseLottery(response);
            // The flag is read from the same response, and the Pair carries it alongside the
            // parsed lottery.
            boolean latestResult = JsonUtils.getBoolean("latest_result", response);
            return new Pair<Lottery, Boolean>(lottery, latestResult);
          }
        })
        .compose(getScheduler().applySchedulers(getView()))
        .subscribeWith(new DisposableSingleObserver<Pair<Lottery, Boolean>>() {
          @Override
          public void onSuccess(Pair<Lottery, Boolean> result) {
            // The province passed on is the caller's original label, not the code looked up from
            // the database.
            if (isViewAttached()) {
              ((ResultView) getView()).showResult(result.first, result.second, province);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (isViewAttached()) showError(e);
          }
        });
    getDisposables().add(subscription);
  }
}
