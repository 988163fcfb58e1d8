/*
 * Fetches one page of results for a mode from the app's API and turns the JSON reply into parsed
 * entries. It then hands them to the attached ResultView. Results and errors are dropped when no
 * view is attached, and each request is kept in the presenter's disposables.
 */
package app.result;

import app.util.ElnelinParser;
import util.disposables.DisposableSingleObserver;
import util.disposables.Subscription;
import app.util.function.Function;
import ui.base.BasePresenter;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultPresenterImpl extends BasePresenter implements ResultPresenter {
    @Override
    public void loadResults(int page, boolean clearData, String mode) {
        Subscription subscription = getAppContainer().getApi().getElnelinResult(mode, page)
                .map(new Function<JSONObject, List>() {
                    @Override
                    public List apply(JSONObject jsonObject) throws JSONException {
                        List results = new ArrayList();

                        // getJSONArray throws JSONException when "data" is missing or not an
                        // array, ending apply.
                        JSONArray info = jsonObject.getJSONArray("data");
                        JSONArray realData = JsonUtils.getJsonArray("data", jsonObject);
                        if (realData != null) {
                            // The loop counts entries of realData but reads each entry from info.
                            for (int i = 0, size = realData.length(); i < size; i++) {
                                try {
                                    // A bad entry is skipped, so the list can be shorter than the
                                    // reply's array.
                                    results.add(ElnelinParser.parseElnelin(info.getJSONObject(i)));
                                } catch (JSONException ex) {
                                    // entries that fail to parse are skipped
                                }
                            }
                        }

                        return results;
                    }
                }).compose(getScheduler().applySchedulers(getView()))
                .subscribeWith(new DisposableSingleObserver<List>() {
                    @Override
                    public void onSuccess(List results) {
                        deliverResults(results);
                    }

                    private void deliverResults(final List results) {
                        if (isViewAttached()) {
                            ResultView view = (ResultView) getView();
                            // clearData is the value passed to loadResults, so the view knows
                            // whether this page replaces its items.
                            view.showResults(results, clearData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }
                });

        // Kept so that disposing the presenter can cancel requests still running.
        getDisposables().add(subscription);
    }
}
