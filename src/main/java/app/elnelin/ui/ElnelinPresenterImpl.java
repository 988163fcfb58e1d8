package app.elnelin.ui;

import android.util.Pair;

import app.util.JsonUtils;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import convert.VietlottParser;

import ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ElnelinPresenterImpl extends BasePresenter implements ElnelinPresenter {
    /**
     * Kept so stopPolling can remove exactly this stream from the disposables.
     */
    private q1.b_2 pollingSubscription;
    /**
     * Guards against starting a second polling stream while one is active.
     */
    private boolean polling = false;

    @Override
    public void loadOnce() {
        q1.b_2 subscription = getCache().getApi()
                .getInfo("power655")
                .c(getScheduler().singleTransformer(getView()))
                .m(new c2.b_2() {
                    public void handleInfo(ElnelinInfo result) {
                        // The view may be detached by the time the response arrives.
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showInfo(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleInfo((ElnelinInfo) result);
                    }
                });

        // Registered so the presenter's dispose cancels the request.
        getDisposables().e(subscription);
    }

    @Override
    public void stopPolling() {
        // Removing the subscription from the disposables disposes it, ending the interval.
        if (pollingSubscription != null && polling) getDisposables().f(pollingSubscription);
        polling = false;
    }

    @Override
    public void startPolling() {
        // A repeat call while polling is a no-op.
        if (polling) return;
        polling = true;
        // First request after 15 s, then every 15 s, until stopped or disposed.
        pollingSubscription = p1.f_2.o(15L, 15L, TimeUnit.SECONDS)
                .i(new s1.e_2<Long, p1.g_2>() {
                    @Override
                    public p1.g_2 apply(Long aLong) {
                        return getCache().getApi().getResult("power655").n();
                    }
                })
                .r(o1.b_2.e())
                .e(new s1.d_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }
                })
                .r(f2.a_2.b())
                .t()
                .q(new s1.e_2<JSONObject, Pair<Elnelin, Boolean>>() {
                    @Override
                    public Pair<Elnelin, Boolean> apply(JSONObject jsonObject) {
                        Elnelin elnelin = VietlottParser.parse(jsonObject);
                        // A "done" value of 1 marks the draw as finished; anything else keeps
                        // polling.
                        boolean done = JsonUtils.getInt("done", jsonObject) == 1;
                        return new Pair<>(elnelin, done);
                    }
                })
                .c(getScheduler().observableTransformer())
                .y(new c2.a_2<Pair<Elnelin, Boolean>>() {
                    @Override
                    public void e(Pair<Elnelin, Boolean> pair) {
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showResult(pair.first, pair.second);
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }
                });

        getDisposables().e(pollingSubscription);
    }

    @Override
    public void getData() {
        // One-time fetch of the current result; the done flag is passed to the view as in polling.
        q1.b_2 subscription = getCache().getApi()
                .getResult("power655")
                .i(new s1.e_2<JSONObject, Pair<Elnelin, Boolean>>() {
                    @Override
                    public Pair<Elnelin, Boolean> apply(JSONObject jsonObject) {
                        Elnelin elnelin = VietlottParser.parse(jsonObject);
                        boolean done = JsonUtils.getInt("done", jsonObject) == 1;
                        return new Pair<>(elnelin, done);
                    }
                })
                .c(getScheduler().singleTransformer(getView()))
                .m(new c2.b_2() {
                    public void handlePair(Pair pair) {
                        if (!isViewAttached()) return;
                        ((ElnelinView) getView()).showResult((Elnelin) pair.first, (boolean) pair.second);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!isViewAttached()) return;
                        showError(throwable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handlePair((Pair<Elnelin, Boolean>) result);
                    }
                });

        getDisposables().e(subscription);
    }
}
