/*
 * Presenter contract that loads the lottery result for a given day and province.
 */
package ui.lottery;

import ui.base.Presenter;

public interface LotteryPresenter extends Presenter {

    void loadLottery(String day, String province);
}
