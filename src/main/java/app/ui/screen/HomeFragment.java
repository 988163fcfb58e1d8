/*
 * Home screen fragment. On first view creation it builds the slider, the version label and the
 * listeners, then asks HomePresenter to load data unless the device is offline. The presenter
 * answers through showProgress, hideProgress and showNoti, which fill the slider, the jackpot
 * texts and a configurable notice banner. Tile taps swap other fragments into R.id.content, the
 * statistics tile opens a bottom sheet, and the menu button animates a circular-reveal panel whose
 * items launch rating, feedback, terms and other-app actions. The presenter lives from onCreate to
 * onDestroy, while binding is created once and reused when the view is recreated.
 */
package app.ui.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.HomeFragmentBinding;
import app.util.ViewUtils;
import util.AppLog;
import app.util.TextFormatter;
import app.widget.adapter.SliderAdapter;
import app.lottery.result.ResultFragment;
import app.lottery.LotteryFragment;
import app.elnelin.ui.ElnelinFragment;
import app.ui.tabs.RegionTabsFragment;
import search.SearchFragment;
import presentation.results.LotteryTabHost;
import history.ElnelinHistoryFragment;
import sheet.ItemBottomSheetDialog;
import ui.base.BaseFragment;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemBottomSheet;
import com.alnovel.xosotoanquoc.data.model.Noti;
import com.alnovel.xosotoanquoc.ui.main.thongke.ThongKeActivity;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements NotiView,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once in onCreateView and kept for the fragment's lifetime, so a recreated view
     * reuses the same views and their state.
     */
    private HomeFragmentBinding binding;

    private HomePresenter presenter;

    private SliderAdapter adapter;
    /**
     * Slide data that showNoti refills in place before notifying the adapter.
     */
    private List items;

    private void refreshData() {

        // Without a connection, this stops the pull spinner and shows the offline state with a
        // retry callback instead of calling the presenter.
        if (!isConnected()) {

            binding.swipeRefreshLayout.setRefreshing(false);

            binding.statusLayout.showNoConnection(this::onRetryClick);

            return;
        }

        presenter.loadHome();
    }

    private void setupViews() {

        // The version label is set only when a version string is found; otherwise the layout's own
        // text is left.
        String version = TextFormatter.getAppVersion(getSafeContext());

        if (!TextUtils.isEmpty(version)) {
            binding.versionText.setText(String.format("Phiên bản %s", version));
        }

        binding.scrollView.setOrientation(DSVOrientation.HORIZONTAL);
        binding.scrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());

        this.items = new ArrayList();

        adapter = new SliderAdapter(getSafeContext(), items);
        // The inner adapter is wrapped so that the horizontal slider loops endlessly.
        binding.scrollView.setAdapter(InfiniteScrollAdapter.wrap(adapter));

        ViewUtils.styleSwipeRefresh(getBaseActivity(), binding.swipeRefreshLayout);
    }

    private void onRetryClick(View view) {

        // The offline view is hidden first so that refreshData can show a loading or offline state
        // again.
        binding.statusLayout.hide();

        refreshData();
    }

    private void bindListeners() {

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // All tiles and menu items share this fragment's onClick, which dispatches on view id.
        binding.liveLayout.setOnClickListener(this);
        binding.resultLayout.setOnClickListener(this);
        binding.elnelinHistoryButton.setOnClickListener(this);
        binding.mega645Layout.setOnClickListener(this);
        binding.power655Layout.setOnClickListener(this);
        binding.max4dLayout.setOnClickListener(this);

        binding.menuInclude.menuRating.setOnClickListener(this);
        binding.menuInclude.menuFeedback.setOnClickListener(this);
        binding.menuInclude.menuOtherApp.setOnClickListener(this);
        binding.menuInclude.menuTerm.setOnClickListener(this);

        binding.statisticsLayout.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);
        binding.somoLayout.setOnClickListener(this);

        // Kept outside the shared onClick, because that method would hide the panel before
        // toggling it.
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleResultPanel();
            }
        });
    }

    public static HomeFragment newInstance() {
        // No arguments are read; the empty Bundle only gives the fragment an arguments object.
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void showStatisticsMenu() {

        // Entry order matters: the tapped index, 0 to 4 in this order, is passed unchanged to
        // ThongKeActivity.newIntent.
        final List<ItemBottomSheet> list = new ArrayList<>();

        list.add(new ItemBottomSheet(getString(R.string.thongke_tiledauduoi)));
        list.add(new ItemBottomSheet(getString(R.string.thongke_tonghopmienbac)));
        list.add(new ItemBottomSheet(getString(R.string.thongke_tansuatcapso)));
        list.add(new ItemBottomSheet(getString(R.string.thongke_bangdauduoi)));
        list.add(new ItemBottomSheet(getString(R.string.thongke_tansuatboso)));

        ItemBottomSheetDialog statisticsSheet = ItemBottomSheetDialog.newInstance(list);

        statisticsSheet.setOnItemClickListener(new ItemBottomSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(ThongKeActivity.newIntent(
                        requireContext(),
                        position));

            }
        });
        // Shown on the parent fragment manager with no tag.
        statisticsSheet.show(getParentFragmentManager(), null);
    }

    /**
     * Hides the panel without animation; onClick calls this so that any tap closes the panel.
     */
    public void hideResultPanel() {

        binding.menuInclude.menuPanel.setVisibility(View.INVISIBLE);

        binding.menuButton.setIcon(ContextCompat.getDrawable(getSafeContext(), R.drawable.ic_menu_main));
    }

    public void toggleResultPanel() {

        Animator animator;

        if (binding.menuInclude.menuPanel.getVisibility() != View.VISIBLE) {

            // The reveal starts at the top-left corner (0, 0), so the radius must reach the far
            // corner: a 300 by 400 panel gives a radius of 500.
            float finalRadius = (float) Math.hypot(binding.menuInclude.menuPanel.getWidth(), binding.menuInclude.menuPanel.getHeight());

            animator = ViewAnimationUtils.createCircularReveal(binding.menuInclude.menuPanel, 0, 0, 0, finalRadius);

            animator.setDuration(400);

            // Made visible before the animator starts so that the growing circle is drawn.
            binding.menuInclude.menuPanel.setVisibility(View.VISIBLE);

            binding.menuButton.setIcon(ContextCompat.getDrawable(getSafeContext(), R.drawable.ic_menu_main));

        } else {

            // The collapse starts from the longer side, 400 for the same panel, and shrinks to
            // zero.
            float finalRadius = Math.max(binding.menuInclude.menuPanel.getWidth(), binding.menuInclude.menuPanel.getHeight());

            animator = ViewAnimationUtils.createCircularReveal(binding.menuInclude.menuPanel, 0, 0, finalRadius, 0);

            animator.setDuration(400);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // The panel must stay visible while the circle shrinks, so it is hidden only
                    // when the animation ends.
                    binding.menuInclude.menuPanel.setVisibility(View.INVISIBLE);

                    binding.menuButton.setIcon(ContextCompat.getDrawable(getSafeContext(), R.drawable.ic_menu_main));

                }
            });
        }

        animator.start();
    }

    /*MvpView methods: start*/
    @Override
    public void showProgress() {

        // During a pull to refresh, the swipe spinner already shows progress, so the full-screen
        // loader is skipped.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.statusLayout.showLoading();
        }
    }

    @Override
    public void hideProgress() {

        // Clears both indicators, whichever one showProgress used.
        binding.statusLayout.hide();

        binding.swipeRefreshLayout.setRefreshing(false);
    }
    /*MvpView methods: end*/

    /*NotiView methods: start*/
    @Override
    public void showNoti(List list,
                         Noti noti,
                         String jackpot,
                         String jackpot1,
                         String jackpot2,
                         String datetime,
                         String status) {

        // The list is replaced, not merged, on every load; an empty list clears the slider.
        items.clear();

        items.addAll(list);

        adapter.notifyDataSetChanged();

        // Each jackpot string is shown with the đ currency sign appended.
        binding.jackpotText.setText(String.format("%sđ", jackpot));

        binding.jackpot1Text.setText(String.format("%sđ", jackpot1));

        binding.jackpot2Text.setText(String.format("%sđ", jackpot2));

        binding.liveStatusText.setText(status);

        // Only status 1 shows the banner; any other status falls through to the GONE at the end.
        if (noti.getStatus() == 1) {

            binding.notiText.setSelected(true);

            binding.notiText.startAnimation(AnimationUtils.loadAnimation(getSafeContext(), R.anim.fade_in));

            binding.notiText.setVisibility(View.VISIBLE);

            binding.notiText.setText(TextFormatter.orEmpty(noti.getContent()));

            // Colors are parsed only when the string starts with '#'; otherwise the current colors
            // stay.
            if (!TextUtils.isEmpty(noti.getColor()) && noti.getColor().startsWith("#")) {

                binding.notiText.setTextColor(Color.parseColor(noti.getColor()));
            }

            if (!TextUtils.isEmpty(noti.getBackground()) && noti.getBackground().startsWith("#")) {

                binding.notiText.setBackgroundColor(Color.parseColor(noti.getBackground()));
            }

            // Each case that returns keeps the banner visible, and each break falls through to
            // hiding it. Types other than 1 to 3 keep the banner visible without setting a click
            // listener.
            switch (noti.getType()) {

                case 1:
                    // Type 1 installs a listener that does nothing, replacing any earlier one.
                    binding.notiText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Do nothing
                        }
                    });
                    return;

                case 2:
                    String version = TextFormatter.getAppVersion(getSafeContext());
                    // Type 2 keeps the banner only when the advertised version differs, ignoring
                    // case, from the installed one. An equal or missing version hides the banner.
                    if (!TextUtils.isEmpty(noti.getLatestVersion()) && !TextUtils.isEmpty(version) && !noti.getLatestVersion().equalsIgnoreCase(version)) {
                        binding.notiText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppLog.openUpdate(getActivity());
                            }
                        });

                        return;
                    }

                    break;

                case 3:
                    // Type 3 needs a URL beginning with http; otherwise the banner is hidden.
                    if (!TextUtils.isEmpty(noti.getUrl()) && noti.getUrl().startsWith("http")) {
                        binding.notiText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppLog.openBrowser(getSafeContext(), noti.getUrl());
                            }
                        });

                        return;
                    }
                    break;

                default:
                    return;
            }
        }

        binding.notiText.setVisibility(View.GONE);
    }
    /*NotiView methods: end*/

    @Override
    public void onClick(View v) {

        // Runs first so that the reveal panel closes on every tap, including taps on its own menu
        // items.
        hideResultPanel();

        BaseFragment fragment = null;

        switch (v.getId()) {
            case R.id.layoutMega645:

                fragment = LotteryFragment.newInstance();
                break;
            case R.id.layoutPower655:
                fragment = ElnelinFragment.newInstance();
                break;
            case R.id.bElnelinHistory: //Lịch sử Elnelin
                fragment = ElnelinHistoryFragment.newInstance(null);
                break;
            case R.id.layoutKetQua:

                fragment = RegionTabsFragment.newInstance();
                break;
            case R.id.layoutTrucTiep:

                fragment = LotteryTabHost.newInstance();
                break;
            case R.id.layoutThongKe:

                // Opens a bottom sheet rather than a fragment, so it returns before the
                // replacement step.
                showStatisticsMenu();

                return;

            case R.id.layoutSearch:

                fragment = ResultFragment.newInstance();
                break;

            case R.id.layoutSomo:

                fragment = SearchFragment.newInstance();
                break;

            // Menu actions leave fragment null and open something outside this screen.
            case R.id.menuRating:
                AppLog.openRating(getActivity(), getSafeContext().getPackageName());
                break;

            case R.id.menuFeedback:
                TextFormatter.sendFeedback(getBaseActivity(), getString(R.string.developer_email), null);
                break;

            case R.id.menuTerm:
                AppLog.openWebView(requireActivity(), "https://terms.example/dieu-khoan-chinh-sach-xo-so-toan-quoc/");
                break;
            case R.id.menuOtherApp:
                AppLog.openDeveloperApps(getActivity(), getString(R.string.developer_name));
                break;
            default:
                break;
        }

        // Only tile taps that chose a fragment replace the content container.
        if (fragment != null) {

            replaceFragment(getParentFragmentManager(), R.id.content, fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created and attached before any view exists, so it is ready when onCreateView calls
        // refreshData.
        presenter = new HomePresenterImpl();

        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Skipped when the view is recreated, so setup, listeners, data loading and the
        // interstitial ad load run once per fragment instance.
        if (binding == null) {

            binding = HomeFragmentBinding.inflate(inflater, container, false);

            setupViews();

            bindListeners();

            refreshData();

            MyApplication.getInstance().loadInterstitialAd();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {

        // Disposed here, paired with attach in onCreate, rather than when the view is destroyed.
        presenter.dispose();

        super.onDestroy();
    }

    /*OnRefreshListener methods: start*/
    @Override
    public void onRefresh() {

        // Marks the spinner as refreshing before loading, so that showProgress, if the presenter
        // calls it, sees this and skips the full-screen loader.
        binding.swipeRefreshLayout.setRefreshing(true);

        refreshData();
    }
    /*OnRefreshListener methods: end*/

    @Override
    public void onResume() {
        super.onResume();

        // The status bar color is set and light status bar mode is turned off on every resume, not
        // just the first.
        ViewUtils.setStatusBarColor(getBaseActivity(), R.color.deep_orange_200);

        ViewUtils.setLightStatusBar(getBaseActivity(), false);
    }
}
