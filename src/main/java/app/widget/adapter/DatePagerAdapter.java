/*
 * Pages through lottery results by day with 400 pages, each a LotteryTabsFragment for one code and
 * a date offset from an anchor date. setData must run before pages are requested, since getItem
 * and getPageTitle shift the anchor by position minus 250. Page 250 shows the anchor itself, page
 * 0 is 250 days earlier and page 399 is 149 days later.
 */
package app.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.results.LotteryTabsFragment;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePagerAdapter extends FragmentStatePagerAdapter {

    private String date;
    private String code;

    public DatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * With no date given, the anchor is today as dd-MM-yyyy, moved back a day when the hour is 14
     * or less. At 14:59 the anchor is yesterday; at 15:00 it is today.
     */
    private void initDate(String date) {
        if (date == null) {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            date = format.format(new Date());
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 14) {
                date = DateUtil.shiftDate("dd-MM-yyyy", -1, date);
            }
        }
        this.date = date;
    }

    public void setData(String code, String date) {
        this.code = code;
        this.date = date;
        initDate(date);
    }

    @Override
    public int getCount() {
        return 400;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 251, for example, yields the anchor plus one day, in the same dd-MM-yyyy form
        // the anchor uses.
        String shiftedDate = DateUtil.shiftDate("dd-MM-yyyy", position - 250, date);
        return LotteryTabsFragment.newInstance(code, shiftedDate);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DateUtil.shiftDate("dd-MM", position - 250, date);
    }
}
