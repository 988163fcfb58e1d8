package search;

import ui.base.Presenter;

/**
 * Presenter for the search screen; the fragment calls loadData3 once while building its list.
 */
public interface SearchPresenter extends Presenter {
    void loadData3();
}
