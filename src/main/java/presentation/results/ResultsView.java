/*
 * View callbacks that receive either the loaded datetime string or an error message.
 */
package presentation.results;

import ui.base.MvpView;

public interface ResultsView extends MvpView {
    void showError(String message);
    void showDatetime(String datetime);
}
