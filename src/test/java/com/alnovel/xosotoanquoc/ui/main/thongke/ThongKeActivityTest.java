/*
 * Exercises the statistics screens of ThongKeActivity against the test server, with its clock
 * fixed at 20:00. open starts the activity at a pager position, as the bottom sheet does, and
 * returns that page once its province spinner is filled. search presses the page's result button
 * and waits for a set number of rows. Most checks rest on each north draw holding 27 lotos, so
 * totals equal draws times 27. Other tests cover the sheet's tap handling, a failed first load and
 * its retry, a blank input, and the colours of frequent digits.
 */
package com.alnovel.xosotoanquoc.ui.main.thongke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sheet.ItemBottomSheetDialog;
import testutil.TestServer;
import testutil.Ui;
import ui.lottery.LotteryDialogFragment;
import views.ResultItemView;
import widget.ResultRowLayout;
import widget.StatisticsRowView;

@RunWith(RobolectricTestRunner.class)
public class ThongKeActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.setNow("2024-03-05 20:00:00");
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
        // Starting the server here as well leaves it running for the next test, even when a test
        // stopped it.
        TestServer.start();
    }

    /** ThongKeActivity opened at a position as the sheet does; the page shown there, once its provinces are in. */
    private static Fragment open(int position, Class<? extends Fragment> page) {
        ThongKeActivity activity = Robolectric.buildActivity(ThongKeActivity.class,
                ThongKeActivity.newIntent(RuntimeEnvironment.getApplication(), position)).setup().get();
        Ui.idle();
        // The pager must already show the requested position.
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.vpResult)).getCurrentItem());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The page is matched by its exact class, not by a subclass.
            if (f.getClass() == page) {
                View root = f.getView();
                Spinner local = root.findViewById(R.id.spLocal);
                // Pages without a province spinner are returned at once.
                Ui.waitUntil("provinces", () -> local == null || local.getAdapter() != null);
                return f;
            }
        }
        throw new AssertionError(page + " is not in the pager");
    }

    private static LinearLayout search(View root, int rows) {
        root.findViewById(R.id.bResult).performClick();
        // Pages that have no layoutResult put their rows in layoutDau.
        LinearLayout result = root.findViewById(R.id.layoutResult) != null
                ? root.findViewById(R.id.layoutResult) : root.findViewById(R.id.layoutDau);
        // Waits for exactly the given count, so a partly filled list does not pass.
        Ui.waitUntil(rows + " rows", () -> result.getChildCount() == rows);
        return result;
    }

    private static int number(TextView view) {
        // Throws if the text is not a plain integer, which fails the test.
        return Integer.parseInt(view.getText().toString());
    }

    @Test
    public void sheetHandsTheTappedPositionOnAndCloses() {
        List<ItemBottomSheet> items = new ArrayList<>();
        for (String title : Arrays.asList("Một", "Hai", "Ba", "Bốn", "Năm")) {
            items.add(new ItemBottomSheet(title));
        }
        ItemBottomSheetDialog sheet = ItemBottomSheetDialog.newInstance(items);
        // A one-element array lets the listener lambda record the tapped index.
        int[] clicked = {-1};
        sheet.setOnItemClickListener(position -> clicked[0] = position);
        sheet.show(Ui.launch(null).getSupportFragmentManager(), null);
        Ui.idle();
        ViewGroup list = (ViewGroup) sheet.getView();
        Ui.waitUntil("the five items", () -> list.getChildCount() == 5);
        assertEquals("Bốn", ((TextView) list.getChildAt(3)).getText().toString());
        list.getChildAt(3).performClick();
        Ui.idle();
        assertEquals(3, clicked[0]);
        // Tapping an item also dismisses the sheet.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void headTailRatioCountsEveryLotoOfTheChosenDraws() {
        View root = open(0, app.statistics.StatisticsFragment.class).getView();
        ((Spinner) root.findViewById(R.id.spAmount)).setSelection(1);
        // The second amount choice gives 20 draws, as the label check below states.
        root.findViewById(R.id.radioDb).performClick();
        LinearLayout rows = search(root, 10);
        int total = 0;
        for (int i = 0; i < 10; i++) {
            StatisticsRowView row = (StatisticsRowView) rows.getChildAt(i);
            assertEquals(String.valueOf(i), row.getTvNum().getText().toString());
            int freq = number(row.getTvFreq());
            // Each percentage is its count over the 540 lotos, to two decimals: 54 gives 54 × 100
            // / 540 = 10.00 %.
            assertEquals(String.format("%.2f %%", freq * 100f / 540), row.getTvPercent().getText().toString());
            total += freq;
        }
        // 20 draws of Miền Bắc, 27 lotos each, every one counted once by its tail digit.
        assertEquals(20 * 27, total);
        assertEquals("Đuôi số xuất hiện trong 20 ngày qua",
                ((TextView) root.findViewById(R.id.tvLabel)).getText().toString());
    }

    @Test
    public void northSummaryLoadsByItselfAndRetriesAfterAFailure() {
        // Stopping the server before the activity opens makes the page's own first load fail.
        TestServer.stop();
        View root = open(1, MienBacFragment.class).getView();
        String noConnection = RuntimeEnvironment.getApplication().getString(R.string.error_connection);
        Ui.waitUntil("the error", () -> Ui.texts(root).contains(noConnection));

        TestServer.start();
        // With the server back, a retry must load the summary without any search.
        root.findViewById(R.id.statusRetry).performClick();
        GridView dau = root.findViewById(R.id.gvDau);
        Ui.waitUntil("the summary", () -> dau.getAdapter() != null);
        assertFalse(Ui.texts(root).contains(noConnection));
        assertEquals("10 cặp số về nhiều nhất trong 30 kỳ quay",
                ((TextView) root.findViewById(R.id.tvMaxTitle)).getText().toString());
        assertEquals("Đầu số trong 7 kỳ quay gần nhất",
                ((TextView) root.findViewById(R.id.tvDauTitle)).getText().toString());
        // The head grid and the tail grid each cover the last 7 draws: 7 × 27 = 189 lotos per
        // grid.
        for (int grid : new int[]{R.id.gvDau, R.id.gvDuoi}) {
            GridView cells = root.findViewById(grid);
            int total = 0;
            for (int i = 0; i < 10; i++) {
                View cell = cells.getAdapter().getView(i, null, cells);
                assertEquals(String.valueOf(i), ((TextView) cell.findViewById(R.id.tvNum)).getText().toString());
                total += number(cell.findViewById(R.id.tvFreq));
            }
            assertEquals(7 * 27, total);
        }
        // gvMin's adapter must hold ten entries.
        assertEquals(10, ((GridView) root.findViewById(R.id.gvMin)).getAdapter().getCount());
    }

    @Test
    public void pairFrequencyRowOpensTheDrawItCameOutIn() {
        Fragment page = open(2, stats.view.FrequencyStatsFragment.class);
        View root = page.getView();
        ((TextView) root.findViewById(R.id.etNum)).setText("27");
        ((TextView) root.findViewById(R.id.dvTu)).setText("05/02/2024");
        ((TextView) root.findViewById(R.id.dvDen)).setText("05/03/2024");
        // Searches for the pair 27 between the two dates set above.
        root.findViewById(R.id.bResult).performClick();
        LinearLayout rows = root.findViewById(R.id.layoutResult);
        Ui.waitUntil("rows", () -> rows.getChildCount() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutLabel).getVisibility());

        ResultItemView row = (ResultItemView) rows.getChildAt(0);
        String date = row.getTvNgay().getText().toString();
        int times = number(row.getTvSolan());
        // A row's positions are comma-separated, one for each time the pair came out, so their
        // count equals tvSolan.
        assertEquals(row.getTvVitri().getText().toString().split(",").length, times);
        row.performClick();
        Ui.idle();
        // Tapping a row opens its draw in a dialog, found by its tag in the page's child manager.
        View shown = ((LotteryDialogFragment) page.getChildFragmentManager().findFragmentByTag("dialogQuickResult")).getView();
        TextView dateHuman = shown.findViewById(R.id.tvDateHuman);
        Ui.waitUntil("the draw", () -> dateHuman.getText().length() > 0);
        // The row shows its date with dashes and the dialog with slashes, so dd-MM-yyyy must end
        // the heading as dd/MM/yyyy.
        assertTrue(dateHuman.getText().toString().endsWith(date.replace('-', '/')));
        // A north draw hides the regional section.
        assertEquals(View.GONE, shown.findViewById(R.id.regionalSection).getVisibility());
        int found = 0;
        for (int id : new int[]{R.id.tvGiaiDacBiet, R.id.tvGiaiNhat, R.id.tvGiaiNhi, R.id.tvGiaiBa,
                R.id.tvGiaiTu, R.id.tvGiaiNam, R.id.tvGiaiSau, R.id.tvGiaiBay}) {
            // Prizes in one field are joined by " - ", and each prize ending in 27 is one
            // appearance; the total must match the row's count.
            for (String prize : ((TextView) shown.findViewById(id)).getText().toString().split(" - ")) {
                found += prize.endsWith("27") ? 1 : 0;
            }
        }
        assertEquals(times, found);
    }

    @Test
    public void pairFrequencyWithoutANumberAsksForOne() {
        View root = open(2, stats.view.FrequencyStatsFragment.class).getView();
        ((TextView) root.findViewById(R.id.etNum)).setText("  ");
        // Spaces alone count as no number.
        root.findViewById(R.id.bResult).performClick();
        Ui.idle();
        assertEquals("Hãy nhập cặp số ! ", ShadowToast.getTextOfLatestToast());
        // The result header stays hidden after the refused search.
        assertEquals(View.GONE, root.findViewById(R.id.layoutLabel).getVisibility());
    }

    @Test
    public void headTailTableCountsEachDrawAndMarksTheFrequentDigits() {
        View root = open(3, app.results.ResultFragment.class).getView();
        ((TextView) root.findViewById(R.id.dvDate)).setText("05/03/2024");
        ((Spinner) root.findViewById(R.id.spAmount)).setSelection(1);
        // With the second amount choice, each table holds ten rows, one per draw, starting at the
        // chosen date.
        LinearLayout dau = search(root, 10);
        LinearLayout duoi = root.findViewById(R.id.layoutDuoi);
        assertEquals(10, duoi.getChildCount());
        assertEquals("05-03-2024", ((ResultRowLayout) dau.getChildAt(0)).getTvNgay().getText().toString());
        int red = ContextCompat.getColor(root.getContext(), R.color.red_500);
        int amber = ContextCompat.getColor(root.getContext(), R.color.amber_500);
        for (LinearLayout table : Arrays.asList(dau, duoi)) {
            for (int r = 0; r < 10; r++) {
                ResultRowLayout row = (ResultRowLayout) table.getChildAt(r);
                TextView[] cells = {row.getTv0(), row.getTv1(), row.getTv2(), row.getTv3(), row.getTv4(),
                        row.getTv5(), row.getTv6(), row.getTv7(), row.getTv8(), row.getTv9()};
                int total = 0;
                for (TextView cell : cells) {
                    int count = number(cell);
                    total += count;
                    int colour = cell.getCurrentTextColor();
                    // A digit seen 5 or more times is red and one seen exactly 4 times is amber;
                    // otherwise it has neither colour, so a count of 4 must be amber and a count
                    // of 3 neither.
                    assertEquals(count >= 5 || count == 4, colour == red || colour == amber);
                    if (count >= 4) {
                        assertEquals(count >= 5 ? red : amber, colour);
                    }
                }
                // Each row covers one draw, so its ten cells add up to 27.
                assertEquals(27, total);
            }
        }
    }

    @Test
    public void numberFrequencyCountsAllPrizesOrTheSpecialOnly() {
        View root = open(4, TanSuatBoSoFragment.class).getView();
        // Rows list every pair from 00 to 99 in order.
        LinearLayout rows = search(root, 100);
        int total = 0;
        for (int i = 0; i < 100; i++) {
            ResultItemView row = (ResultItemView) rows.getChildAt(i);
            assertEquals(String.format("%02d", i), row.getTvNgay().getText().toString());
            int freq = number(row.getTvSolan());
            // Came out in the last 10 draws exactly when its last time is fewer than 10 draws ago.
            assertEquals(freq > 0, number(row.getTvVitri()) < 10);
            total += freq;
        }
        // The default range covers 10 draws: 10 × 27 = 270 lotos.
        assertEquals(10 * 27, total);

        // Counting the special prize only, the same 10 draws give 10 appearances in total.
        root.findViewById(R.id.radioDb).performClick();
        root.findViewById(R.id.bResult).performClick();
        // The rows are rebuilt, so the check waits for the new counts instead of reading them at
        // once.
        Ui.waitUntil("the special prizes", () -> {
            int special = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                special += number(((ResultItemView) rows.getChildAt(i)).getTvSolan());
            }
            return rows.getChildCount() == 100 && special == 10;
        });
    }
}
