package app.result.ui;

import ui.base.Presenter;

/** {@link Presenter} contract for the results screen. */
public interface ResultPresenter extends Presenter {
    /** Loads the current datetime and passes it to the view. */
    void fetchResults();
}
