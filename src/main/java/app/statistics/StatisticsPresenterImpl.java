/*
 * Loads head-or-tail statistics for the fragment in chained steps: it looks up the local code for
 * the chosen name in the local database, calls the API with the day count, that code and the type
 * number, then hands the response or the error to the view. The view is touched only while still
 * attached, and the subscription goes into the presenter's disposables so it can be dropped along
 * with the presenter.
 */
package app.statistics;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTiLeDauDuoiResponse;

import app.seed.DbProvider;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.util.function.Function;
import ui.base.BasePresenter;

import java.util.concurrent.Callable;

public class StatisticsPresenterImpl extends BasePresenter implements StatisticsPresenter
{
	@Override
	public void requestStatistics(final String days, final String localName, final int lotteryTypeInt)
	{
		util.disposables.Subscription subscription = Single.fromCallable(new Callable<String>()
		{
			@Override
			public String call()
			{
                return DbProvider.getInstance(MyApplication.getAppContext()).getLocalCode(localName);
			}
		}).flatMap(new Function<String, SingleSource<ThongKeTiLeDauDuoiResponse>>()
		{
			@Override
			public SingleSource<ThongKeTiLeDauDuoiResponse>
				apply(String localCode) {
				// Runs only after the lookup succeeds; a lookup error skips this call and goes
				// straight to onError.
				return getAppContainer().getApi().getHeadTailRatio(days, localCode, lotteryTypeInt);
			}
		}).compose(getScheduler().<ThongKeTiLeDauDuoiResponse>applySchedulers(getView())).subscribeWith(new util.disposables.DisposableSingleObserver<ThongKeTiLeDauDuoiResponse>()
		{
			@Override
			public void onError(Throwable e)
			{
				if (isViewAttached())
					showError(e);
			}

			@Override
			public void onSuccess(ThongKeTiLeDauDuoiResponse response)
			{
				if (isViewAttached())
					((StatisticsView)getView()).showResults(response);
			}
		});
        getDisposables().add(subscription);
	}
}
