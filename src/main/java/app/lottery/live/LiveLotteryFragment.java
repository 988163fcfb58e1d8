/*
 * Shows one draw's lottery result and keeps it current around draw time. The first time the view
 * is built, the fragment reads its arguments, picks a layout, binds views and calls refreshData.
 * refreshData fetches once and then uses the supplied clock time and area to do one of three
 * things: count down to minute 15 of the draw hour, poll every 15 seconds, or stay idle. Fetches
 * go through LotteryPresenter, whose callbacks showLotteryResult and onLoadError clear the loading
 * flag. A result marked done stops polling, and onStop cancels both polling and the countdown.
 */
package app.lottery.live;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Datetime;
import com.alnovel.xosotoanquoc.data.model.Lottery;

import util.AppLog;
import app.util.DateUtil;
import app.util.TextFormatter;

import app.util.ViewUtils;

import presentation.results.LotteryTabHost;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ui.base.BaseFragment;

public class LiveLotteryFragment extends BaseFragment implements LotteryView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Static, so every instance shares one scheduler thread; a poll only posts refreshTask to the
     * UI thread, so the views are never touched from this thread.
     */
    private final static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Region code read only by getResultHour to pick the draw hour; lichCode instead chooses the
     * layout and the result set that is fetched.
     */
    private String area = "MB";
    /**
     * dateText is the day-month-year string sent to the presenter and is derived once in
     * readArguments; dateTimeText is the clock time that scheduleLiveCountdown measures against.
     */
    private String lichCode = "MB", dateText, lichName = "", dateTimeText;
    private View rootView;
    private TextView todayText, khText, dau0, dau1, dau2, dau3, dau4, dau5, dau6, dau7, dau8, dau9, duoi0, duoi1, duoi2, duoi3, duoi4, duoi5, duoi6, duoi7, duoi8, duoi9,
            dacbietText, nhatText, nhiText, baText, bonText, namText, sauText, bayText, tamText, countDownText, descText;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout liveInfoLayout;
    private CountdownClock countDownTimer;
    /**
     * Null or cancelled means no poll is active, so startPolling may schedule a new one.
     */
    private ScheduledFuture refreshFuture;
    private LotteryTabHost host;
    private LotteryPresenter mPresenter;

    /**
     * cancel(true) also interrupts the scheduler thread mid-run, but a refresh already posted to
     * the UI thread still runs.
     */
    private static void cancelRefresh(LiveLotteryFragment fragment) {
        if (fragment.refreshFuture != null) {
            fragment.refreshFuture.cancel(true);
        }
    }

    private static void cancelCountDown(LiveLotteryFragment fragment) {
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
    }

    /**
     * Load kết quả xổ số and hiển thị lên ui.
     *
     * @param lichCode                  Mã bộ kết quả xổ số
     * @param dateText                  Ngày (dd-MM-yyyy)
     */
    private static void loadLottery(final LiveLotteryFragment fragment, String lichCode, String dateText) {
        // onRefresh turns the spinner on just before calling here, so while the layout is visible
        // the spinner is turned off at once, without waiting for the fetch.
        if (fragment.refreshLayout.isShown()) {
            fragment.refreshLayout.setRefreshing(false);
        }
        // No fetch happens when dateText could not be derived, when offline, or while a fetch is
        // pending. loading is cleared only by showLotteryResult or onLoadError, so overlapping
        // polls collapse into one request.
        if (dateText != null && fragment.isConnected() && !fragment.loading) {
            fragment.loading = true;
            fragment.host.onErrorCode(0);
            fragment.mPresenter.fetchResult(dateText, lichCode);
        }
    }

    /**
     * Compared case-insensitively: MB gives 18, MT gives 17, and any other code gives 16.
     * scheduleLiveCountdown treats minute 15 of that hour as result time.
     */
    private static int getResultHour(String lotteryCode) {
        if (lotteryCode.equalsIgnoreCase("MB")) {
            return 18;
        } else if (lotteryCode.equalsIgnoreCase("MT")) {
            return 17;
        } else {
            return 16;
        }
    }

    private void bindViews(View view) {
        countDownText = view.findViewById(R.id.tvCountDown);
        descText = view.findViewById(R.id.tvDesc);
        liveInfoLayout = view.findViewById(R.id.layoutLiveInfo);
        khText = view.findViewById(R.id.tvKH);
        todayText = view.findViewById(R.id.tvToday);
        dacbietText = view.findViewById(R.id.tvDacbiet);
        nhatText = view.findViewById(R.id.tvNhat);
        nhiText = view.findViewById(R.id.tvNhi);
        baText = view.findViewById(R.id.tvBa);
        bonText = view.findViewById(R.id.tvBon);
        namText = view.findViewById(R.id.tvNam);
        sauText = view.findViewById(R.id.tvSau);
        bayText = view.findViewById(R.id.tvBay);
        tamText = view.findViewById(R.id.tvTam);
        View row8 = view.findViewById(R.id.rowG8);
        // Row 8 is hidden only when lichCode is exactly MB.
        row8.setVisibility(lichCode.equals("MB") ? View.GONE : View.VISIBLE);
        dau0 = view.findViewById(R.id.tvDau0);
        dau1 = view.findViewById(R.id.tvDau1);
        dau2 = view.findViewById(R.id.tvDau2);
        dau3 = view.findViewById(R.id.tvDau3);
        dau4 = view.findViewById(R.id.tvDau4);
        dau5 = view.findViewById(R.id.tvDau5);
        dau6 = view.findViewById(R.id.tvDau6);
        dau7 = view.findViewById(R.id.tvDau7);
        dau8 = view.findViewById(R.id.tvDau8);
        dau9 = view.findViewById(R.id.tvDau9);
        duoi0 = view.findViewById(R.id.tvDuoi0);
        duoi1 = view.findViewById(R.id.tvDuoi1);
        duoi2 = view.findViewById(R.id.tvDuoi2);
        duoi3 = view.findViewById(R.id.tvDuoi3);
        duoi4 = view.findViewById(R.id.tvDuoi4);
        duoi5 = view.findViewById(R.id.tvDuoi5);
        duoi6 = view.findViewById(R.id.tvDuoi6);
        duoi7 = view.findViewById(R.id.tvDuoi7);
        duoi8 = view.findViewById(R.id.tvDuoi8);
        duoi9 = view.findViewById(R.id.tvDuoi9);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    private void logInitAds() {
        AppLog.log("------------------------initAds: " + lichCode);
    }

    private void initParent() {
        // The fragment must sit two fragment levels below a LotteryTabHost: otherwise host stays
        // null, and loadLottery, showProgress and hideProgress call it without a check.
        Fragment fragment = getParentFragment().getParentFragment();
        if (fragment instanceof LotteryTabHost) {
            host = (LotteryTabHost) fragment;
        }
        ViewUtils.styleSwipeRefresh(getBaseActivity(), refreshLayout);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this);
        liveInfoLayout.setOnClickListener(this);
    }

    /**
     * @param lichCode     Mã bộ kết quả xổ số
     * @param lichName     Tên bộ kết quả xổ số
     * @param area         Khu vực
     * @param dateTime     Ngày giờ (yyyy-MM-dd HH:mm:ss)
     */
    public static LiveLotteryFragment newInstance(String lichCode, String lichName, String area, String dateTime) {
        LiveLotteryFragment f = new LiveLotteryFragment();
        Bundle args = new Bundle();
        args.putString("lichCode", lichCode);
        args.putString("lichName", lichName);
        args.putString("KEY_AREA", area);
        args.putString("KEY_DATETIME", dateTime);
        f.setArguments(args);
        return f;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to MB for both codes and to empty strings for name and time.
            lichCode = bundle.getString("lichCode", "MB");
            lichName = bundle.getString("lichName", "");
            area = bundle.getString("KEY_AREA", "MB");
            dateTimeText = bundle.getString("KEY_DATETIME", "");//yyyy-MM-dd HH:mm:ss
            // If the time does not parse, dateText keeps its previous value, which is null on a
            // fresh instance, and loadLottery then never fetches.
            Datetime parsedTime = DateUtil.toDatetime("yyyy-MM-dd HH:mm:ss", dateTimeText);
            if (parsedTime != null) {
                dateText = parsedTime.getDay() + "-" + parsedTime.getMonth() + "-" + parsedTime.getYear();
            }
        }
    }

    /**
     * Idle state, used outside the live window or once a result is done: no countdown and no
     * polling banner.
     */
    private void showIdleState() {
        countDownText.setVisibility(View.GONE);
        descText.setText(getResources().getString(R.string.result_lottery));
        liveInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Live-window state: a hint to swipe for updates plus the banner whose tap explains the
     * polling cycle.
     */
    private void showUpdateHint() {
        countDownText.setVisibility(View.GONE);
        descText.setText(getResources().getString(R.string.swipe_down_to_update));
        liveInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pre-draw state: the countdown text is visible and the banner is hidden.
     */
    private void showWaiting() {
        countDownText.setVisibility(View.VISIBLE);
        descText.setText(getResources().getString(R.string.live_lottery_counter_wait));
        liveInfoLayout.setVisibility(View.GONE);
    }

    private void startPolling() {
        // Prevents a second periodic task from stacking on an active one.
        if (refreshFuture == null || refreshFuture.isCancelled()) {
            // The first poll runs 15 seconds after scheduling and then every 15 seconds, until
            // cancelRefresh runs or a done result arrives.
            refreshFuture = scheduler.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    getBaseActivity().runOnUiThread(refreshTask);
                }
            }, 15L, 15L, TimeUnit.SECONDS);
        }
        logInitAds();
    }

    private void scheduleLiveCountdown() {
        // Example for area MB (hour 18): 17:50:00 is before 18:15, so a 25-minute countdown
        // (1,500,000 ms) starts; 18:20 lies inside 18:15–18:40 and starts polling at once; 18:41
        // or 19:05 gives the idle state.
        Datetime dateTime = DateUtil.toDatetime("yyyy-MM-dd HH:mm:ss", dateTimeText);
        if (dateTime != null) {
            int hour = getResultHour(area);
            if (dateTime.getHour() < hour || (dateTime.getHour() == hour && dateTime.getMinute() < 15)) {//Before hour:15 -> start countdown
                showWaiting();
                // Both instants fall on the same parsed day, so their difference is the time left
                // until hour:15:00 of that day.
                long startMillis = DateUtil.toTimeMillis(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond());
                long targetMillis = DateUtil.toTimeMillis(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), hour, 15, 0);
                // Ticks every second; onFinish then switches to the polling state.
                countDownTimer = new CountdownClock(targetMillis - startMillis, 1000L);
                countDownTimer.start();
            } else if (dateTime.getHour() == hour && dateTime.getMinute() >= 15 && dateTime.getMinute() <= 40) {
                showUpdateHint();
                startPolling();
            } else {
                showIdleState();
            }
        }
    }

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            loadLottery(LiveLotteryFragment.this, lichCode, dateText);
        }
    };
    private boolean loading = false;

    /**
     * Only changes the clock time used by the next refreshData; dateText, and so the fetched day,
     * stays as derived from the arguments.
     */
    public void setDateTime(String dateTimeText) {
        this.dateTimeText = dateTimeText;
    }

    /**
     * Cancels any active poll and countdown before fetching and picking a new state, so repeated
     * calls never leave duplicate timers.
     */
    public void refreshData() {
        cancelRefresh(this);
        cancelCountDown(this);
        loadLottery(this, lichCode, dateText);
        scheduleLiveCountdown();
    }

    @Override
    public void hideProgress() {
        host.onStateChanged(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutLiveInfo) {
            // The message describes the 15-second automatic fetch scheduled in startPolling.
            Toast.makeText(requireContext(), "Chương trình tự động lấy kết quả 15 giây / 1 lần giúp tăng hiệu suất và tiết kiệm pin nhất", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inner class, so ticks can write countDownText and onFinish can start polling on this
     * fragment.
     */
    private class CountdownClock extends CountDownTimer {
        private CountdownClock(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            showUpdateHint();
            startPolling();
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //Refresh count down
            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            // Each unit is its total minus what the larger units cover. Example: 90,000,000 ms is
            // 25 hours, giving days 1, hours 25 - 24 = 1, minutes 1500 - 25*60 = 0 and seconds 0,
            // shown as 1d 01:00:00; 1,500,000 ms shows 00:25:00.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (days * 24);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60;
            String text = (days > 0 ? days + "d " : "") + String.format("%02d:%02d:%02d", hours, minutes, seconds);
            countDownText.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One presenter per fragment, bound to this view and released in onDestroy.
        mPresenter = new LotteryPresenterImpl();
        mPresenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read, views built and data loaded only on the first call; later calls
        // reuse rootView.
        if (rootView == null) {
            readArguments();
            rootView = inflater.inflate(lichCode.equalsIgnoreCase("MB") ? R.layout.fragment_live_lottery_child : R.layout.fragment_live_lottery_child_mtmn, container, false);
            bindViews(rootView);
            initParent();
            bindListeners();
            refreshData();
        }
        // A reused rootView may still be attached to its old container, and Android rejects adding
        // a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        loadLottery(this, lichCode, dateText);
        // A manual pull may also show an interstitial ad when the application object allows it.
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Within this class the timers come back only through refreshData, which onCreateView
        // calls only when it first builds rootView.
        cancelRefresh(this);
        cancelCountDown(this);
    }

    @Override
    public void showLotteryResult(final int status, final Lottery lottery, boolean done) {
        // Cleared before the status check so the next poll can fetch again even when status is not
        // 1.
        loading = false;
        // The presenter parses a Lottery only for status 1; for any other status the views keep
        // their old values.
        if (status == 1) {
            dacbietText.setText(TextFormatter.format(lottery.getGiaiDacBiet()));
            nhatText.setText(TextFormatter.format(lottery.getGiaiNhat()));
            nhiText.setText(TextFormatter.format(lottery.getGiaiNhi()));
            baText.setText(TextFormatter.format(lottery.getGiaiBa()));
            bonText.setText(TextFormatter.format(lottery.getGiaiTu()));
            namText.setText(TextFormatter.format(lottery.getGiaiNam()));
            sauText.setText(TextFormatter.format(lottery.getGiaiSau()));
            bayText.setText(TextFormatter.format(lottery.getGiaiBay()));
            tamText.setText(TextFormatter.format(lottery.getGiaiTam()));
            dau0.setText(TextFormatter.format(lottery.getDau0()));
            dau1.setText(TextFormatter.format(lottery.getDau1()));
            dau2.setText(TextFormatter.format(lottery.getDau2()));
            dau3.setText(TextFormatter.format(lottery.getDau3()));
            dau4.setText(TextFormatter.format(lottery.getDau4()));
            dau5.setText(TextFormatter.format(lottery.getDau5()));
            dau6.setText(TextFormatter.format(lottery.getDau6()));
            dau7.setText(TextFormatter.format(lottery.getDau7()));
            dau8.setText(TextFormatter.format(lottery.getDau8()));
            dau9.setText(TextFormatter.format(lottery.getDau9()));
            duoi0.setText(TextFormatter.format(lottery.getDuoi0()));
            duoi1.setText(TextFormatter.format(lottery.getDuoi1()));
            duoi2.setText(TextFormatter.format(lottery.getDuoi2()));
            duoi3.setText(TextFormatter.format(lottery.getDuoi3()));
            duoi4.setText(TextFormatter.format(lottery.getDuoi4()));
            duoi5.setText(TextFormatter.format(lottery.getDuoi5()));
            duoi6.setText(TextFormatter.format(lottery.getDuoi6()));
            duoi7.setText(TextFormatter.format(lottery.getDuoi7()));
            duoi8.setText(TextFormatter.format(lottery.getDuoi8()));
            duoi9.setText(TextFormatter.format(lottery.getDuoi9()));
            todayText.setVisibility(View.VISIBLE);//show as header information
            todayText.setText(String.format("%s, ngày %s", lichName, dateText));
            // An empty KH leaves the view's previous visibility and text unchanged.
            if (!TextUtils.isEmpty(lottery.getKH())) {
                khText.setVisibility(View.VISIBLE);
                khText.setText(lottery.getKH());
            }
            // The countdown is not touched here, only polling.
            if (done) {
                /*
                 * Stop getting update from server
                 */
                cancelRefresh(LiveLotteryFragment.this);
                showIdleState();
            }
        }
    }

    @Override
    public void onLoadError(Throwable error) {
        // Only clears the flag, so the next poll or pull can retry.
        loading = false;
    }

    @Override
    public void showProgress() {
        host.onErrorCode(0);
    }
}
