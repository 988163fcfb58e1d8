/*
 * Presenter contract for the home screen; loadHome starts loading its data.
 */
package app.ui.screen;

import ui.base.Presenter;

public interface HomePresenter extends Presenter {

    void loadHome();
}
