/*
 * A statistics page that creates and attaches its presenter in onCreate. It inflates its binding
 * once and fetches the statistics only then. A connection check comes before each fetch, and the
 * error and no-connection states offer a retry that runs the same fetch again. The presenter calls
 * back showStats or showError, and showStats fills four grids of circles with their titles.
 */
package com.alnovel.xosotoanquoc.ui.main.thongke;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.response.ThongKeMienBacResponse;

import app.widget.adapter.CircleAdapter;
import app.ui.binding.ThongkeMienBacBinding;
import ui.base.BaseFragment;

/**
 * Miền Bắc at a glance: the most frequent numbers, the longest absent ones, and the head and tail
 * digit counts of the latest draws. It loads as soon as it is shown.
 */
public class MienBacFragment extends BaseFragment {

    /**
     * Created in onCreate and released in onDestroy, so it outlives any number of view recreations
     * in between.
     */
    private MienBacPresenter presenter;
    private ThongkeMienBacBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MienBacPresenter();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across onCreateView calls, so a page that is shown again returns the
        // same filled view and does not fetch again.
        if (binding == null) {
            binding = ThongkeMienBacBinding.inflate(inflater, container, false);
            loadStats();
        }
        return binding.getRoot();
    }

    private void loadStats() {
        if (!isConnected()) {
            // The retry calls loadStats again, which repeats this check before any request is
            // sent.
            binding.statusLayout.showNoConnection(v -> loadStats());
            return;
        }
        binding.statusLayout.showLoading();
        presenter.loadStats();
    }

    public void showStats(ThongKeMienBacResponse response) {
        // Removes the loading or error panel so the grids below become visible.
        binding.statusLayout.hide();
        // The title formats take the limit and the number of draws covered, for example 10 numbers
        // over 30 draws.
        binding.tvMaxTitle.setText(getString(R.string.thongke_mienbac_max, response.getMaxLimit(), response.getMaxDateLength()));
        binding.gvMax.setAdapter(new CircleAdapter(getActivity(), R.layout.row_thongke_circle, response.getMax()));
        binding.tvMinTitle.setText(getString(R.string.thongke_mienbac_min, response.getMinLimit(), response.getMinDateLength()));
        binding.gvMin.setAdapter(new CircleAdapter(getActivity(), R.layout.row_thongke_circle, response.getMin()));
        // The head and tail titles share one draw count from the response.
        binding.tvDauTitle.setText(getString(R.string.thongke_mienbac_dau, response.getDauDuoiDateLength()));
        binding.gvDau.setAdapter(new CircleAdapter(getActivity(), R.layout.row_thongke_circle, response.getDau()));
        binding.tvDuoiTitle.setText(getString(R.string.thongke_mienbac_duoi, response.getDauDuoiDateLength()));
        binding.gvDuoi.setAdapter(new CircleAdapter(getActivity(), R.layout.row_thongke_circle, response.getDuoi()));
    }

    public void showError(String message) {
        // A tap on retry runs loadStats, which shows loading again before the new request.
        binding.statusLayout.showError(message, v -> loadStats());
    }

    @Override
    public void onDestroy() {
        // Runs before the base destroy, pairing the attach in onCreate.
        presenter.dispose();
        super.onDestroy();
    }
}
