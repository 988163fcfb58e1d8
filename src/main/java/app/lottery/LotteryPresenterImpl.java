package app.lottery;

import android.util.Pair;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import common.VietlottParser;
import app.util.JsonUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ui.base.BasePresenter;

public class LotteryPresenterImpl extends BasePresenter implements LotteryPresenter {

    private q1.b_2 pollingDisposable;

    private boolean pollingActive = false;

    @Override
    public void fetchInfo() {
        // Results come back only while the view is attached; the subscription joins the shared
        // disposables so dispose ends it.
        final q1.b_2 disposable = (q1.b_2) getCache().api()
                .fetchInfo("mega645")
                .c(getScheduler().forView(getView()))
                .m(new c2.b_2() {
                    @Override
                    public void onSuccess(Object result) {
                        handleInfo((ElnelinInfo) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleInfo(ElnelinInfo info) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showInfo(info);
                        }
                    }
                });

        getDisposables().e(disposable);
    }

    @Override
    public void stopPolling() {
        // The flag stops a second removal after polling has already stopped.
        if (pollingDisposable != null && pollingActive) {
            getDisposables().f(pollingDisposable);
        }

        pollingActive = false;
    }

    @Override
    public void startPolling() {
        // Keeps one poll at a time; repeat calls while active do nothing.
        if (pollingActive) {
            return;
        }

        // Set before subscribing so a reentrant call during setup returns early.
        pollingActive = true;
        // reload the live result every 15 seconds
        pollingDisposable = (q1.b_2) p1.f_2.o(15L, 15L, TimeUnit.SECONDS)
                .i(new s1.e_2() {
                    @Override
                    public Object apply(Object value) {
                        // Each tick blocks on one result request for that tick.
                        return getCache().api().fetchResult("mega645").n();
                    }
                })
                .r(o1.b_2.e())
                .e(new s1.d_2() {
                    @Override
                    public void accept(Object throwable) {
                        if (isViewAttached()) {
                            showError((Throwable) throwable);
                        }
                    }
                })
                .r(f2.a_2.b())
                .t()
                .q(new s1.e_2() {
                    @Override
                    public Object apply(Object value) {
                        final JSONObject result = (JSONObject) value;
                        final Elnelin elnelin = VietlottParser.parse(result);
                        final boolean done = JsonUtils.getInt("done", result) == 1;

                        return new Pair<>(elnelin, done);
                    }
                })
                .c(getScheduler().applyDefaults())
                .y(new c2.a_2() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void e(Object result) {
                        handleResult((Pair<Elnelin, Boolean>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleResult(Pair<Elnelin, Boolean> result) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showResult(result.first, result.second);
                        }
                    }
                });

        // Tracked with the presenter's other disposables so dispose also ends polling.
        getDisposables().e(pollingDisposable);
    }

    @Override
    public void getData() {
        // A single result load, mapped the same way as each poll tick.
        final q1.b_2 disposable = (q1.b_2) getCache().api()
                .fetchResult("mega645")
                .i(new s1.e_2() {
                    @Override
                    public Object apply(Object value) {
                        final JSONObject result = (JSONObject) value;
                        final Elnelin elnelin = VietlottParser.parse(result);
                        final boolean done = JsonUtils.getInt("done", result) == 1;

                        return new Pair<>(elnelin, done);
                    }
                })
                .c(getScheduler().forView(getView()))
                .m(new c2.b_2() {
                    @Override
                    public void onSuccess(Object result) {
                        handleResult((Pair<Elnelin, Boolean>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    private void handleResult(Pair<Elnelin, Boolean> result) {
                        if (isViewAttached()) {
                            ((LotteryView) getView()).showResult(result.first, result.second);
                        }
                    }
                });

        getDisposables().e(disposable);
    }
}
