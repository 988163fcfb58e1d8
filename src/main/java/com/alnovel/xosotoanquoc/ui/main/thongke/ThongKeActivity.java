package com.alnovel.xosotoanquoc.ui.main.thongke;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnovel.xosotoanquoc.R;

import app.widget.adapter.TabPagerAdapter;
import app.results.ResultFragment;
import app.statistics.StatisticsFragment;
import app.ui.binding.ThongkeParentBinding;
import stats.view.FrequencyStatsFragment;
import ui.base.BaseActivity;

/** The five statistics as tabs of one pager, opened at the one chosen in the home screen's sheet. */
public class ThongKeActivity extends BaseActivity {

    /**
     * Extra key for the tab to open; it is read only in onCreate.
     */
    private static final String KEY_POSITION = "KEY_POSITION";

    /** The position is the index in the sheet, which lists the statistics in the pager's order. */
    public static Intent newIntent(Context context, int position) {
        Intent intent = new Intent(context, ThongKeActivity.class);
        intent.putExtra(KEY_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThongkeParentBinding binding = ThongkeParentBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // The tab order must match the order of the home screen's sheet, since newIntent's
        // position indexes both. Adding a tab means raising the offscreen limit below, which is
        // the page count minus one: 5 pages give 4.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(StatisticsFragment.newInstance(), getString(R.string.thongke_tiledauduoi));
        adapter.addFragment(new MienBacFragment(), getString(R.string.thongke_tonghopmienbac));
        adapter.addFragment(FrequencyStatsFragment.newInstance(), getString(R.string.thongke_tansuatcapso));
        adapter.addFragment(ResultFragment.newInstance(), getString(R.string.thongke_bangdauduoi));
        adapter.addFragment(new TanSuatBoSoFragment(), getString(R.string.thongke_tansuatboso));
        // All pages stay alive, so each keeps its inputs and results while another tab shows.
        binding.vpResult.setOffscreenPageLimit(4);
        binding.vpResult.setAdapter(adapter);
        // The tabs take their labels from getPageTitle, that is, from the titles added above.
        binding.tabs.setupWithViewPager(binding.vpResult);
        // Set after the adapter, so the index can be checked against it; a missing extra opens the
        // first tab, and ViewPager clamps an out-of-range index to the last tab.
        binding.vpResult.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
        binding.biToolbarLeft.setOnClickListener(v -> finish());
    }
}
