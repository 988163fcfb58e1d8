package app.lottery.live;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.MvpView;

public interface LotteryView extends MvpView {
    /**
     * Delivers a loaded result with its response status and whether the draw is done.
     */
    void showLotteryResult(int status, Lottery lottery, boolean done);
    void onLoadError(Throwable error);
}
