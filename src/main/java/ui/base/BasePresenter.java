package ui.base;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import util.disposables.DisposableBag;
import util.disposables.Subscription;
import io.reactivex.Single;
import scheduler.SchedulerProvider;
import scheduler.SchedulerProviderImpl;
import scheduler.ConfigHolder;
import util.disposables.DisposableSingleObserver;
import app.di.AppContainer;
import app.seed.DbProvider;
import app.util.JsonUtils;
import app.util.LogUtils;

/**
 * Presenter base. It holds the view between attach and dispose and collects subscriptions so
 * dispose cancels them all.
 */
public abstract class BasePresenter implements Presenter {

    private final DisposableBag disposables;

    private final AppContainer appContainer;

    private final SchedulerProvider scheduler;

    private MvpView view;

    private Context appContext;
    private ConfigHolder config;
    private Gson gson;

    public BasePresenter() {
        disposables = new DisposableBag();
        appContainer = new AppContainer();
        scheduler = new SchedulerProviderImpl();
        config = new ConfigHolder();
        gson = new Gson();
    }

    @Override
    public void dispose() {
        disposables.dispose();
        // After dispose, isViewAttached is false, so late results are dropped.
        view = null;
    }

    @Override
    public void loadData() {
        Single single = Single.fromCallable(new Callable<List>() {
            @Override
            public List call() {
                return DbProvider.getInstance(MyApplication.getAppContext()).getLocalNames();
            }
        });
        // Database work runs on the IO scheduler. Results reach the view only if it is still
        // attached.
        Subscription subscription = (Subscription) single.subscribeOn(getScheduler().getIoScheduler()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    public void onDataReceived(List data) {
                        if (isViewAttached()) {
                            getView().onDataLoaded(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onDataReceived((List) result);
                    }
                });
        getDisposables().add(subscription);
    }

    @Override
    public void attach(Context appCtx, MvpView uiView) {
        this.view = uiView;
        this.appContext = appCtx;
    }

    /**
     * Get {@link DisposableBag} object to manage disposables
     *
     * @return {@link DisposableBag} object
     */
    protected DisposableBag getDisposables() {
        return disposables;
    }

    /**
     * Get context of application
     *
     * @return Context object
     */
    public Context getAppContext() {
        // Falls back to the application context when attach has not been called.
        return appContext != null ? appContext : MyApplication.getAppContext();
    }

    public AppContainer getAppContainer() {
        return appContainer;
    }

    /**
     * Build error message from api error
     *
     * @param throwable {@link ANError} object
     * @param jsonKeys  string or array string representing json error response
     * @return string error message
     */
    private String buildErrorMessage(ANError throwable, String... jsonKeys) {
        // try to get error code
        final int errorCode = throwable.getErrorCode();
        // ANError code 0 means no connection, so the connection message is used instead of a
        // code.
        if (errorCode == 0) {
            // error code is equals '0' means device not connect to internet
            return getAppContext().getString(R.string.error_connection);
        }
        // setup message
        String message = String.format("Error (%s)", errorCode);
        // check length of json keys
        final int length = jsonKeys.length;
        if (length == 0) {
            return message;
        }
        // parse error body as json object
        JSONObject jsonBody = JsonUtils.parseJsonObject(throwable.getErrorBody());

        String result = null;
        // One key reads a top-level string. Two keys read a string from one nested object. Three
        // or more keys fall back to "Error (code)".
        if (length == 1) {
            result = JsonUtils.getString(jsonKeys[0], jsonBody);
        } else if (length == 2) {
            jsonBody = JsonUtils.getJsonObject(jsonKeys[0], jsonBody);
            result = JsonUtils.getString(jsonKeys[1], jsonBody);
        }

        // An empty or missing JSON value falls back to the generic "Error (code)" message.
        return !TextUtils.isEmpty(result) ? result : message;
    }

    /**
     * Extract error message as string
     *
     * @param th {@link Throwable} object
     * @return a string message
     */
    private String extractMessage(Throwable th) {
        if (th.getMessage() != null) {
            return th.getMessage();
        }
        return getAppContext().getString(R.string.error_unknown);
    }

    public String resolveErrorMessage(Throwable th, String... jsonKeys) {
        String message;
        if (th instanceof ANError) {
            ANError error = (ANError) th;
            logError("ANError");
            message = buildErrorMessage(error, jsonKeys);
        } else {
            message = extractMessage(th);
        }
        return message;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Log error string to logcat
     *
     * @param message string message
     */
    private void logError(String message) {
        // Logging is reconfigured for this one line and then set back up in its usual way, both in
        // the mode set up.
        LogUtils.clearLogs();
        LogUtils.configure("APP", LogUtils.isDebugMode(), 3);

        LogUtils.logError(message);

        LogUtils.clearLogs();
        LogUtils.setup("APP", LogUtils.isDebugMode());
    }

    public SchedulerProvider getScheduler() {
        return scheduler;
    }

    public MvpView getView() {
        return view;
    }

    public void showError(Throwable th, String... jsonKeys) {
        String message = resolveErrorMessage(th, jsonKeys);
        if (!TextUtils.isEmpty(message)) {
            // Assumes a view is attached; calling this after dispose throws NullPointerException.
            getView().showToast(message);
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
