/*
 * Presenter contract that adds a result request by date, count and place.
 */
package app.results;

import ui.base.Presenter;

public interface ResultLoader extends Presenter {
    void loadResults(final String date, final String amount, final String local);
}
