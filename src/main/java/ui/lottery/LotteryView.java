/*
 * View callbacks for a lottery load: an error message, or a status with its parsed result.
 */
package ui.lottery;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.MvpView;

public interface LotteryView extends MvpView {

    void showError(String message);

    void showResult(int status, Lottery result);
}
