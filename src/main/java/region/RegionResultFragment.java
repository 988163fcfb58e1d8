package region;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.adapter.DatePagerAdapter;
import app.ui.binding.LotteryHistoryParentBinding;

import ui.base.BaseFragment;

/**
 * One region tab of the results screen: pages through the days around a date, each page holding
 * that day's provinces.
 */
public class RegionResultFragment extends BaseFragment {

    /**
     * Created once and reused, so the pager and its page are set up only the first time the view
     * is made.
     */
    private LotteryHistoryParentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = LotteryHistoryParentBinding.inflate(inflater, container, false);
            setAreaDate(getArguments().getString("KEY_AREA"), null);
        }
        return binding.getRoot();
    }

    /**
     * The date is dd-MM-yyyy, null for the default day. A new adapter each time, since
     * DatePagerAdapter keeps the pages it has made.
     */
    public void setAreaDate(String area, String date) {
        DatePagerAdapter adapter = new DatePagerAdapter(getChildFragmentManager());
        adapter.setData(area, date);
        // Call this only after onCreateView, since binding is null before then.
        binding.viewPager.setAdapter(adapter);
        // Page 250 is the date itself.
        binding.viewPager.setCurrentItem(250);
    }
}
