/*
 * A screen where the user picks a region from a spinner and a date from a picker, asks for that
 * draw's result, and fills a grid of text views with the returned prizes. The presenter is created
 * and attached in onCreate, before onCreateView calls loadData on it. The search button goes
 * through triggerSearch to performSearch, which reformats the date and calls presenter.search. The
 * presenter answers through showResult, or through onErrorCode and onStateChanged, which only
 * toggle the toolbar progress indicator.
 */
package app.lottery.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Lottery;

import ui.base.BaseFragment;
import app.ui.binding.SearchLotteryBinding;
import app.util.DateUtils;
import app.util.ViewUtils;
import app.util.TextFormatter;

import java.util.Calendar;
import java.util.List;

public class ResultFragment extends BaseFragment implements ResultView {

  private SearchLotteryBinding binding;

  private ResultPresenter presenter;

  /**
   * Static bridge that lets the anonymous click listener reach the private performSearch.
   */
  static void triggerSearch(ResultFragment fragment) {
    fragment.performSearch();
  }

  private void performSearch() {
    // With no connection it returns after showing a message, so the previous result and note stay
    // as they were.
    if (!isConnected()) {
      showMessageRes(R.string.not_connected_internet);
      return;
    }

    if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
      MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
    }

    // The cast assumes the spinner adapter holds Strings, as onDataLoaded supplies; any other item
    // type throws ClassCastException here.
    final String selectedItem = (String) binding.spinner.getSelectedItem();
    binding.layoutResult.setVisibility(View.GONE);
    // The literal is compared case-insensitively; only for that selection is rowG8 hidden, and any
    // other selection shows it again.
    if ("Miền Bắc".equalsIgnoreCase(selectedItem)) {
      binding.rowG8.setVisibility(View.GONE);
    } else {
      binding.rowG8.setVisibility(View.VISIBLE);
    }
    // The note from an earlier latest-result answer is cleared before each new search, so it can't
    // outlive its result.
    binding.noteText.setVisibility(View.GONE);
    final String date = binding.dateView.getText();
    // The picker's dd/MM/yyyy text is reformatted into the yyyy-MM-dd'T'HH:mm:ss form that
    // presenter.search receives.
    String dateTime = DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", date);
    presenter.search(dateTime, selectedItem);
  }

  private void setupDatePicker() {
    presenter.loadData();
    // The picker starts on the current day, which is also its maximum, so future dates can't be
    // chosen.
    Calendar calendar = Calendar.getInstance();
    binding.dateView.setText(DateUtils.formatDate("dd/MM/yyyy", calendar.getTimeInMillis()));
    binding.dateView.setMaxDate(calendar);
    binding.dateView.setMinDate(2016, Calendar.JANUARY, 1);
  }

  private void setupListeners() {
    binding.bSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        triggerSearch(ResultFragment.this);
      }
    });
  }

  public static ResultFragment newInstance() {
    Bundle arguments = new Bundle();
    ResultFragment fragment = new ResultFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onDataLoaded(List list) {
    // The raw List becomes the spinner's items, each shown through row_spinner.
    binding.spinner.setAdapter(new ArrayAdapter(getBaseActivity(), R.layout.row_spinner, list));
  }

  @Override
  public void showResult(Lottery lottery, boolean latestResult, String province) {
    binding.layoutResult.setVisibility(View.VISIBLE);
    // A true flag means the response holds the nearest available draw rather than the requested
    // date, so the note names the province and the date still shown in the picker.
    if (latestResult) {
      binding.noteText.setVisibility(View.VISIBLE);
      binding.noteText.setText(
          String.format("Không tìm thấy kết quả %s ngày %s%n Kết quả gần nhất là", province,
              binding.dateView.getText()));
    }

    // Each Lottery field is passed through TextFormatter.orEmpty and written to exactly one text
    // view.
    binding.tvDacbiet.setText(TextFormatter.orEmpty(lottery.getGiaiDacBiet()));
    binding.tvNhat.setText(TextFormatter.orEmpty(lottery.getGiaiNhat()));
    binding.tvNhi.setText(TextFormatter.orEmpty(lottery.getGiaiNhi()));
    binding.tvBa.setText(TextFormatter.orEmpty(lottery.getGiaiBa()));
    binding.tvBon.setText(TextFormatter.orEmpty(lottery.getGiaiTu()));
    binding.tvNam.setText(TextFormatter.orEmpty(lottery.getGiaiNam()));
    binding.tvSau.setText(TextFormatter.orEmpty(lottery.getGiaiSau()));
    binding.tvBay.setText(TextFormatter.orEmpty(lottery.getGiaiBay()));
    binding.tvTam.setText(TextFormatter.orEmpty(lottery.getGiaiTam()));
    binding.tvDau0.setText(TextFormatter.orEmpty(lottery.getDau0()));
    binding.tvDau1.setText(TextFormatter.orEmpty(lottery.getDau1()));
    binding.tvDau2.setText(TextFormatter.orEmpty(lottery.getDau2()));
    binding.tvDau3.setText(TextFormatter.orEmpty(lottery.getDau3()));
    binding.tvDau4.setText(TextFormatter.orEmpty(lottery.getDau4()));
    binding.tvDau5.setText(TextFormatter.orEmpty(lottery.getDau5()));
    binding.tvDau6.setText(TextFormatter.orEmpty(lottery.getDau6()));
    binding.tvDau7.setText(TextFormatter.orEmpty(lottery.getDau7()));
    binding.tvDau8.setText(TextFormatter.orEmpty(lottery.getDau8()));
    binding.tvDau9.setText(TextFormatter.orEmpty(lottery.getDau9()));
    binding.tvDuoi0.setText(TextFormatter.orEmpty(lottery.getDuoi0()));
    binding.tvDuoi1.setText(TextFormatter.orEmpty(lottery.getDuoi1()));
    binding.tvDuoi2.setText(TextFormatter.orEmpty(lottery.getDuoi2()));
    binding.tvDuoi3.setText(TextFormatter.orEmpty(lottery.getDuoi3()));
    binding.tvDuoi4.setText(TextFormatter.orEmpty(lottery.getDuoi4()));
    binding.tvDuoi5.setText(TextFormatter.orEmpty(lottery.getDuoi5()));
    binding.tvDuoi6.setText(TextFormatter.orEmpty(lottery.getDuoi6()));
    binding.tvDuoi7.setText(TextFormatter.orEmpty(lottery.getDuoi7()));
    binding.tvDuoi8.setText(TextFormatter.orEmpty(lottery.getDuoi8()));
    binding.tvDuoi9.setText(TextFormatter.orEmpty(lottery.getDuoi9()));
    binding.tvToday.setText(TextFormatter.orEmpty(lottery.getDateHuman()));
  }

  /**
   * Hides progress for every state value; only onErrorCode shows it.
   */
  @Override
  public void onStateChanged(int state) {
    binding.toolbar.hideProgress();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here rather than in onCreateView, because setupDatePicker already calls
    // presenter.loadData.
    presenter = new ResultPresenterImpl();
    presenter.attach(getSafeContext(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The binding is kept when the view is recreated, so the date setup, listeners and ad loading
    // run once per fragment instance and the same root is returned.
    if (binding == null) {
      binding = SearchLotteryBinding.inflate(inflater, container, false);

      setupDatePicker();
      setupListeners();
      MyApplication.getInstance().loadInterstitialAd();
      MyApplication.getInstance().loadBanner(requireContext(), binding.adView);
    }
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Disposing the presenter before super ends its pending searches, so no callback reaches a
    // destroyed fragment.
    presenter.dispose();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Status bar colour and icon style are reapplied on every resume, not only at creation.
    ViewUtils.setStatusBarColor(getBaseActivity(), R.color.colorPrimary);
    ViewUtils.setLightStatusBar(getBaseActivity(), false);
  }

  @Override
  public void onErrorCode(int code) {
    binding.toolbar.showProgress();
  }
}
