/*
 * Actions the screen asks for: one-shot loads and start/stop of result polling.
 */
package app.elnelin.ui;

import ui.base.Presenter;

public interface ElnelinPresenter extends Presenter {

    void loadResult();

    void fetchInfo();

    void startPolling();

    void stopPolling();
}
