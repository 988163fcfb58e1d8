/*
 * Runs a frequency search. It looks up a code for the region label in the local database, calls
 * the API with the dates, number and that code, and pairs the response with the code. The chain
 * runs under the shared scheduler transformer, and its subscription joins the presenter's
 * disposables. Results and errors reach the view only while it is attached.
 */
package stats.view;

import android.util.Pair;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatCapSoResponse;

import util.disposables.DisposableSingleObserver;
import app.seed.DbProvider;
import io.reactivex.Single;
import util.disposables.Subscription;
import ui.base.BasePresenter;

public class StatsPresenter extends BasePresenter implements IStatsPresenter {

    @Override
    public void loadStats(String fromDate, String toDate, String number, String region) {
        // fromCallable defers the database lookup until subscription instead of running it when
        // loadStats is called.
        Subscription subscription = Single.fromCallable(() -> DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(region))
                .flatMap(code -> getAppContainer().getApi().getPairFrequency(fromDate, toDate, number, code)
                        .map(response -> new Pair<>(response, code)))
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new DisposableSingleObserver<Pair<ThongKeTanSuatCapSoResponse, String>>() {
                    @Override
                    public void onSuccess(Pair<ThongKeTanSuatCapSoResponse, String> pair) {
                        // If the view was detached before the response arrived, the result is
                        // dropped.
                        if (isViewAttached()) {
                            ((IStatsView) getView()).showResults(pair.first, pair.second);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                       if (isViewAttached()) {
                           showError(e);
                       }
                    }
                });

        getDisposables().add(subscription);
    }
}
