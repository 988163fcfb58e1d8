/*
 * Adds to MvpView the callback that delivers a search result together with its region code.
 */
package stats.view;

import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatCapSoResponse;

import ui.base.MvpView;

public interface IStatsView extends MvpView {

    void showResults(ThongKeTanSuatCapSoResponse response, String region);
}
