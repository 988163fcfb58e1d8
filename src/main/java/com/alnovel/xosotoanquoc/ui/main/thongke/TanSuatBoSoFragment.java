/*
 * A search form with a province spinner filled by the presenter's list, a draw count of 10, 20 or
 * 30, and a choice between all prizes and the special prize. Each search clears the old rows and
 * sends the three choices to the presenter. The presenter calls showStats, which adds one row per
 * returned number.
 */
package com.alnovel.xosotoanquoc.ui.main.thongke;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.response.DataTSBS;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeTanSuatBoSoResponse;

import app.ui.binding.ThongkeTanSuatBoSoBinding;
import ui.base.BaseFragment;
import util.AppLog;
import views.ResultItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * For a province and a number of draws: how often each number 00 to 99 came out, among all prizes
 * or the special prize only, and how many draws ago it last came out.
 */
public class TanSuatBoSoFragment extends BaseFragment {

    private TanSuatBoSoPresenter presenter;
    private ThongkeTanSuatBoSoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TanSuatBoSoPresenter();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once, so the spinners and earlier results survive view recreation while the
        // fragment lives.
        if (binding == null) {
            binding = ThongkeTanSuatBoSoBinding.inflate(inflater, container, false);
            // The province list comes back through onDataLoaded and fills spLocal.
            presenter.loadData();
            // The draw counts are strings because the selected item is passed to the request as it
            // is.
            List<String> amounts = new ArrayList<>();
            amounts.add("10");
            amounts.add("20");
            amounts.add("30");
            binding.spAmount.setAdapter(new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, amounts));
            binding.bResult.setOnClickListener(v -> search());
        }
        return binding.getRoot();
    }

    @Override
    public void onDataLoaded(List list) {
        // Until this runs spLocal has no items, and its selected item is null.
        binding.spLocal.setAdapter(new ArrayAdapter<String>(getBaseActivity(), R.layout.row_spinner, list));
    }

    private void search() {
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }
        // Old rows are removed here rather than in showStats, so each new search starts from an
        // empty list.
        binding.layoutResult.removeAllViewsInLayout();
        // For example, with the all-prizes radio checked the request gets "1", and otherwise "0".
        String all = binding.radioAll.isChecked() ? "1" : "0";
        // The spinner items are the strings given to their adapters, so both casts hold.
        presenter.loadStats((String) binding.spAmount.getSelectedItem(), all, (String) binding.spLocal.getSelectedItem());
    }

    /** One row per number: the number, its count, and the draws since it last came out. */
    public void showStats(ThongKeTanSuatBoSoResponse response) {
        // The column labels stay hidden until the first result arrives.
        binding.layoutLabel.setVisibility(View.VISIBLE);
        for (DataTSBS entry : response.getData()) {
            ResultItemView view = new ResultItemView(getActivity());
            // The number is formatted by AppLog.pad before it is shown.
            view.getTvNgay().setText(AppLog.pad(entry.getNum()));
            view.getTvSolan().setText(String.valueOf(entry.getFreq()));
            view.getTvVitri().setText(String.valueOf(entry.getDate()));
            binding.layoutResult.addView(view);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before the base destroy, pairing the attach in onCreate.
        presenter.dispose();
        super.onDestroy();
    }
}
