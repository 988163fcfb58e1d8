/*
 * View callback that receives the two result arrays and the place code.
 */
package app.results;

import org.json.JSONArray;

import ui.base.MvpView;

public interface ResultsView extends MvpView {

    void showResults(JSONArray dau, JSONArray duoi, String local);

}
