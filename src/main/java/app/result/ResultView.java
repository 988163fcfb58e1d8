/*
 * View side of the results screen, receiving each fetched page.
 */
package app.result;

import ui.base.MvpView;

import java.util.List;

public interface ResultView extends MvpView {
    void showResults(List results, boolean clearData);
}
