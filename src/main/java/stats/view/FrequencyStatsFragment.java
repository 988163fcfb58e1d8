/*
 * Screen for searching statistics on an entered number between two dates in a chosen region. The
 * view binding is built once in onCreateView, which fills in default dates, asks the presenter for
 * the region list and wires up the search triggers. search checks the input and connectivity,
 * clears old rows and calls the presenter. The presenter answers through onDataLoaded, which fills
 * the region spinner, and showResults, which adds one clickable row per date. The presenter is
 * created and attached in onCreate and disposed in onDestroy.
 */
package stats.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.response.DataTSCS;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatCapSoResponse;

import app.ui.binding.ThongkeTanSuatCapSoBinding;
import app.util.DateUtils;
import ui.lottery.LotteryDialogFragment;
import views.ResultItemView;
import ui.base.BaseFragment;

import java.util.Calendar;
import java.util.List;

public class FrequencyStatsFragment extends BaseFragment implements IStatsView {

    private IStatsPresenter presenter;

    private ThongkeTanSuatCapSoBinding binding;

    /**
     * Kiểm tra cặp số nhập và mạng, rồi gửi yêu cầu thống kê
     */
    private void search() {
        // The keyboard is hidden before validation, so it closes even when the search stops early.
        hideKeyboard(getBaseActivity());

        String num = binding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            showToast("Hãy nhập cặp số ! ");
            return;
        }
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }
        // The request below is sent right after this call returns, whatever the ad call shows;
        // null is passed as its second argument.
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
        // Earlier result rows are removed so a new search does not append below them.
        binding.layoutResult.removeAllViewsInLayout();

        // The spinner holds the strings given to onDataLoaded; the selected label is sent as is,
        // and the presenter looks up its code.
        String region = (String) binding.spLocal.getSelectedItem();
        // Both fields show dd/MM/yyyy text, which is re-formatted as yyyy-MM-dd'T'HH:mm:ss before
        // it is sent.
        String from = DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", binding.dvTu.getText());
        String to = DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", binding.dvDen.getText());
        presenter.loadStats(from, to, num, region);
    }

    private void setDefaultDates() {
        Calendar fromCalendar = Calendar.getInstance();
        // The from field defaults to one month back and cannot be set later than that. The to
        // field defaults to now and is capped there. Both share the same fixed minimum.
        fromCalendar.add(Calendar.MONTH, -1);
        binding.dvTu.setText(DateUtils.formatDate("dd/MM/yyyy", fromCalendar.getTimeInMillis()));
        binding.dvTu.setMaxDate(fromCalendar);
        binding.dvTu.setMinDate(2016, Calendar.JANUARY, 1);

        Calendar toCalendar = Calendar.getInstance();
        binding.dvDen.setText(DateUtils.formatDate("dd/MM/yyyy", toCalendar.getTimeInMillis()));
        binding.dvDen.setMaxDate(toCalendar);
        binding.dvDen.setMinDate(2016, Calendar.JANUARY, 1);
        // Called only while the binding is first created, so the region list loads once per
        // fragment instance.
        presenter.loadData();
    }

    /**
     * A trigger for the search, which happens when
     * the user clicks on the 'Search' button
     * or presses 'Enter' when writing the query
     */
    private void setListeners() {
        binding.bResult.setOnClickListener(v -> search());
        binding.etNum.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down Enter event triggers search, so one press searches once. Returning
            // false still lets the EditText handle the key.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
            }
            return false;
        });
    }

    public static FrequencyStatsFragment newInstance() {
        Bundle args = new Bundle();
        FrequencyStatsFragment fragment = new FrequencyStatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDataLoaded(List list) {
        // The raw list is shown through ArrayAdapter, which displays each element with toString.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, list);
        binding.spLocal.setAdapter(adapter);
    }

    @Override
    public void showResults(ThongKeTanSuatCapSoResponse response, String region) {
        binding.layoutLabel.setVisibility(View.VISIBLE);
        // Each item's results text is comma-separated, and the row's count is the number of
        // pieces, so "12,45,67" shows 3.
        for (DataTSCS item : response.getData()) {
            String[] hits = item.getResults().split(",");
            ResultItemView row = new ResultItemView(getActivity());
            row.getTvNgay().setText(item.getDate());
            row.getTvSolan().setText(String.valueOf(hits.length));
            row.getTvVitri().setText(item.getResults());
            // Tapping a row opens a dialog for that row's date, with the region value the
            // presenter passed back.
            row.setOnClickListener(v -> {
                LotteryDialogFragment dialog = LotteryDialogFragment.newInstance(region, item.getDate());
                dialog.show(getChildFragmentManager(), "dialogQuickResult");
            });
            binding.layoutResult.addView(row);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StatsPresenter();
        presenter.attach(getSafeContext(), this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view destruction, so coming back to this fragment reuses the same
        // views, dates and listeners instead of resetting them.
        if (binding == null) {
            binding = ThongkeTanSuatCapSoBinding.inflate(inflater, container, false);
            setDefaultDates();
            setListeners();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, pairing with the attach in onCreate.
        presenter.dispose();
        super.onDestroy();
    }
}
