/*
 * Requests the presenter must answer for the lottery screen: info, one result, and polling.
 */
package app.lottery;

import ui.base.Presenter;

public interface LotteryPresenter extends Presenter {

    void fetchInfo();

    void stopPolling();

    void startPolling();

    void loadResult();

}
