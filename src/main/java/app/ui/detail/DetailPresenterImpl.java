package app.ui.detail;

import android.util.Pair;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import app.helper.LotteryParser;
import app.util.JsonUtils;

import org.json.JSONObject;

import p1.k_2;

import s1.e_2;

import ui.base.BasePresenter;

public class DetailPresenterImpl extends BasePresenter implements DetailPresenter {

    @Override
    public void loadLottery(String date, String area) {

        // Maps the response to (status, lottery); the lottery is parsed only when status is 1
        final k_2 single = getCache().api().getLottery(date, area).i(new e_2() {
            @Override
            public Object apply(Object json) {
                JSONObject jsonObject = (JSONObject) json;
                int status = JsonUtils.getInt("status", jsonObject);
                Lottery lottery = (status == 1) ? LotteryParser.parseLottery(jsonObject) : null;
                return Pair.create(status, lottery);
            }
        });

        // The scheduler is tied to the view, and delivery checks that the view is still attached.
        q1.b_2 subscription = (q1.b_2) single.c(getScheduler().scheduleFor(getView()))
                .m(new c2.b_2() {
                    @Override
                    public void onSuccess(Object result) {
                        deliver((Pair) result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
        // Registered so that dispose() cancels the request when the fragment is destroyed.
        getDisposables().e(subscription);
    }
}
