/*
 * View contract for receiving the province list that becomes tabs.
 */
package app.ui.results;

import com.alnovel.xosotoanquoc.data.model.Lich;

import java.util.ArrayList;

import ui.base.MvpView;

public interface TabView extends MvpView {

    void showTabs(ArrayList<Lich> lichList);
}
