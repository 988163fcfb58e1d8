/*
 * Callback through which the presenter hands a statistics response to the screen.
 */
package app.statistics;

import com.alnovel.xosotoanquoc.data.model.response.ThongKeTiLeDauDuoiResponse;

import ui.base.MvpView;

public interface StatisticsView extends MvpView {
    void showResults(ThongKeTiLeDauDuoiResponse response);
}
