/*
 * Shows a tabbed pager of LiveLotteryFragment pages for one area and date taken from the fragment
 * arguments, and reloads those pages when the presenter delivers a new datetime. On first view
 * creation it reads the arguments, builds the adapter, and adds one tab per province that
 * LotteryParser lists for the date's weekday. The presenter is attached in onCreate, asked for
 * data on every resume after the first, and disposed in onDestroy. Its refreshResults callback
 * pushes the datetime into each tab and refreshes it.
 */
package app.result.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.lottery.live.LiveLotteryFragment;
import app.widget.adapter.TabPagerAdapter;
import app.ui.binding.LiveLotteryParentBinding;
import app.util.DateUtil;
import app.util.LotteryParser;
import app.util.TextFormatter;

import com.alnovel.xosotoanquoc.data.model.Datetime;
import com.alnovel.xosotoanquoc.data.model.Lich;

import java.util.ArrayList;

import ui.base.BaseFragment;

public class LotteryResultFragment extends BaseFragment implements ResultView {
  private LiveLotteryParentBinding binding;

  private int resumeCount;

  private TabPagerAdapter pagerAdapter;

  private ResultPresenter presenter;

  private String area = "MB";

  private String datetimeText;

  private void setupViewPager() {
    this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    this.binding.viewPager.setAdapter(this.pagerAdapter);
    // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
    // recreated while swiping.
    this.binding.viewPager.setOffscreenPageLimit(3);
    this.binding.tabs.setupWithViewPager(this.binding.viewPager);
    // The tab strip is hidden for area MB, which is also the value used when no argument is given;
    // other areas show it.
    this.binding.tabs.setVisibility(this.area.equals("MB") ? View.GONE : View.VISIBLE);
  }

  private void readArguments() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      this.area = arguments.getString("KEY_AREA", "MB");
      this.datetimeText = arguments.getString("KEY_DATETIME", "");
    } 
  }

  private void loadTabs(String dateText) {
    // When DateUtil returns null for the text, no tabs are added and the pager stays empty.
    Datetime datetime = DateUtil.toDatetime("yyyy-MM-dd HH:mm:ss", dateText);
    if (datetime != null) {
      int dayOfWeek = DateUtil.dayOfWeek(datetime.getYear(), datetime.getMonth(), datetime.getDay());
      ArrayList<Lich> provinces = LotteryParser.getProvincesByDay(this.area, dayOfWeek);
      for (Lich lich : provinces) {
        LiveLotteryFragment liveLottery = LiveLotteryFragment.newInstance(lich.getLichCode(), lich.getLichName(), this.area, dateText);
        this.pagerAdapter.addFragment(liveLottery, lich.getLichName().toUpperCase());
      } 
      this.pagerAdapter.notifyDataSetChanged();
    } 
  }

  public void requestData() {
    this.presenter.fetchResults();
  }

  @Override
  public void showError(String message) {
    showToast(TextFormatter.orEmpty(message));
  }

  @Override
  public void refreshResults(String datetime) {
    // Pages that are not LiveLotteryFragment instances are skipped.
    int count = this.pagerAdapter.getCount();
    for (int index = 0; index < count; index++) {
      Fragment fragment = this.pagerAdapter.getItem(index);
      if (fragment instanceof LiveLotteryFragment) {
        LiveLotteryFragment liveLottery = (LiveLotteryFragment)fragment;
        liveLottery.setDateTime(datetime);
        liveLottery.refreshData();
      } 
    } 
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.presenter = new ResultPresenterImpl();
    this.presenter.attach(getSafeContext(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept when the view is recreated, so arguments are read and tabs are built
    // once per fragment instance and then reused.
    if (this.binding == null) {
      this.binding = LiveLotteryParentBinding.inflate(inflater, container, false);
      readArguments();
      setupViewPager();
      loadTabs(this.datetimeText);
    } 
    return this.binding.getRoot();
  }

  @Override
  public void onDestroy() {
    this.presenter.dispose();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume happens right after creation; later ones reload the data.
    if (this.resumeCount > 0)
      requestData(); 
    this.resumeCount++;
  }
}
