package app.elnelin.ui;

import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import ui.base.MvpView;

public interface ElnelinView extends MvpView {

    void showInfo(ElnelinInfo elnelinInfo);

    /**
     * done tells the view whether the draw is done so it can stop polling.
     */
    void showResult(Elnelin elnelin, boolean done);
}
