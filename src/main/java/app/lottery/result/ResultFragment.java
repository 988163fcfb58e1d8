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
import app.util2.TextFormatter;

import java.util.Calendar;
import java.util.List;

public class ResultFragment extends BaseFragment implements ResultView {

  private SearchLotteryBinding binding;

  private ResultPresenter presenter;

  /**
   * Static entry point used by the search button's click listener.
   */
  static void triggerSearch(ResultFragment fragment) {
    fragment.performSearch();
  }

  /**
   * Bails out offline before any ad or view change, so the previous result stays visible.
   */
  private void performSearch() {
    if (!isConnected()) {
      showMessageRes(R.string.not_connected_internet);
      return;
    }

    if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
      MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
    }

    // Result and note are hidden until showResult runs; the eighth-prize row is hidden only for
    // the "Miền Bắc" label.
    final String selectedItem = (String) binding.spinner.getSelectedItem();
    binding.resultLayout.setVisibility(View.GONE);
    if (selectedItem.equalsIgnoreCase("Miền Bắc")) {
      binding.rowG8Layout.setVisibility(View.GONE);
    } else {
      binding.rowG8Layout.setVisibility(View.VISIBLE);
    }
    binding.noteText.setVisibility(View.GONE);
    final String date = binding.dateView.getText();
    // Converts the picker's dd/MM/yyyy text to the yyyy-MM-dd'T'HH:mm:ss form the presenter
    // expects.
    String dateTime = DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", date);
    presenter.search(dateTime, selectedItem);
  }

  private void setupDatePicker() {
    // Needs the presenter attached in onCreate; onDataLoaded later fills the spinner.
    presenter.loadData();
    Calendar calendar = Calendar.getInstance();
    binding.dateView.setText(DateUtils.formatDate("dd/MM/yyyy", calendar.getTimeInMillis()));
    binding.dateView.setMaxDate(calendar);
    // Month index is zero-based, as in Calendar.
    binding.dateView.setMinDate(2016, 0, 1);
  }

  private void setupListeners() {
    binding.searchButton.setOnClickListener(new View.OnClickListener() {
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
    binding.spinner.setAdapter(new ArrayAdapter(getBaseActivity(), R.layout.row_spinner, list));
  }

  @Override
  public void showResult(Lottery lottery, boolean latestResult, String code) {
    binding.resultLayout.setVisibility(View.VISIBLE);
    // When set, the shown result is the nearest one found rather than the requested date.
    if (latestResult) {
      binding.noteText.setVisibility(View.VISIBLE);
      binding.noteText.setText(
          String.format("Không tìm thấy kết quả %s ngày %s%n Kết quả gần nhất là", code,
              binding.dateView.getText()));
    }

    binding.dacBietText.setText(TextFormatter.orEmpty(lottery.getGiaiDacBiet()));
    binding.nhatText.setText(TextFormatter.orEmpty(lottery.getGiaiNhat()));
    binding.nhiText.setText(TextFormatter.orEmpty(lottery.getGiaiNhi()));
    binding.baText.setText(TextFormatter.orEmpty(lottery.getGiaiBa()));
    binding.bonText.setText(TextFormatter.orEmpty(lottery.getGiaiTu()));
    binding.namText.setText(TextFormatter.orEmpty(lottery.getGiaiNam()));
    binding.sauText.setText(TextFormatter.orEmpty(lottery.getGiaiSau()));
    binding.bayText.setText(TextFormatter.orEmpty(lottery.getGiaiBay()));
    binding.tamText.setText(TextFormatter.orEmpty(lottery.getGiaiTam()));
    binding.dau0Text.setText(TextFormatter.orEmpty(lottery.getDau0()));
    binding.dau1Text.setText(TextFormatter.orEmpty(lottery.getDau1()));
    binding.dau2Text.setText(TextFormatter.orEmpty(lottery.getDau2()));
    binding.dau3Text.setText(TextFormatter.orEmpty(lottery.getDau3()));
    binding.dau4Text.setText(TextFormatter.orEmpty(lottery.getDau4()));
    binding.dau5Text.setText(TextFormatter.orEmpty(lottery.getDau5()));
    binding.dau6Text.setText(TextFormatter.orEmpty(lottery.getDau6()));
    binding.dau7Text.setText(TextFormatter.orEmpty(lottery.getDau7()));
    binding.dau8Text.setText(TextFormatter.orEmpty(lottery.getDau8()));
    binding.dau9Text.setText(TextFormatter.orEmpty(lottery.getDau9()));
    binding.duoi0Text.setText(TextFormatter.orEmpty(lottery.getDuoi0()));
    binding.duoi1Text.setText(TextFormatter.orEmpty(lottery.getDuoi1()));
    binding.duoi2Text.setText(TextFormatter.orEmpty(lottery.getDuoi2()));
    binding.duoi3Text.setText(TextFormatter.orEmpty(lottery.getDuoi3()));
    binding.duoi4Text.setText(TextFormatter.orEmpty(lottery.getDuoi4()));
    binding.duoi5Text.setText(TextFormatter.orEmpty(lottery.getDuoi5()));
    binding.duoi6Text.setText(TextFormatter.orEmpty(lottery.getDuoi6()));
    binding.duoi7Text.setText(TextFormatter.orEmpty(lottery.getDuoi7()));
    binding.duoi8Text.setText(TextFormatter.orEmpty(lottery.getDuoi8()));
    binding.duoi9Text.setText(TextFormatter.orEmpty(lottery.getDuoi9()));
    binding.todayText.setText(TextFormatter.orEmpty(lottery.getDateHuman()));
  }

  /**
   * Shows progress for every state value; only onErrorCode hides it.
   */
  @Override
  public void onStateChanged(int state) {
    binding.toolbar.showProgress();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before onCreateView, because setupDatePicker already calls the presenter.
    presenter = new ResultPresenterImpl();
    presenter.attach(getSafeContext(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Binding is kept across view recreation, so pickers, listeners and ads are set up once per
    // fragment instance.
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
    // Cancels pending searches so no callback reaches this fragment after it is destroyed.
    presenter.dispose();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    ViewUtils.setStatusBarColor2(getBaseActivity(), R.color.colorPrimary);
    ViewUtils.setLightStatusBar(getBaseActivity(), false);
  }

  @Override
  public void onErrorCode(int code) {
    binding.toolbar.hideProgress();
  }
}
