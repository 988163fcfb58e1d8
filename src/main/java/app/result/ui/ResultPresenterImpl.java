/*
 * Fetches result info from the app container's API, maps the JSON to its "datetime" string, and
 * hands it to the attached ResultView, or an error message on failure. The subscription goes into
 * the presenter's disposables collection along with its others.
 */
package app.result.ui;

import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.function.Function;

import ui.base.BasePresenter;

/** Loads the current datetime and passes it to the results view. */
public class ResultPresenterImpl extends BasePresenter implements ResultPresenter {

    @Override
    public void fetchResults() {
        util.disposables.Subscription subscription = (util.disposables.Subscription) getAppContainer()
                .getApi()
                .getResultInfo()
                .map(new Function() {
                    @Override
                    public Object apply(Object input) {
                        // The input is cast to JSONObject, and only the "datetime" entry travels
                        // on to onSuccess.
                        return extractDatetime((JSONObject) input);
                    }

                    private String extractDatetime(JSONObject json) {
                        return JsonUtils.getString("datetime", json);
                    }
                })
                .compose(getScheduler().schedule())
                .subscribeWith(new util.disposables.DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object value) {
                        onDatetimeLoaded((String) value);
                    }

                    /** Passes the loaded datetime to the view. */
                    private void onDatetimeLoaded(String datetime) {
                        // The view may have detached while the request ran, and results that
                        // arrive then are dropped.
                        if (isViewAttached()) {
                            ((ResultView) getView()).refreshResults(datetime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are turned into text by resolveErrorMessage and shown only while
                        // a view is attached.
                        if (isViewAttached()) {
                            ((ResultView) getView()).showError(resolveErrorMessage(e));
                        }
                    }
                });
        getDisposables().add(subscription);
    }
}
