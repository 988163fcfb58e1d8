/*
 * Tests the region tabs screen against the test server: a date chosen in the toolbar's picker
 * loads that day's draw into the current region's tab. Expected prizes and headings are read
 * straight from the server. A page is found through the region tab's child fragments by its
 * KEY_DATE argument. One test sets a clock time before that day's draw to reach the empty state.
 */
package app.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnovel.xosotoanquoc.R;

import app.ui.results.LotteryTabsFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import testutil.TestServer;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class RegionTabsFragmentTest {

    private RegionTabsFragment fragment;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.setNow("2024-03-10 12:00:00");
        fragment = RegionTabsFragment.newInstance();
        Ui.launch(fragment);
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
    }

    @Test
    public void northOnAPickedPastDateShowsThatDaysDraw() throws Exception {
        // The month is zero-based, so 2 picks the third month.
        pick(2024, 2, 5);
        JSONObject draw = serverDraw("05-03-2024", "MB");

        View page = waitForDraw("mbac", "05-03-2024", draw.getJSONObject("data").getString("1"));
        assertEquals(draw.getString("kh"), text(page, R.id.tvKH));
        assertEquals(draw.getString("date_human"), text(page, R.id.tvToday));
        // The north page hides rowG8.
        assertEquals(View.GONE, page.findViewById(R.id.rowG8).getVisibility());
    }

    @Test
    public void southOnATuesdayShowsOneTabPerProvinceOfTheSchedule() throws Exception {
        // Index 2 holds the tab tagged mnam.
        selectTab(2);
        pick(2024, 2, 5);

        View page = waitForDraw("mnam", "05-03-2024",
                serverDraw("05-03-2024", "BTR").getJSONObject("data").getString("1"));
        TabWidget tabs = page.findViewById(android.R.id.tabs);
        // On this Tuesday the south has three provinces, one tab each, in this order.
        assertEquals("BẾN TRE\nVŨNG TÀU\nBẠC LIÊU\n", Ui.texts(tabs));
    }

    @Test
    public void pickingAnotherDateReloadsTheCurrentTab() throws Exception {
        selectTab(1);
        pick(2024, 2, 4);
        waitForDraw("mtrung", "04-03-2024", serverDraw("04-03-2024", "PY").getJSONObject("data").getString("1"));

        // Picking a second date reloads the same central tab, and the page for the first date must
        // be gone.
        pick(2024, 1, 15);
        waitForDraw("mtrung", "15-02-2024", serverDraw("15-02-2024", "BDH").getJSONObject("data").getString("1"));
        assertEquals(null, page("mtrung", "04-03-2024"));
    }

    @Test
    public void aDateWithoutADrawShowsTheEmptyState() {
        // With the server clock at 10:00 on the picked day, the north has no draw for that day
        // yet.
        TestServer.setNow("2024-03-05 10:00:00");
        pick(2024, 2, 5);

        String empty = fragment.getString(R.string.status_empty);
        Ui.waitUntil("the empty state", () -> page("mbac", "05-03-2024") != null
                && Ui.texts(page("mbac", "05-03-2024").getView()).contains(empty));
    }

    private void selectTab(int index) {
        TabWidget tabs = fragment.getView().findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(index).performClick();
        Ui.idle();
    }

    /** The toolbar's right button, then the date in the picker and its OK button. */
    private void pick(int year, int month0, int day) {
        fragment.getView().findViewById(R.id.tbRight).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, day);
        // The positive button applies the chosen date, as a user's OK would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    /** The page of that date in the region tab, once its first province shows the special prize. */
    private View waitForDraw(String tab, String date, String specialPrize) {
        // A page counts as loaded only once its tvDacbiet text equals the expected special prize,
        // because the page can exist before its data arrives.
        Ui.waitUntil("the draw of " + date, () -> page(tab, date) != null
                && specialPrize.equals(text(page(tab, date).getView(), R.id.tvDacbiet)));
        return page(tab, date).getView();
    }

    private LotteryTabsFragment page(String tab, String date) {
        // Region tabs are child fragments found by tag, and each date page is a child of its
        // region.
        Fragment region = fragment.getChildFragmentManager().findFragmentByTag(tab);
        for (Fragment f : region.getChildFragmentManager().getFragments()) {
            // Pages without a view are skipped, so only a created page is returned.
            if (date.equals(f.getArguments().getString("KEY_DATE")) && f.getView() != null) {
                return (LotteryTabsFragment) f;
            }
        }
        return null;
    }

    private static String text(View page, int id) {
        TextView view = page.findViewById(id);
        // Null when the page has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    private static JSONObject serverDraw(String date, String local) throws Exception {
        // The base URL comes from the xoso.api.baseUrl system property; the body is decoded as
        // UTF-8 and parsed as one JSON object.
        URL url = new URL(System.getProperty("xoso.api.baseUrl") + "ketqua/json?date=" + date + "&local=" + local);
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
