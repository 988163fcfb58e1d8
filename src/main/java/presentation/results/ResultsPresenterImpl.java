/*
 * Presenter that fetches result info from the app's API, takes out its datetime field and passes
 * it to a ResultsView. When the request fails, it passes an error message instead.
 */
package presentation.results;

import org.json.JSONObject;

import util.disposables.DisposableSingleObserver;
import app.util.JsonUtils;
import app.util.function.Function;
import ui.base.BasePresenter;
import util.disposables.Subscription;

/**
 * A presenter that loads the server datetime and passes it to the view.
 */
public class ResultsPresenterImpl extends BasePresenter implements ResultsPresenter {

    @Override
    public void loadDatetime() {
        // The JSON root is reduced to its "datetime" string before the scheduler transformer, so
        // the view only ever receives that value. The subscription is added to the presenter's
        // disposables, so disposing the presenter cancels it.
        Subscription disposable = getAppContainer()
                .getApi()
                .getResultInfo()
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(JSONObject rootJson) {
                        return JsonUtils.getString("datetime", rootJson);
                    }
                })
                .compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String datetime) {
                        handleDatetime(datetime);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ResultsPresenterImpl.this.onLoadDatetimeFailure(throwable);
                    }
                });
        getDisposables().add(disposable);
    }

    private void onLoadDatetimeFailure(Throwable e) {
        // Results that arrive after the view is detached are dropped instead of delivered.
        if (isViewAttached()) {
            ResultsView view = (ResultsView) getView();
            view.showError(resolveErrorMessage(e));
        }
    }

    private void handleDatetime(String datetime) {
        if (isViewAttached()) {
            ((ResultsView) getView()).showDatetime(datetime);
        }
    }

}
