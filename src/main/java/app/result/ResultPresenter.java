/*
 * Contract for fetching one results page for a given mode.
 */
package app.result;

import ui.base.Presenter;

public interface ResultPresenter extends Presenter {
    /**
     * page starts at 1; clearData is handed back with the results.
     */
    void loadResults(int page, boolean clearData, String mode);
}
