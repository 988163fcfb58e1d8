/*
 * Reads the string list from DbProvider inside a Single and applies the presenter's schedulers for
 * the view. The list then goes to the view's showResults, or an error to showError, each only
 * while a view is attached. The subscription is kept in the presenter's disposables.
 */
package search;

import io.reactivex.Single;
import util.disposables.DisposableSingleObserver;
import app.seed.DbProvider;

import com.alnovel.xosotoanquoc.MyApplication;

import ui.base.BasePresenter;
import util.disposables.Subscription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SearchPresenterImpl
		extends BasePresenter implements SearchPresenter {
	@Override
	public void loadEntries() {

		Subscription subscription = Single
				.fromCallable(new Callable<ArrayList<String>>() {
					@Override
					public ArrayList<String> call() {
						// Runs on whichever thread the composed schedulers subscribe on.
						return DbProvider.getInstance(MyApplication.getAppContext()).getDreamBook();
					}
				})
				.compose(getScheduler().applySchedulers(getView()))
				.subscribeWith(new DisposableSingleObserver<ArrayList<String>>() {
					public void onListLoaded(ArrayList<String> value) {
						// The load can finish after the view detaches, so the attach check skips
						// the update then.
						if (isViewAttached())
							((SearchView) getView()).showResults(value);
					}

					@Override
					public void onError(Throwable error) {
						if (isViewAttached())
							showError(error);

					}

					@Override
					public void onSuccess(ArrayList<String> value) {
						onListLoaded(value);
					}
				});
		getDisposables().add(subscription);
	}
}
