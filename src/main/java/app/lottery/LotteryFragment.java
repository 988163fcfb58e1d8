/*
 * Shows one lottery game's draw. This covers a header with jackpot and next draw time, the six
 * result numbers and prize amounts, and either a countdown to the draw or a loading bar while live
 * results are polled. On resume or pull-to-refresh it cancels any polling and countdown, then asks
 * the presenter for the info and the latest result. The presenter calls back showInfo, whose
 * status decides between polling, a countdown or neither, and showResult, which fills the numbers
 * and stops polling once the draw is done. Pausing stops both tasks, and a countdown that runs out
 * starts polling.
 */
package app.lottery;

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

import util.AppLog;
import app.util.TextFormatter;
import history.ElnelinHistoryFragment;
import app.ui.binding.LiveMega645Binding;
import app.util.LogUtils;
import app.util.ViewUtils;

import java.util.concurrent.TimeUnit;

import ui.base.BaseFragment;

public class LotteryFragment extends BaseFragment
        implements LotteryView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created and attached in onCreate and disposed in onDestroy, so it outlives any recreated
     * view.
     */
    private LotteryPresenter presenter;

    /**
     * Holds only the latest countdown. A new one overwrites it, so callers cancel first to avoid
     * leaving an older timer running unreachable.
     */
    private AutoRefreshTimer countDownTimer;

    /**
     * Kept across view recreation. onCreateView inflates it only once and then returns the same
     * root.
     */
    private LiveMega645Binding binding;

    public LotteryFragment() {
    }

    public static LotteryFragment newInstance() {
        Bundle args = new Bundle();
        LotteryFragment fragment = new LotteryFragment();
        // The bundle is empty; the fragment takes no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.presenter = new LotteryPresenterImpl();
        this.presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Styling, listeners and the interstitial preload happen only on first inflation, not each
        // time the view is recreated.
        if (binding == null) {
            this.binding = LiveMega645Binding.inflate(inflater, container, false);

            applyRefreshStyle();
            setListeners();
            MyApplication.getInstance().loadInterstitialAd();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtils.logDebug("onPause");
        // Stops polling and the countdown so nothing keeps updating the view in the background;
        // onResume starts them again through showInfo.
        cancelAutoTask();
        cancelCountDownTask();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once; loading is shown through the toolbar progress
        // callbacks instead.
        binding.swipeRefreshLayout.setRefreshing(false);
        cancelAutoTask();
        cancelCountDownTask();
        // Info comes first because showInfo chooses whether to poll or count down, while fetchData
        // only paints the current result.
        refreshInfo();
        fetchData();

        // The interstitial is shown on top of the refresh without waiting for it, since the
        // callback is null.
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.logDebug("onResume");
        ViewUtils.setStatusBarColor(getBaseActivity(), R.color.colorPrimary);
        ViewUtils.setLightStatusBar(getBaseActivity(), false);
        // Offline, nothing is cancelled or fetched and only the message is shown. Any task stopped
        // in onPause stays stopped.
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
        } else {
            // Both tasks are cancelled before fetching so the timer or polling that showInfo may
            // start is the only one running.
            cancelAutoTask();
            cancelCountDownTask();
            refreshInfo();
            fetchData();
        }
    }

    private void fetchData() {
        // This is the only path that tells the user about being offline. refreshInfo returns
        // silently, so an offline refresh shows the message once.
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }

        presenter.loadResult();
    }

    private void refreshInfo() {
        if (!isConnected()) {
            return;
        }

        presenter.fetchInfo();
    }

    @Override
    public void showResult(final Elnelin elnelin, boolean done) {
        // A finished draw ends polling. The result is still displayed below.
        if (done) {
            // live is done
            cancelAutoTask();
        }

        binding.layoutInfo.setVisibility(View.VISIBLE);
        // The title gets " - " plus the date, or is blank when there is no date.
        binding.tvTitle.setText(
                !TextUtils.isEmpty(elnelin.getDate())
                        ? String.format(" - %s", elnelin.getDate())
                        : "");
        // Built from whichever parts exist. Day "A", date "B" and sequence "C" give "A, B 18:05 |
        // <label>: C". Date alone gives "B 18:05". With none of them, "..." is shown.
        String description = "";
        if (!TextUtils.isEmpty(elnelin.getDayOfWeek())) {
            description = elnelin.getDayOfWeek() + ", ";
        }
        if (!TextUtils.isEmpty(elnelin.getDate())) {
            description = description + elnelin.getDate() + " 18:05";
        }
        if (!TextUtils.isEmpty(elnelin.getSequence())) {
            description = description + " | K\u1ef3 v\u00e9: " + elnelin.getSequence();
        }
        binding.tvDescription.setText(!TextUtils.isEmpty(description) ? description : "...");
        binding.tvJackpot.setText(TextFormatter.format(elnelin.getJackpot()));
        binding.tvResult1.setText(TextFormatter.format(elnelin.getR1()));
        binding.tvResult2.setText(TextFormatter.format(elnelin.getR2()));
        binding.tvResult3.setText(TextFormatter.format(elnelin.getR3()));
        binding.tvResult4.setText(TextFormatter.format(elnelin.getR4()));
        binding.tvResult5.setText(TextFormatter.format(elnelin.getR5()));
        binding.tvResult6.setText(TextFormatter.format(elnelin.getR6()));
        binding.tvAmountJackpot.setText(TextFormatter.format(elnelin.getAj()));
        binding.tvAmountNhat.setText(TextFormatter.format(elnelin.getA1()));
        binding.tvAmountNhi.setText(TextFormatter.format(elnelin.getA2()));
        binding.tvAmountBa.setText(TextFormatter.format(elnelin.getA3()));
    }

    /**
     * Also hides the loading bar that startAutoTask showed, so the bar tracks whether polling is
     * meant to run.
     */
    private void cancelAutoTask() {
        LogUtils.logDebug("cancelAutoTask");

        presenter.stopPolling();
        binding.mpbLoading.setVisibility(View.INVISIBLE);
    }

    private void startAutoTask() {
        LogUtils.logDebug("startAutoTask");

        binding.mpbLoading.setVisibility(View.VISIBLE);
        // Polling replaces the countdown on screen.
        if (binding.layoutCountdown.getVisibility() != View.GONE) {
            binding.layoutCountdown.setVisibility(View.GONE);
        }

        // The presenter ignores this if polling is already active, so repeated live statuses don't
        // stack pollers.
        presenter.startPolling();
    }

    private void startCountDownTask(long waitTime) {
        LogUtils.logDebug("startCountDownTask");

        // waitTime is in seconds and the timer ticks every second. For example, 3600 becomes
        // 3,600,000 ms, about 3600 ticks before onFinish.
        countDownTimer = new AutoRefreshTimer(waitTime * 1000, 1000);
        countDownTimer.start();
    }

    private void cancelCountDownTask() {
        LogUtils.logDebug("cancelCountDownTask");

        // Null until the first countdown is started; cancelling a finished timer is harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
    public void showInfo(ElnelinInfo info) {
        binding.tvJackpotStrong.setText(TextFormatter.format(info.getJackpot()));
        binding.tvNextTime.setText(String.format("(M\u1edf th\u01b0\u1edfng %s)", TextFormatter.format(info.getNextTimeHuman())));
        String status = TextFormatter.format(info.getStatus());

        // "live" polls for results, and "done" just hides the countdown. Any other status counts
        // down to the draw and polls when it reaches zero.
        if (status.equals("live")) {
            startAutoTask();

            if (getResources().getBoolean(R.bool.isTablet)) {
                showBannerAd(binding.getRoot(), AdSize.SMART_BANNER);
            } else {
                showBannerAd(binding.getRoot(), AdSize.LARGE_BANNER);
            }
        } else if (status.equals("done")) {
            if (binding.layoutCountdown.getVisibility() != View.GONE) {
                binding.layoutCountdown.setVisibility(View.GONE);
            }

            if (getResources().getBoolean(R.bool.isTablet)) {
                showBannerAd(binding.getRoot(), AdSize.SMART_BANNER);
            } else {
                showBannerAd(binding.getRoot(), AdSize.LARGE_BANNER);
            }
        } else {
            // Countdown branch: the banner here is skipped for ad-free users and on tablets,
            // unlike the live and done branches.
            if (binding.layoutCountdown.getVisibility() != View.VISIBLE) {
                binding.layoutCountdown.setVisibility(View.VISIBLE);
            }
            // With no positive wait, the countdown layout shows but nothing starts it, so polling
            // waits for a manual refresh or resume.
            if (info.getWaitTime() > 0) {
                startCountDownTask(info.getWaitTime());
            }

            if (AppLog.isAdFree(getContext()) || getResources().getBoolean(R.bool.isTablet)) {
                return;
            }

            showBannerAd(binding.getRoot(), AdSize.SMART_BANNER);
        }
    }

    private void setListeners() {
        binding.bHistory.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bHistory: {
                // When an interstitial is due, this tap only shows the ad, and the history screen
                // opens on a later tap.
                if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
                    MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
                } else {
                    final String type = "mega645";
                    replaceFragment(getParentFragmentManager(), R.id.content, ElnelinHistoryFragment.newInstance(type));
                }
                break;
            }
        }
    }

    private void applyRefreshStyle() {
        ViewUtils.styleSwipeRefresh(getBaseActivity(), binding.swipeRefreshLayout);
    }

    /**
     * Inner class so ticks can write into the fragment's binding. It splits the remaining time
     * into days and clock parts and starts polling at zero.
     */
    private class AutoRefreshTimer extends CountDownTimer {

        private AutoRefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each unit is the total in that unit minus what the next larger unit already counts.
            // For 90,061,000 ms, this gives 1 day, 1 hour, 1 minute and 1 second.
            final long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            final int day = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);

            String countDownString = "";
            // The day prefix appears only when at least a full day remains. The example above
            // shows "1d 01:01:01", and under a day it is just "HH:MM:SS".
            if (day > 0) {
                countDownString += day + "d ";
            }
            countDownString += String.format("%02d:%02d:%02d",
                    hours, minutes, seconds);

            binding.tvCountDown.setText(countDownString);
        }

        @Override
        public void onFinish() {
            // When the countdown runs out, the draw is taken to have started, so live polling
            // begins.
            startAutoTask();
        }
    }

}
