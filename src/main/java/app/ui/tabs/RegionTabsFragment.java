/*
 * Shows lottery results in three region tabs, each hosting a RegionResultFragment whose KEY_AREA
 * argument is MB, MT or MN, and lets the user pick a date from the toolbar's right button.
 * onCreateView builds the binding once and runs setupViews, setupTabs and setupListeners in that
 * order, because tabs can only be added after the tab host is set up. The picked date is kept in
 * currentDate as day-month-year text and pushed only to the fragment of the visible tab.
 */
package app.ui.tabs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.widget.ToolbarView;

import util.AppLog;
import app.util.DateUtil;
import app.ui.binding.LotteryHistoryBinding;
import app.util.ViewUtils;
import dialog.DatePickerFactory;
import region.RegionResultFragment;
import ui.base.BaseFragment;

import java.util.Calendar;

public class RegionTabsFragment extends BaseFragment {

	private LotteryHistoryBinding mBinding;
	/**
	 * Empty until setupViews fills it; the date button parses it with the pattern dd-MM-yyyy, so
	 * it must keep day, month, year order.
	 */
	private String currentDate = "";

	private void setupViews() {
		Calendar calendar = Calendar.getInstance();
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentYear = calendar.get(Calendar.YEAR);
		// The month is made 1-based by the +1 above, and neither day nor month is zero-padded
		// here.
		currentDate = currentDay + "-" + currentMonth + "-"
				+ currentYear;
		// Binds the child fragment manager and the realtabcontent container; the addTab calls in
		// setupTabs rely on this having run first.
		mBinding.tabHost.setup(getContext(), getChildFragmentManager(),
				R.id.realtabcontent);
	}

	private void setupTabs() {
		Bundle mbArgs = new Bundle();
		// The tag strings passed to newTabSpec are matched again in onDateSet's switch, so
		// renaming a tag means changing both places.
		mbArgs.putString("KEY_AREA", "MB");
		mBinding.tabHost.addTab(
				mBinding.tabHost.newTabSpec("mbac").setIndicator(createTabView("MIỀN BẮC")),
				RegionResultFragment.class, mbArgs);
		Bundle mtArgs = new Bundle();
		mtArgs.putString("KEY_AREA", "MT");
		mBinding.tabHost.addTab(
				mBinding.tabHost.newTabSpec("mtrung").setIndicator(createTabView("MIỀN TRUNG")),
				RegionResultFragment.class, mtArgs);
		Bundle mnArgs = new Bundle();
		mnArgs.putString("KEY_AREA", "MN");
		mBinding.tabHost.addTab(
				mBinding.tabHost.newTabSpec("mnam").setIndicator(createTabView("MIỀN NAM")),
				RegionResultFragment.class, mnArgs);
	}

	private void setupListeners() {
		mBinding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Whether an ad appears is left to shouldShowInterstitial, which the date button
				// also consults before opening the picker.
				if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
					MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
				}
			}
		});
		mBinding.toolbar
				.setOnClickDoubleButtonListener(new ToolbarView.OnClickDoubleButtonListener() {

					@Override
					public void onLeftClick() {
						getBaseActivity().onBackPressed();
					}

					@Override
					public void onRightClick() {
						if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
							MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
						}
						String datePattern = "dd-MM-yyyy";
						// Read as year, 1-based month and day at indices 0 to 2, which is why the
						// month is shifted back to 0-based when passed to the dialog.
						int[] date = DateUtil.parseYearMonthDay(datePattern, currentDate);
						DatePickerDialog datePickerDialog = DatePickerFactory.create(getBaseActivity(),
								new DatePickerDialog.OnDateSetListener() {

									@Override
									public void onDateSet(DatePicker view, int year,
														  int monthOfYear, int dayOfMonth) {
										// When the picker view is not shown, the callback returns
										// early, leaving currentDate and the tabs unchanged.
										if (!view.isShown()) {
											return;
										}
										// monthOfYear from the picker is 0-based, hence the +1,
										// and the result keeps the day-month-year order the parser
										// above expects.
										currentDate = dayOfMonth + "-"
												+ AppLog.pad(monthOfYear + 1) + "-" + year;
										// Only the fragment of the current tab gets the new date;
										// the other tabs are not told.
										String tag = mBinding.tabHost.getCurrentTabTag();
										if (tag != null) {
											Fragment currentTab = getChildFragmentManager()
													.findFragmentByTag(tag);
											// This check also covers a null result from
											// findFragmentByTag.
											if (currentTab instanceof RegionResultFragment) {
												RegionResultFragment fragment = (RegionResultFragment) currentTab;

												switch (tag) {
													case "mbac":
														fragment.setAreaDate("MB", currentDate);
														break;
													case "mtrung":
														fragment.setAreaDate("MT", currentDate);
														break;
													case "mnam":
														fragment.setAreaDate("MN", currentDate);
														break;
												}
											}
										}
									}
								}, date[0], date[1] - 1, date[2]);

						// The current moment is the latest selectable date, so no future day can
						// be picked.
						datePickerDialog.getDatePicker().setMaxDate(
								Calendar.getInstance().getTimeInMillis());
						Calendar cal = Calendar.getInstance();
						// This is the earliest day the picker allows.
						cal.set(2016, Calendar.JANUARY, 1);
						datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
						datePickerDialog.show();
					}
				});
	}

	public static RegionTabsFragment newInstance() {
		Bundle args = new Bundle();
		RegionTabsFragment fragment = new RegionTabsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private View createTabView(String text) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
		TextView tv = view.findViewById(R.id.tvArea);
		tv.setText(text);
		tv.setTextSize(ViewUtils.pxToSp(requireContext(), R.dimen._14));

		return view;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is kept when the view is recreated, so tabs, listeners and ad loading are
		// set up only once and later calls return the same root.
		if (mBinding == null) {
			mBinding = LotteryHistoryBinding.inflate(inflater, container, false);
			setupViews();
			setupTabs();
			setupListeners();

			MyApplication.getInstance().loadInterstitialAd();
			MyApplication.getInstance().loadBanner(requireContext(), mBinding.adView);
		}
		return mBinding.getRoot();

	}

	@Override
	public void onResume() {
		super.onResume();
		ViewUtils.setStatusBarColor(getBaseActivity(), R.color.blue_grey_500);
		ViewUtils.setLightStatusBar(getBaseActivity(), false);
	}

}
