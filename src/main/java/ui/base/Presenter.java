/*
 * Presenter contract: attach a context and view, load data, and dispose.
 */
package ui.base;

import android.content.Context;

public interface Presenter {

    void loadData();

    void attach(Context context, MvpView view);

    void dispose();

}
