/*
 * Works out which provinces have draws for an area on the weekday of a given date and passes them
 * to the attached TabView. The list is computed inside a Single and run through the presenter's
 * scheduler transformer. The subscription joins the shared disposables, so dispose() cancels it.
 */
package app.ui.results;

import com.alnovel.xosotoanquoc.data.model.Lich;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.util.LotteryParser;

import io.reactivex.Single;

import ui.base.BasePresenter;

public class TabLoaderPresenter extends BasePresenter implements TabLoader {

    @Override
    public void loadTabs(String area, String date) {
        // Builds the tab list for the area from the weekday of the given date
        final Single single = Single.fromCallable(new Callable<ArrayList<Lich>>() {
            @Override
            public ArrayList<Lich> call() {
                // If parsing fails the calendar keeps the current time, so the tabs fall back to
                // today's weekday.
                Calendar calendar = Calendar.getInstance();
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    // A null date makes parse throw NullPointerException, which is not caught here
                    // and reaches onError.
                    Date parsed = formatter.parse(date);
                    calendar.setTime(parsed);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                return LotteryParser.getProvincesByDay(area, day);
            }
        });

        util.disposables.Subscription subscription = (util.disposables.Subscription) single.compose(getScheduler().schedule())
                .subscribeWith(new util.disposables.DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        deliver((ArrayList<Lich>) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown only while the view is attached.
                        if (isViewAttached()) showError(e);
                    }

                    private void deliver(ArrayList<Lich> result) {
                        if (isViewAttached()) {
                            ((TabView) getView()).showTabs(result);
                        }
                    }
                });
        getDisposables().add(subscription);
    }
}
