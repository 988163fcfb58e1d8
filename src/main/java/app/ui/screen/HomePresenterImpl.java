/*
 * Loads the home screen's intro data. The API's intro response is mapped from JSON into a
 * seven-part tuple, run on the schedulers tied to the view, and delivered to the view as a
 * NotiView. Results and errors are dropped if the view has detached by the time they arrive. The
 * subscription is kept in the presenter's disposables.
 */
package app.ui.screen;

import com.alnovel.xosotoanquoc.data.model.Noti;
import com.alnovel.xosotoanquoc.data.model.Slider;

import app.util.JsonUtils;
import app.util.DrawStatusUtils;
import app.widget.list.ListParameterizedType;
import util.disposables.DisposableSingleObserver;
import app.util.function.Function;
import ui.base.BasePresenter;
import util.disposables.Subscription;
import tuple.Tuple7;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePresenterImpl extends BasePresenter implements HomePresenter {

    @Override
    public void loadHome() {

        Subscription subscription = (Subscription) getAppContainer().getApi()
                .getIntro()
                .map(new Function() {
                    // An absent 'slider' leaves an empty list, and an absent 'noti' leaves a
                    // freshly built Noti. The three jackpot keys fall back to an empty string.
                    public Tuple7 parseResponse(JSONObject response) {

                        JSONArray sliders = JsonUtils.getJsonArray("slider", response);

                        List slides = new ArrayList<>();
                        if (sliders != null) {
                            // The array is turned back into text and read by Gson, with the type
                            // built from Slider.class as its target.
                            slides = getGson().fromJson(
                                    sliders.toString(),
                                    new ListParameterizedType(Slider.class));
                        }

                        String datetime = JsonUtils.getString("datetime", response);

                        JSONObject data = JsonUtils.getJsonObject("data", response);

                        String jackpot = JsonUtils.getStringOrDefault("jackpot", data, "");
                        String jackpot1 = JsonUtils.getStringOrDefault("jackpot1", data, "");
                        String jackpot2 = JsonUtils.getStringOrDefault("jackpot2", data, "");

                        JSONObject noti = JsonUtils.getJsonObject("noti", response);

                        Noti notiObject = new Noti();
                        if (noti != null) {
                            notiObject = getGson().fromJson(noti.toString(), Noti.class);
                        }

                        // The status is derived from the response's datetime string alone.
                        String status = DrawStatusUtils.getDrawStatus(datetime);

                        // The order here is the contract: onResult reads first to seventh as
                        // slides, noti, the three jackpots, datetime and status.
                        return new Tuple7(slides, notiObject, jackpot, jackpot1, jackpot2, datetime, status);
                    }

                    @Override
                    public Object apply(Object response) {
                        // The upstream value is cast to JSONObject, so getIntro must emit
                        // JSONObject values or this cast throws.
                        return parseResponse((JSONObject) response);
                    }

                })

                .compose(getScheduler().applySchedulers(getView()))

                .subscribeWith(new DisposableSingleObserver() {
                    public void onResult(Tuple7 result) {

                        // Guards against delivering to a view that went away while the request
                        // ran.
                        if (isViewAttached()) {

                            ((NotiView) getView()).showNoti((List) result.first,
                                    (Noti) result.second,
                                    (String) result.third,
                                    (String) result.fourth,
                                    (String) result.fifth,
                                    (String) result.sixth,
                                    (String) result.seventh
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        if (isViewAttached()) {
                            showError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        // Receives the Tuple7 built by the map step above and forwards it to
                        // onResult.
                        onResult((Tuple7) value);
                    }
                });

        // Added to the presenter's disposables alongside its other subscriptions.
        getDisposables().add(subscription);
    }
}
