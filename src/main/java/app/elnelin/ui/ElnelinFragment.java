/*
 * Shows a draw screen: the jackpot info plus the live result numbers, with loading driven by an
 * ElnelinPresenter. onResume, and a swipe refresh, first stop any polling and countdown, then
 * fetch the info and the result. showInfo chooses what happens next from the status. "live" starts
 * polling, "done" hides the countdown, and any other status shows a countdown whose finish starts
 * polling. showResult stops polling once the result reports done. onPause cancels both the polling
 * and the countdown, so neither runs while the screen is hidden.
 */
package app.elnelin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Elnelin;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import history.ElnelinHistoryFragment;

import app.ui.binding.LivePower655Binding;
import app.util.LogUtils;
import app.util.ViewUtils;

import app.util.TextFormatter;

import java.util.concurrent.TimeUnit;

import ui.base.BaseFragment;

public class ElnelinFragment extends BaseFragment implements ElnelinView,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreate and disposed in onDestroy, so it outlives each view created in between.
     */
    private ElnelinPresenter presenter;
    /**
     * Inflated once in onCreateView and then reused, so listeners and swipe styling are set up
     * only the first time.
     */
    private LivePower655Binding binding;
    /**
     * Holds the latest countdown, or null before the first one, and is cancelled by
     * cancelCountDown.
     */
    private CountDownTimer timer;

    /**
     * Hủy auto load
     */
    private void stopAutoTask() {
        LogUtils.logDebug("cancelAutoTask");
        // Also hides the progress spinner that startAutoTask shows, so the two calls bracket one
        // polling session.
        presenter.stopPolling();
        binding.loadingProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Hủy đếm ngược
     */
    private void cancelCountDown() {
        LogUtils.logDebug("cancelCountDownTask");
        // The null check covers pause or refresh before any countdown has started.
        if (timer != null) timer.cancel();
    }

    /**
     * Kiểm tra trạng thái mạng
     */
    private void loadResultIfConnected() {
        // Offline, this shows the not-connected message and skips the request instead of letting
        // it fail.
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }

        presenter.loadResult();
    }

    /**
     * Thiết lập style swipeRefreshLayout
     */
    private void setupSwipeStyle() {
        ViewUtils.styleSwipeRefresh(getBaseActivity(), binding.swipeRefreshLayout);
    }

    /**
     * Gọi lắng nghe sự kiện trên các view
     */
    private void bindListeners() {
        // Add listener
        binding.historyButton.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Tạo mới instance
     */
    public static ElnelinFragment newInstance() {
        // The arguments bundle is empty; it is attached only so getArguments() is non-null.
        Bundle args = new Bundle();
        ElnelinFragment fragment = new ElnelinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tự động load kết quả
     */
    private void startAutoTask() {
        LogUtils.logDebug("startAutoTask");
        binding.loadingProgress.setVisibility(View.VISIBLE);
        // Polling replaces the countdown, so the countdown panel is hidden while results are being
        // polled.
        if (binding.countdownLayout.getVisibility() != View.GONE) {
            binding.countdownLayout.setVisibility(View.GONE);
        }
        presenter.startPolling();
    }

    /**
     * Bắt đầu đếm ngược theo thời gian chờ (giây)
     */
    private void startCountDown(long waitTime) {
        LogUtils.logDebug("startCountDownTask");
        // waitTime is in seconds and is converted to milliseconds, ticking once a second; for
        // example, 90 becomes 90000 ms, about 90 ticks.
        timer = new RefreshCountDown(waitTime * 1000L, 1000L);
        timer.start();
    }

    /**
     * Load nếu có kết nối mạng
     */
    private void fetchInfoIfConnected() {
        // Unlike loadResultIfConnected, this returns silently, so going offline produces only one
        // message.
        if (!isConnected()) return;
        presenter.fetchInfo();
    }

    @Override
    public void showInfo(ElnelinInfo elnelinInfo) {
        String status = TextFormatter.format(elnelinInfo.getStatus());
        binding.jackpot1StrongText.setText(elnelinInfo.getJackpot1());
        binding.jackpot2StrongText.setText(elnelinInfo.getJackpot2());
        binding.nextTimeText.setText(String.format("(Mở thưởng %s)", elnelinInfo.getNextTimeHuman()));

        // A "live" draw starts polling right away, "done" needs no countdown, and any other status
        // means the draw is still ahead.
        if (status.equals("live")) {
            startAutoTask();
        } else if (status.equals("done")) {
            if (binding.countdownLayout.getVisibility() != View.GONE) {
                binding.countdownLayout.setVisibility(View.GONE);
            }
        } else {
            // thời gian chờ đến lúc có kết quả
            if (binding.countdownLayout.getVisibility() != View.VISIBLE) {
                binding.countdownLayout.setVisibility(View.VISIBLE);
            }
            long waitTime = elnelinInfo.getWaitTime();
            // A wait of zero or less leaves the panel visible with no running timer, so the text
            // keeps its last value.
            if (waitTime > 0) startCountDown(waitTime);
            // This early return means the banner ad is shown only for the "live" and "done"
            // statuses.
            return;
        }

        showBannerAd(binding.getRoot(), AdSize.SMART_BANNER);
    }

    @Override
    public void showResult(Elnelin elnelin, boolean done) {
        // A finished draw ends polling; a result that is not done leaves polling running for the
        // next tick.
        if (done) stopAutoTask();
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(!TextUtils.isEmpty(elnelin.getDate()) ? String.format(
                " - %s", elnelin.getDate()) : "");

        String dayOfWeek = TextUtils.isEmpty(elnelin.getDayOfWeek()) ? "" : elnelin.getDayOfWeek() + ", ";
        // The time 18:05 is appended to every non-empty date; it is not taken from the result.
        String date = TextUtils.isEmpty(elnelin.getDate()) ? "" : elnelin.getDate() + " 18:05";
        String seq = TextUtils.isEmpty(elnelin.getSequence()) ? "" : " | Kỳ vé: " + elnelin.getSequence();
        // Empty parts drop out with their separators; day "D", date "X" and sequence "7" give "D,
        // X 18:05 | Kỳ vé: 7", and if all three are empty the text is "...".
        String desc = dayOfWeek + date + seq;
        binding.descriptionText.setText(TextUtils.isEmpty(desc) ? "..." : desc);

        binding.jackpot1Text.setText(TextFormatter.format(elnelin.getJackpot1()));
        binding.jackpot2Text.setText(TextFormatter.format(elnelin.getJackpot2()));
        binding.result1Text.setText(TextFormatter.format(elnelin.getR1()));
        binding.result2Text.setText(TextFormatter.format(elnelin.getR2()));
        binding.result3Text.setText(TextFormatter.format(elnelin.getR3()));
        binding.result4Text.setText(TextFormatter.format(elnelin.getR4()));
        binding.result5Text.setText(TextFormatter.format(elnelin.getR5()));
        binding.result6Text.setText(TextFormatter.format(elnelin.getR6()));
        binding.result7Text.setText(TextFormatter.format(elnelin.getR7()));
        binding.amountJackpot1Text.setText(TextFormatter.format(elnelin.getAj1()));
        binding.amountJackpot2Text.setText(TextFormatter.format(elnelin.getAj2()));
        binding.amountNhatText.setText(TextFormatter.format(elnelin.getA1()));
        binding.amountNhiText.setText(TextFormatter.format(elnelin.getA2()));
        binding.amountBaText.setText(TextFormatter.format(elnelin.getA3()));
    }

    @Override
    public void showProgress() {
        binding.toolbar.showProgress();
    }

    @Override
    public void hideProgress() {
        binding.toolbar.hideProgress();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bHistory) {
            // When an interstitial is due, it is shown instead of navigating, so the user has to
            // tap again to open the history.
            if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
                MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
                return;
            }

            // next fragment
            replaceFragment(
                    getParentFragmentManager(),
                    R.id.content,
                    ElnelinHistoryFragment.newInstance("power655")
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets the context and this view before any load is triggered from onResume.
        presenter = new ElnelinPresenterImpl();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a view recreated from the back stack, the same binding root is returned with its
        // earlier state.
        if (binding == null) {
            binding = LivePower655Binding.inflate(inflater, container, false);

            setupSwipeStyle();
            bindListeners();

            // pre-load interstitial adView
            MyApplication.getInstance().loadInterstitialAd();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposal comes before super.onDestroy, while the presenter still holds this view.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("onPause");
        // Leaving the screen stops both periodic sources; onResume restarts them from fresh info.
        stopAutoTask();
        cancelCountDown();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once; load progress appears through showProgress on the
        // toolbar.
        binding.swipeRefreshLayout.setRefreshing(false);

        // cancel auto task
        stopAutoTask();
        // hủy đếm ngược
        cancelCountDown();
        // load the info and the result
        fetchInfoIfConnected();
        // The info fetch decides between polling and countdown, while this call loads the current
        // result alongside it.
        loadResultIfConnected();

        // show interstitial adView
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            // The interstitial is requested after the loads start, so it does not delay them.
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("onResume");
        // default status bar
        ViewUtils.setStatusBarColor(getBaseActivity(), R.color.light_green_700);
        ViewUtils.setLightStatusBar(getBaseActivity(), false);

        // Offline, only the message is shown; the polling and countdown were already stopped in
        // onPause.
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
        } else {
            // Clearing both first ensures that a new showInfo can start polling or a countdown
            // from a clean state, since startPolling ignores calls while polling is active.
            stopAutoTask();
            cancelCountDown();
            fetchInfoIfConnected();
            loadResultIfConnected();
        }
    }

    /**
     * A countdown that writes the remaining time into the binding and starts polling when it
     * reaches zero.
     */
    private class RefreshCountDown extends CountDownTimer {

        private RefreshCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            startAutoTask();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each unit subtracts the next larger total unit; for 90061000 ms, days=1,
            // hours=25-24=1, minutes=1501-1500=1 and seconds=90061-90060=1, giving "1d 01:01:01".
            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (days * 24);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60);
            String text = (days > 0 ? days + "d " : "") + String.format("%02d:%02d:%02d", hours, minutes, seconds);
            binding.countDownText.setText(text);
        }
    }
}
