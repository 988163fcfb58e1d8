package app.result.ui;

import ui.base.MvpView;

/** {@link MvpView} contract for the results screen. */
public interface ResultView extends MvpView {
    /** Reloads every result tab for the given datetime. */
    void refreshResults(String datetime);

    /** Shows an error message. */
    void showError(String message);
}
