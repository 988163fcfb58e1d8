/*
 * Fetches the northern statistics from the API on the schedulers the base presenter provides, then
 * passes the result or an error message to its fragment. Each result is dropped when no view is
 * attached, and the subscription is kept with the presenter's others.
 */
package com.alnovel.xosotoanquoc.ui.main.thongke;

import com.alnovel.xosotoanquoc.data.model.response.ThongKeMienBacResponse;

import util.disposables.DisposableSingleObserver;
import ui.base.BasePresenter;
import util.disposables.Subscription;

/**
 * Expects to be attached to a MienBacFragment, since both callbacks cast the view to that type.
 */
public class MienBacPresenter extends BasePresenter {

    /** The screen shows its own loading state, so no progress dialog is shown meanwhile. */
    public void loadStats() {
        // Each call starts a new request; earlier ones are not cancelled here.
        Subscription subscription = getAppContainer().getApi().getNorthStats()
                .compose(getScheduler().<ThongKeMienBacResponse>schedule())
                .subscribeWith(new DisposableSingleObserver<ThongKeMienBacResponse>() {
                    @Override
                    public void onSuccess(ThongKeMienBacResponse response) {
                        // The view can detach while the request runs, and a result arriving after
                        // that is ignored.
                        if (isViewAttached()) {
                            ((MienBacFragment) getView()).showStats(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // resolveErrorMessage turns the throwable into the text that the fragment
                        // shows with its retry button.
                        if (isViewAttached()) {
                            ((MienBacFragment) getView()).showError(resolveErrorMessage(e));
                        }
                    }
                });
        // Registered so the presenter can dispose it together with its other subscriptions.
        getDisposables().add(subscription);
    }
}
