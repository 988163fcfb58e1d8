/*
 * Presenter contract for loading the tab list for an area and date.
 */
package app.ui.results;

import ui.base.Presenter;

public interface TabLoader extends Presenter {

    void loadTabs(String area, String date);
}
