/*
 * Presenter contract for requesting one day's lottery result for an area.
 */
package app.ui.detail;

import ui.base.Presenter;

public interface DetailPresenter extends Presenter {

    void loadLottery(String date, String area);
}
