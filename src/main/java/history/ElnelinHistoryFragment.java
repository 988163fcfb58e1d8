/*
 * Builds the history screen as a tab pager with one result page per entry of MODES, titled by the
 * matching entry of TITLES. It then opens on the tab whose mode equals the one passed to
 * newInstance. The mode travels in the fragment arguments under KEY_MODE, so it is still there
 * when the fragment is recreated.
 */
package history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.result.ResultFragment;
import app.widget.adapter.TabPagerAdapter;
import app.ui.binding.ElnelinHistoryBinding;

import java.util.Arrays;

import ui.base.BaseFragment;

/**
 * The Vietlott history: one tab of draws per mode; the mode given picks the tab shown first, and
 * null (the home screen's entry) is every game together.
 */
public class ElnelinHistoryFragment extends BaseFragment {

    /**
     * MODES and TITLES are parallel arrays: index i gives tab i its mode and its title, so both
     * must keep the same length and order.
     */
    private static final String[] MODES = {null, "mega645", "power655"};
    private static final String[] TITLES = {"Tất cả", "Mega 6/45", "Power 6/55"};

    public static ElnelinHistoryFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("KEY_MODE", mode);
        ElnelinHistoryFragment fragment = new ElnelinHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ElnelinHistoryBinding binding = ElnelinHistoryBinding.inflate(inflater, container, false);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < MODES.length; i++) {
            adapter.addFragment(ResultFragment.newInstance(MODES[i]), TITLES[i]);
        }
        binding.vpResult.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.vpResult);
        // indexOf compares with equals, which also handles null: a null mode picks tab 0, mega645
        // picks tab 1 and power655 picks tab 2.
        binding.vpResult.setCurrentItem(Arrays.asList(MODES).indexOf(getArguments().getString("KEY_MODE")));
        return binding.getRoot();
    }
}
