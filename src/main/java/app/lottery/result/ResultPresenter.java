/*
 * Presenter contract adding a search by date text and province label.
 */
package app.lottery.result;

import ui.base.Presenter;

public interface ResultPresenter extends Presenter {
  void search(String date, String province);
}
