/*
 * Shows one area's lottery result for one date inside a tab, loading it through DetailPresenter
 * only once the tab is visible to the user. The view binding is built once and kept, with date and
 * area read from the arguments at that point; the load starts from onCreateView or from
 * setUserVisibleHint, whichever finds the fragment visible first. The resultLoaded flag stops
 * further loads once any result arrives, while errors and a missing connection leave it false so
 * the retry actions can load again.
 */
package app.ui.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnovel.xosotoanquoc.data.model.Lottery;

import app.util.TextFormatter;
import app.ui.binding.LotteryHistoryItemBinding;

import ui.base.BaseFragment;

public class LotteryDetailFragment extends BaseFragment implements DetailView {

    private LotteryHistoryItemBinding binding;

    /**
     * Kept when no arguments are supplied; "MB" also hides the G8 row in updateAreaVisibility.
     */
    private String area = "MB";

    /**
     * Stays null if the fragment has no arguments, and is passed as is to the presenter.
     */
    private String date;

    private DetailPresenter presenter;

    /**
     * Set by showResult for every status, including the empty case, so later visibility changes do
     * not fetch again.
     */
    private boolean resultLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DetailPresenterImpl();
        // Attached in onCreate so the presenter lives across view recreation; it is disposed only
        // in onDestroy.
        presenter.attach(getSafeContext(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is never cleared, so a recreated view reuses the same widgets and the
        // arguments are read only once.
        if (binding == null) {
            binding = LotteryHistoryItemBinding.inflate(inflater, container, false);
            readArguments();
            updateAreaVisibility();
        }
        if (!resultLoaded) {
            loadIfVisible();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads when the tab becomes visible and the fragment is added; a tab that becomes visible
        // before it is added loads later from onCreateView.
        if (!resultLoaded && isVisibleToUser && isAdded()) {
            loadIfVisible();
        }
    }

    @Override
    public void showError(String message) {
        binding.statusLayout.showError(TextFormatter.format(message), this::onErrorRetry);
    }

    @Override
    public void showResult(int status, Lottery lottery) {
        resultLoaded = true;
        // Status 1 is the only case in which the presenter parsed a lottery; any other status
        // shows the empty state instead of reading a null lottery.
        if (status == 1) {
            binding.tvDacbiet.setText(TextFormatter.format(lottery.getGiaiDacBiet()));
            binding.tvNhat.setText(TextFormatter.format(lottery.getGiaiNhat()));
            binding.tvNhi.setText(TextFormatter.format(lottery.getGiaiNhi()));
            binding.tvBa.setText(TextFormatter.format(lottery.getGiaiBa()));
            binding.tvBon.setText(TextFormatter.format(lottery.getGiaiTu()));
            binding.tvNam.setText(TextFormatter.format(lottery.getGiaiNam()));
            binding.tvSau.setText(TextFormatter.format(lottery.getGiaiSau()));
            binding.tvBay.setText(TextFormatter.format(lottery.getGiaiBay()));
            binding.tvTam.setText(TextFormatter.format(lottery.getGiaiTam()));

            binding.tvDau0.setText(TextFormatter.format(lottery.getDau0()));
            binding.tvDau1.setText(TextFormatter.format(lottery.getDau1()));
            binding.tvDau2.setText(TextFormatter.format(lottery.getDau2()));
            binding.tvDau3.setText(TextFormatter.format(lottery.getDau3()));
            binding.tvDau4.setText(TextFormatter.format(lottery.getDau4()));
            binding.tvDau5.setText(TextFormatter.format(lottery.getDau5()));
            binding.tvDau6.setText(TextFormatter.format(lottery.getDau6()));
            binding.tvDau7.setText(TextFormatter.format(lottery.getDau7()));
            binding.tvDau8.setText(TextFormatter.format(lottery.getDau8()));
            binding.tvDau9.setText(TextFormatter.format(lottery.getDau9()));

            binding.tvDuoi0.setText(TextFormatter.format(lottery.getDuoi0()));
            binding.tvDuoi1.setText(TextFormatter.format(lottery.getDuoi1()));
            binding.tvDuoi2.setText(TextFormatter.format(lottery.getDuoi2()));
            binding.tvDuoi3.setText(TextFormatter.format(lottery.getDuoi3()));
            binding.tvDuoi4.setText(TextFormatter.format(lottery.getDuoi4()));
            binding.tvDuoi5.setText(TextFormatter.format(lottery.getDuoi5()));
            binding.tvDuoi6.setText(TextFormatter.format(lottery.getDuoi6()));
            binding.tvDuoi7.setText(TextFormatter.format(lottery.getDuoi7()));
            binding.tvDuoi8.setText(TextFormatter.format(lottery.getDuoi8()));
            binding.tvDuoi9.setText(TextFormatter.format(lottery.getDuoi9()));
            binding.tvToday.setText(TextFormatter.format(lottery.getDateHuman()));
            // The tvKH row stays hidden when KH is empty. It is not hidden again on a later
            // result.
            if (!TextUtils.isEmpty(lottery.getKH())) {
                binding.tvKH.setVisibility(View.VISIBLE);
                binding.tvKH.setText(lottery.getKH());
            }
        } else {
            binding.statusLayout.showEmpty();
        }
    }

    @Override
    public void onStateChanged(int state) {
        binding.statusLayout.hide();
    }

    @Override
    public void onErrorCode(int code) {
        binding.statusLayout.showLoading();
    }

    private void loadIfVisible() {
        // Invisible tabs skip the request; setUserVisibleHint calls back here once the tab is
        // shown.
        if (!getUserVisibleHint()) return;

        // Without a connection the no-connection state offers onRetry, which runs this same check
        // again.
        if (!isConnected()) {
            binding.statusLayout.showNoConnection(this::onRetry);
            return;
        }

        presenter.loadLottery(date,area);
    }

    private void updateAreaVisibility() {
        // For "MB" the G8 row is hidden; any other area code shows it.
        binding.rowG8.setVisibility(area.equals("MB") ? View.GONE : View.VISIBLE);
    }


    private void onRetry(View view) {
        loadIfVisible();
    }

    private void onErrorRetry(View view) {
        loadIfVisible();
    }

    private void readArguments() {
        // These keys match the bundle built for each tab in LotteryTabsFragment.showTabs.
        if (getArguments() != null) {
            date = getArguments().getString("KEY_DATE", "01-07-2015");
            area = getArguments().getString("KEY_LOCAL", "MB");
        }
    }
}
