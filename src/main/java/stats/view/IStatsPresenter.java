/*
 * Adds to Presenter the search call the frequency screen makes.
 */
package stats.view;

import ui.base.Presenter;

public interface IStatsPresenter extends Presenter {

    void loadStats(String fromDate, String toDate, String number, String region);
}
