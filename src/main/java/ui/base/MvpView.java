/*
 * Callbacks a presenter uses to drive a screen: progress, loaded data, status and state changes,
 * error codes and toasts.
 */
package ui.base;

import java.util.List;

public interface MvpView {

    void showProgress();

    void onDataLoaded(List data);

    void onStatusChanged(int status, String message);

    void hideProgress();

    void onStateChanged(int state);

    void setProgressMessage(String message);

    void onErrorCode(int code);

    void showToast(String message);

}
