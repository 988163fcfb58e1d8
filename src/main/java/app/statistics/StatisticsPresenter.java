package app.statistics;

import ui.base.Presenter;

public interface StatisticsPresenter extends Presenter {
    /**
     * days is the day count as text, and typeInt is 1 for head or 2 for tail.
     */
    void requestStatistics(String days, String localName, int typeInt);
}
