/*
 * Shows head-or-tail digit frequency statistics: the user picks a day count, a local entry and the
 * head or tail option, taps the result button, and gets one animated row per number. The presenter
 * is created and attached in onCreate, asked for the local list from setupSpinners, and answers
 * through onDataLoaded and, after requestStatistics, through showResults. The binding, the percent
 * format and the presenter live in fields shared by these callbacks, so setupSpinners has to run
 * before any results arrive.
 */
package app.statistics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemCircleInt;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTiLeDauDuoiResponse;

import app.ui.binding.ThongkeTileDauDuoiBinding;
import widget.StatisticsRowView;
import ui.base.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseFragment implements StatisticsView, View.OnClickListener {

    /**
     * Two-decimal pattern for the percent text in showResults; it is created in setupSpinners, not
     * at construction.
     */
    private DecimalFormat percentFormat;
    private StatisticsPresenter presenter;
    private ThongkeTileDauDuoiBinding binding;

    public static StatisticsFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StatisticsPresenterImpl();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field and not cleared here, so a later call returns the same
        // root view and skips setting up the spinners and listener a second time.
        if (binding == null) {
            binding = ThongkeTileDauDuoiBinding.inflate(inflater, container, false);
            setupSpinners();
            setupListeners();
        }
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.bResult.setOnClickListener(this);
    }

    private void setupSpinners() {
        percentFormat = new DecimalFormat("#0.00");
        // Starts loading the local list; it arrives later through onDataLoaded, which fills
        // spLocal.
        presenter.loadData();
        // The day counts are kept as strings because showResults reads the selected one back with
        // Integer.parseInt.
        ArrayList amounts = new ArrayList();
        amounts.add("10");
        amounts.add("20");
        amounts.add("30");
        binding.spAmount.setAdapter(new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, amounts));
    }

    @Override
    public void onDataLoaded(List localList) {
        // The list is shown as given; submitQuery casts the selected entry to String, so entries
        // need to be strings.
        ArrayAdapter<String> localAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, localList);
        binding.spLocal.setAdapter(localAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.bResult)
            return;
        submitQuery();
    }

    private void submitQuery() {
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
        // Removes the rows of the previous query so showResults appends to an empty layout.
        binding.layoutResult.removeAllViewsInLayout();
        RadioButton radioButton = binding.getRoot().findViewById(binding.radioGroup.getCheckedRadioButtonId());
        String lotteryType = radioButton.getText().toString();
        String amount = binding.spAmount.getSelectedItem().toString();
        // 1 for the head digit option, 2 for the tail
        int lotteryTypeInt = lotteryType.equalsIgnoreCase("Đầu") ? 1 : 2;
        // This selected text reaches the presenter as the local name, which it resolves to a code.
        String localCode = (String) binding.spLocal.getSelectedItem();
        presenter.requestStatistics(amount, localCode, lotteryTypeInt);
    }

    @Override
    public void onDestroy() {
        // Tears down the presenter attached in onCreate before the fragment itself is destroyed.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void showResults(ThongKeTiLeDauDuoiResponse response) {
        int days = Integer.parseInt(binding.spAmount.getSelectedItem().toString());
        for (ItemCircleInt item : response.getData()) {
            // Share of all results in the period: for example 12 hits with 27 results a day over
            // 10 days gives 12 / 270 ≈ 0.0444, shown as "4.44 %". Because the division is in
            // float, a zero divisor gives Infinity or NaN instead of an exception.
            float fraction = ((float) item.getFreq()) / (response.getResultPerDay() * days);
            StatisticsRowView row = new StatisticsRowView(getActivity());
            row.getTvFreq().setText(String.valueOf(item.getFreq()));
            row.getTvNum().setText(String.valueOf(item.getNum()));
            row.getTvPercent().setText(String.format("%s %%", String.valueOf(percentFormat.format(fraction * 100.0f))));
            AnimatorSet animatorSet = new AnimatorSet();
            // Grows the bar's "percent" property from 0 to the fraction over 600 ms, speeding up
            // as it goes.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(row.getPbBar(), "percent", 0.0f, fraction);
            animatorSet.play(objectAnimator);
            animatorSet.setDuration(600);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.start();
            binding.layoutResult.addView(row);
        }
        // The heading joins the checked option text with the selected day count, both read when
        // the response is displayed.
        binding.tvLabel.setText(String.format("%s số xuất hiện trong %s ngày qua",
                ((RadioButton) binding.getRoot().findViewById(binding.radioGroup.getCheckedRadioButtonId())).getText().toString(),
                binding.spAmount.getSelectedItem().toString()));
    }
}
