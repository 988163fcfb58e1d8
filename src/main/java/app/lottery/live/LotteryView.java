package app.lottery.live;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.MvpView;

public interface LotteryView extends MvpView {
    /**
     * Delivers loaded results with a code and a load-more flag.
     */
    void showResults(int code, Lottery results, boolean loadMore);
    void showError(Throwable error);
}
