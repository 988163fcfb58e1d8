package app.ui.screen;

import com.alnovel.xosotoanquoc.data.model.Noti;

import ui.base.MvpView;

import java.util.List;

public interface NotiView extends MvpView {

    /**
     * Arguments arrive in the same order as the seven fields of HomePresenterImpl's Tuple7.
     */
    void showNoti(List list,
                  Noti noti,
                  String jackpot,
                  String jackpot1,
                  String jackpot2,
                  String datetime,
                  String status);
}
