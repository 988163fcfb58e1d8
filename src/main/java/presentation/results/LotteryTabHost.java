/*
 * Screen fragment that shows lottery results in region tabs (MB, MT, MN), each backed by a
 * LotteryResultFragment that receives its area and a datetime. When the view is first created, it
 * sets up the tab host, checks connectivity and asks its presenter for the datetime. The presenter
 * answers through showDatetime, which rebuilds the tabs in an order chosen by the hour, or through
 * showError, which offers a reload. The presenter is created in onCreate and a one-second banner
 * timer is started in onCreateView; onDestroy disposes both. Switching tabs asks the selected
 * child fragment to request its data and may show an interstitial.
 */
package presentation.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Datetime;

import app.result.ui.LotteryResultFragment;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.binding.LiveLotteryFragmentBinding;
import app.util.ViewUtils;
import io.reactivex.functions.Action;
import app.util.function.Consumer;
import app.util.DateUtil;
import app.util.TextFormatter;
import ui.base.BaseFragment;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LotteryTabHost extends BaseFragment implements ResultsView {

    /**
     * Inflated once and kept when the view is recreated. onCreateView builds the screen only while
     * this is null, so the tab setup, listener, first load and timer run once per fragment
     * instance.
     */
    private LiveLotteryFragmentBinding binding;
    private ResultsPresenter presenter;
    /**
     * Pending one-second banner timer; onDestroy disposes it so its callback does not run after
     * the fragment is destroyed.
     */
    private Disposable disposable;

    @Override
    public void showError(String message) {
        // A null message becomes empty text, and the reload action repeats the connectivity check
        // and load.
        binding.statusLayout.showError(TextFormatter.orEmpty(message), this::onReloadClick);
    }

    /**
     * The first load and every retry both pass through here: offline shows the no-connection
     * state, and online asks the presenter, whose reply comes back through showDatetime or
     * showError.
     */
    private void refreshData() {
        if (!isConnected()) {
            binding.statusLayout.showNoConnection(this::onRetryClick);
        } else {
            presenter.loadDatetime();
        }
    }

    private void setupTabHost() {
        // Must run before any addTab; child fragments are placed in realtabcontent under the child
        // fragment manager, so they follow this fragment's lifecycle.
        binding.tabHost.setup(requireActivity(), getChildFragmentManager(), R.id.realtabcontent);
    }

    /**
     * Each tab passes its area code and the full datetime string to its LotteryResultFragment; the
     * tab tag is what onTabChanged later looks up.
     */
    private void addMbTab(FragmentTabHost tabHost, String datetime) {
        Bundle args = new Bundle();
        args.putString("KEY_AREA", "MB");
        args.putString("KEY_DATETIME", datetime);

        tabHost.addTab(
                tabHost.newTabSpec("mbac").setIndicator(createTabIndicator("MIỀN BẮC")),
                LotteryResultFragment.class,
                args);
    }

    private void addMnTab(FragmentTabHost tabHost, String datetime) {
        Bundle args = new Bundle();
        args.putString("KEY_AREA", "MN");
        args.putString("KEY_DATETIME", datetime);

        tabHost.addTab(
                tabHost.newTabSpec("mnam").setIndicator(createTabIndicator("MIỀN NAM")),
                LotteryResultFragment.class,
                args);
    }

    private void addMtTab(FragmentTabHost tabHost, String datetime) {
        Bundle args = new Bundle();
        args.putString("KEY_AREA", "MT");
        args.putString("KEY_DATETIME", datetime);

        tabHost.addTab(
                tabHost.newTabSpec("mtrung").setIndicator(createTabIndicator("MIỀN TRUNG")),
                LotteryResultFragment.class,
                args);
    }

    private void onReloadClick(View view) {
        refreshData();
    }

    private void onRetryClick(View view) {
        refreshData();
    }

    private void setupTabListener() {
        binding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tag) {
                // Get the current fragment associated with the selected tab
                Fragment currentFragment = getChildFragmentManager().findFragmentByTag(tag);
                // FragmentTabHost adds each child fragment under its tab tag, so this lookup finds
                // the selected tab's fragment, which is asked to load its data on every switch.
                if (currentFragment instanceof LotteryResultFragment) {
                    ((LotteryResultFragment) currentFragment).requestData();
                }
                // MyApplication decides whether an interstitial appears on this switch.
                if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
                    MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
                }
            }
        });
    }


    public static LotteryTabHost newInstance() {
        Bundle args = new Bundle();
        LotteryTabHost fragment = new LotteryTabHost();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStateChanged(int state) {
        binding.toolbar.hideProgress();
    }

    @Override
    public void onErrorCode(int errorCode) {
        binding.toolbar.showProgress();
    }

    @Override
    public void showProgress() {
        binding.statusLayout.showLoading();
    }

    @Override
    public void hideProgress() {
        binding.statusLayout.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter for each fragment, attached to this view before onCreateView triggers
        // the first load.
        presenter = new ResultsPresenterImpl();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = LiveLotteryFragmentBinding.inflate(inflater, container, false);
            setupTabHost();
            setupTabListener();
            refreshData();
            // SDK setup and the banner timer sit in the same one-time block as the first load.
            MyApplication.getInstance().initSdks();
            startTimer();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposing the presenter cancels its pending datetime request; the timer field is still
        // null if the view was never created.
        presenter.dispose();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showDatetime(String datetime) {
        // Parsing can give null, and in that case the default tab order is used.
        Datetime date = DateUtil.toDatetime("yyyy-MM-dd HH:mm:ss", datetime);
        // Existing tabs are cleared so that a reload does not add a second set.
        if (binding.tabHost.getChildCount() > 0) {
            binding.tabHost.clearAllTabs();
        }
        if (date != null) {
            // Order by hour: 17 gives MT, MB, then MN below the switch; 15 or 16 gives MN, MT, MB
            // and returns early so MN is not added twice; any other hour, or an unparsable
            // datetime, gives MB, MT, MN.
            switch (date.getHour()) {
                case 17:
                    addMtTab(binding.tabHost, datetime);
                    addMbTab(binding.tabHost, datetime);
                    break;

                case 15:
                case 16:
                    addMnTab(binding.tabHost, datetime);
                    addMtTab(binding.tabHost, datetime);
                    addMbTab(binding.tabHost, datetime);
                    return;

                default:
                    addMbTab(binding.tabHost, datetime);
                    addMtTab(binding.tabHost, datetime);
                    break;
            }
        } else {
            addMbTab(binding.tabHost, datetime);
            addMtTab(binding.tabHost, datetime);
        }
        addMnTab(binding.tabHost, datetime);
    }

    private View createTabIndicator(String area) {
        // Inflated without a parent; the tab widget attaches it as the tab's indicator.
        View tabIndicator = LayoutInflater.from(getSafeContext()).inflate(R.layout.custom_tab_live, null);
        TextView tvArea = tabIndicator.findViewById(R.id.tvArea);
        tvArea.setText(area);
        tvArea.setTextSize(ViewUtils.pxToSp(requireContext(), R.dimen._14));
        return tabIndicator;
    }

    private void startTimer() {
        // After one second, timed on the io scheduler, the banner is loaded on the main thread
        // into the binding's adView; errors are only printed.
        disposable = Completable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() {
                                   // Load the banner ad once the timer completes
                                   MyApplication.getInstance().loadBanner(requireContext(), getBinding(LotteryTabHost.this).adView);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour and non-light icons are set again on every resume.
        ViewUtils.setStatusBarColor(getBaseActivity(), R.color.colorPrimary);
        ViewUtils.setLightStatusBar(getBaseActivity(), false);
    }

    /**
     * Static accessor that lets the anonymous timer Action reach this fragment's binding.
     */
    static LiveLotteryFragmentBinding getBinding(LotteryTabHost instance) {
        return instance.binding;
    }
}
