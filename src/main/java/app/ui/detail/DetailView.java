/*
 * View contract for showing a result with its status, or an error message.
 */
package app.ui.detail;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.MvpView;

public interface DetailView extends MvpView {

    void showResult(int status, Lottery lottery);

    void showError(String message);
}
