package app.lottery.result;

import ui.base.MvpView;

import com.alnovel.xosotoanquoc.data.model.Lottery;

public interface ResultView extends MvpView {

  /**
   * province is the label searched for; latestResult means no exact-date match.
   */
  void showResult(Lottery lottery, boolean latestResult, String province);
}
