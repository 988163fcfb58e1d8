/*
 * Dialog fragment that shows lottery results for one region and date. newInstance stores both in
 * the arguments, and onCreate attaches a LotteryPresenterImpl. onCreateView inflates the binding,
 * reads the arguments, hides the regional section for "MB" and asks the presenter to load when the
 * device is connected. The presenter answers through showResult or showError, and onDestroy
 * disposes it.
 */
package ui.lottery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Lottery;

import app.ui.binding.DialogLotteryBinding;

import app.util.TextFormatter;

import ui.base.BaseDialogFragment;

public class LotteryDialogFragment extends BaseDialogFragment
        implements LotteryView, View.OnClickListener {

    private LotteryPresenter presenter;

    private String region;
    private String date;

    private DialogLotteryBinding binding;

    public LotteryDialogFragment() {}

    /**
     * Without a connection only a message is shown and no request is made; nothing here retries
     * later.
     */
    private void loadResults(String region, String date) {
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
        } else {
            presenter.loadLottery(date, region);
        }
    }

    /**
     * Needs region from readArguments, and equals is called on it directly, so region must not be
     * null here.
     */
    private void updateVisibility() {
        // Hidden when the region is "MB"
        int visibility = (region.equals("MB")
            ? View.GONE : View.VISIBLE);
        binding.regionalSection.setVisibility(visibility);
    }

    private void bindListeners() {
        binding.bCancel.setOnClickListener(this);
    }

    /**
     * The keys must match those read back in readArguments, with region stored under KEY_LOCAL;
     * STYLE_NO_TITLE gives a dialog without a title bar.
     */
    public static LotteryDialogFragment newInstance(String region,
            String date) {
        Bundle args = new Bundle();
        args.putString("KEY_DATE", date);
        args.putString("KEY_LOCAL", region);

        LotteryDialogFragment fragment = new LotteryDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, 0);

        return fragment;
    }

    /**
     * With no arguments bundle, region and date keep their previous values.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            region = arguments.getString("KEY_LOCAL");
            date = arguments.getString("KEY_DATE");
        }
    }

    @Override
    public void showError(String message) {
        // The message goes through TextFormatter.orEmpty, as every text in showResult does.
        showToast(TextFormatter.orEmpty(message));
    }

    @Override
    public void showResult(int status, Lottery result) {
        // Only status 1 fills the views; the presenter parses a Lottery only for that status, so
        // for any other status result is null and nothing changes.
        if (status == 1) {
            binding.tvGiaiDacBiet.setText(TextFormatter.orEmpty(result.getGiaiDacBiet()));
            binding.tvGiaiNhat.setText(TextFormatter.orEmpty(result.getGiaiNhat()));
            binding.tvGiaiNhi.setText(TextFormatter.orEmpty(result.getGiaiNhi()));
            binding.tvGiaiBa.setText(TextFormatter.orEmpty(result.getGiaiBa()));
            binding.tvGiaiTu.setText(TextFormatter.orEmpty(result.getGiaiTu()));
            binding.tvGiaiNam.setText(TextFormatter.orEmpty(result.getGiaiNam()));
            binding.tvGiaiSau.setText(TextFormatter.orEmpty(result.getGiaiSau()));
            binding.tvGiaiBay.setText(TextFormatter.orEmpty(result.getGiaiBay()));
            binding.tvGiaiTam.setText(TextFormatter.orEmpty(result.getGiaiTam()));

            // The ten Dau and ten Duoi values map one to one onto views with matching names.
            binding.tvDau0.setText(TextFormatter.orEmpty(result.getDau0()));
            binding.tvDau1.setText(TextFormatter.orEmpty(result.getDau1()));
            binding.tvDau2.setText(TextFormatter.orEmpty(result.getDau2()));
            binding.tvDau3.setText(TextFormatter.orEmpty(result.getDau3()));
            binding.tvDau4.setText(TextFormatter.orEmpty(result.getDau4()));
            binding.tvDau5.setText(TextFormatter.orEmpty(result.getDau5()));
            binding.tvDau6.setText(TextFormatter.orEmpty(result.getDau6()));
            binding.tvDau7.setText(TextFormatter.orEmpty(result.getDau7()));
            binding.tvDau8.setText(TextFormatter.orEmpty(result.getDau8()));
            binding.tvDau9.setText(TextFormatter.orEmpty(result.getDau9()));

            binding.tvDuoi0.setText(TextFormatter.orEmpty(result.getDuoi0()));
            binding.tvDuoi1.setText(TextFormatter.orEmpty(result.getDuoi1()));
            binding.tvDuoi2.setText(TextFormatter.orEmpty(result.getDuoi2()));
            binding.tvDuoi3.setText(TextFormatter.orEmpty(result.getDuoi3()));
            binding.tvDuoi4.setText(TextFormatter.orEmpty(result.getDuoi4()));
            binding.tvDuoi5.setText(TextFormatter.orEmpty(result.getDuoi5()));
            binding.tvDuoi6.setText(TextFormatter.orEmpty(result.getDuoi6()));
            binding.tvDuoi7.setText(TextFormatter.orEmpty(result.getDuoi7()));
            binding.tvDuoi8.setText(TextFormatter.orEmpty(result.getDuoi8()));
            binding.tvDuoi9.setText(TextFormatter.orEmpty(result.getDuoi9()));

            binding.tvDateHuman.setText(TextFormatter.orEmpty(result.getDateHuman()));
        }
    }

    @Override
    public void onClick(View view) {
        // bindListeners registers this listener only on the cancel button.
        if (view.getId() == R.id.bCancel) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogLotteryBinding.inflate(inflater, container, false);

        // Order matters: the binding must exist before views are touched, and region and date must
        // be read before updateVisibility and loadResults use them. The presenter already exists
        // because onCreate runs first.
        readArguments();
        updateVisibility();
        bindListeners();
        loadResults(region, date);

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it is attached before onCreateView asks it to load.
        presenter = new LotteryPresenterImpl();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // Makes the dialog window full width once it exists; getDialog and its window may both be
        // null, so each is checked.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the presenter, which holds the load subscription in its disposables, before the
        // fragment itself is torn down.
        presenter.dispose();
        super.onDestroy();
    }
}
