package search;

import ui.base.Presenter;

/**
 * Presenter for the search screen; the fragment calls loadEntries once while building its list.
 */
public interface SearchPresenter extends Presenter {
    void loadEntries();
}
