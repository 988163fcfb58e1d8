package app.lottery.live;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.MvpView;

public interface LotteryView extends MvpView {
    /**
     * Delivers loaded results with a code and a load-more flag.
     */
    void showLotteryResult(int status, Lottery lottery, boolean done);
    void onLoadError(Throwable error);
}
