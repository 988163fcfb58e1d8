/*
 * Builds a tab bar of per-province result pages for one area and date. Arguments set by
 * newInstance are read when the view is first created; TabLoader then computes the province list
 * and calls back showTabs, which adds one LotteryDetailFragment tab per entry carrying the date
 * and the province code. Tab backgrounds are recoloured on each tab change so only the current tab
 * is white.
 */
package app.ui.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Lich;

import app.util.DateUtil;
import app.ui.binding.LotteryHistoryChildBinding;
import app.ui.detail.LotteryDetailFragment;
import app.util.ViewUtils;

import java.util.ArrayList;

import ui.base.BaseFragment;

public class LotteryTabsFragment extends BaseFragment implements TabView, TabHost.OnTabChangeListener {

    private LotteryHistoryChildBinding binding;

    private String date;

    private String area;

    private TabLoader presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new TabLoaderPresenter();
        presenter.attach(getSafeContext(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so tabs are requested only on the first
        // onCreateView.
        if (binding == null) {
            binding = LotteryHistoryChildBinding.inflate(inflater, container, false);
            readArguments();
            requestData();
        }
        return binding.getRoot();
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every tab is reset to grey first, then only the current tab is set to white.
        for (int i = 0; i < binding.tabHost.getTabWidget().getChildCount(); i++) {
            binding.tabHost.getTabWidget().
                    getChildTabViewAt(i).
                    setBackgroundResource(R.color.grey_300);
        }
        binding.tabHost.getTabWidget().
                getChildAt(binding.tabHost.getCurrentTab()).
                setBackgroundResource(R.color.white);
    }

    @Override
    public void showTabs(ArrayList<Lich> lichList) {
        // setup must run before any addTab; tab contents go into the realtabcontent container
        // under the child fragment manager.
        binding.tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);

        for (Lich lich : lichList) {
            Bundle b = new Bundle();
            b.putString("KEY_DATE", date);
            // The province code serves as the tab tag and becomes the detail page's area.
            b.putString("KEY_LOCAL", lich.getLichCode());
            binding.tabHost.addTab(
                    binding.tabHost.newTabSpec(lich.getLichCode()).setIndicator(createTabView(lich.getLichName().toUpperCase())),
                    LotteryDetailFragment.class,
                    b
            );
        }
        binding.tabHost.setOnTabChangedListener(this);
        // onTabChanged ignores the tab id, so this call only applies the initial colours to the
        // current tab.
        this.onTabChanged("TAB");
    }

    @Override
    public void onDestroy() {
        presenter.dispose();

        super.onDestroy();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // KEY_AREA falls back to "MB"; KEY_DATE falls back to DateUtil.shiftDate with shift 0
            // in the dd-MM-yyyy format that TabLoaderPresenter parses.
            area = bundle.getString("KEY_AREA", "MB");
            date = bundle.getString("KEY_DATE", DateUtil.shiftDate("dd-MM-yyyy", 0, null));
        }
    }

    private View createTabView(String title) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_default, null);
        TextView tvTab = v.findViewById(R.id.tvArea);
        tvTab.setText(title);
        // The _14 dimension is converted from pixels to sp because setTextSize takes sp by
        // default.
        tvTab.setTextSize(ViewUtils.pxToSp(requireContext(), R.dimen._14));
        return v;
    }

    private void requestData() {
        presenter.loadTabs(area, date);
    }

    public static LotteryTabsFragment newInstance(String area, String date) {
        LotteryTabsFragment fragment = new LotteryTabsFragment();
        Bundle b = new Bundle();
        b.putString("KEY_AREA", area);
        b.putString("KEY_DATE", date);
        fragment.setArguments(b);
        return fragment;
    }
}
