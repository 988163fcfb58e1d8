/*
 * Callbacks through which the presenter pushes draw info and results.
 */
package app.lottery;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import ui.base.MvpView;

public interface LotteryView extends MvpView {

    /**
     * Receives the draw info whose status drives polling and countdown.
     */
    void showInfo(ElnelinInfo info);

    void showResult(Elnelin elnelin, boolean done);

}
