/*
 * Presenter contract with one request: load the datetime for the results tabs.
 */
package presentation.results;

import ui.base.Presenter;

public interface ResultsPresenter extends Presenter {

    void loadDatetime();
}
