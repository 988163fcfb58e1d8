/*
 * Presenter contract that fetches a lottery result for a date and lichCode.
 */
package app.lottery.live;

import ui.base.Presenter;

public interface LotteryPresenter extends Presenter {
    void fetchResult(String date, String lichCode);
}
