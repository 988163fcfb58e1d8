/*
 * Fetches number frequencies for a province. The province name is first looked up in the local
 * database to get its code, and then the API request is made with that code. A failure in either
 * step reaches onError. Results go to the attached TanSuatBoSoFragment, and errors go to the base
 * presenter's showError.
 */
package com.alnovel.xosotoanquoc.ui.main.thongke;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatBoSoResponse;

import app.seed.DbProvider;
import util.disposables.DisposableSingleObserver;
import io.reactivex.Single;
import ui.base.BasePresenter;
import util.disposables.Subscription;

/**
 * Expects to be attached to a TanSuatBoSoFragment, which the success path casts the view to.
 */
public class TanSuatBoSoPresenter extends BasePresenter {

    /** The province name is turned into its code before the request; all is "1" or "0". */
    public void loadStats(String amount, String all, String local) {
        // fromCallable defers the database lookup until subscription, and an exception thrown
        // there ends the chain in onError before any request is made.
        Subscription subscription = Single.fromCallable(() -> DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(local))
                .flatMap(code -> getAppContainer().getApi().getNumberFrequency(amount, all, code))
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new DisposableSingleObserver<ThongKeTanSuatBoSoResponse>() {
                    @Override
                    public void onSuccess(ThongKeTanSuatBoSoResponse response) {
                        // A result arriving after the view has detached is dropped.
                        if (isViewAttached()) {
                            ((TanSuatBoSoFragment) getView()).showStats(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Errors go to the base presenter's handling, unlike the success path,
                            // which calls the fragment.
                            showError(e);
                        }
                    }
                });
        // Kept so it can be disposed along with the presenter's other subscriptions.
        getDisposables().add(subscription);
    }
}
