/*
 * Drives the live and history screens of the two number games end to end under Robolectric against
 * TestServer. Each test sets the server's clock to place itself before, during or after a draw.
 * Tests read views by id from the launched activity and wait on conditions through Ui. The polling
 * tests route computation timers onto a TestScheduler, so each 15-second poll is stepped by hand
 * while io work runs inline. tearDown clears the server clock and the Rx hooks, so no test leaks
 * its scheduling into the next.
 */
package app.lottery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.elnelin.ui.ElnelinFragment;
import app.result.ResultFragment;
import app.widget.adapter.ElnelinAdapter;
import app.widget.adapter.TabPagerAdapter;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.ui.main.MainActivity;

import history.ElnelinHistoryFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import testutil.TestServer;
import testutil.Ui;

/** Mega 6/45 and Power 6/55 live, and the Vietlott history, as the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class VietlottTest {

    /**
     * This is a virtual clock for polling: time moves only when a test advances it.
     */
    private final TestScheduler ticks = new TestScheduler();
    private MainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
        RxJavaPlugins.reset();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Joins the text of the first count result cells with single spaces, so a finished six-number
     * draw matches two digits repeated with spaces between them; a count above seven runs past the
     * id array.
     */
    private String numbers(int count) {
        int[] ids = {R.id.tvResult1, R.id.tvResult2, R.id.tvResult3, R.id.tvResult4, R.id.tvResult5,
                R.id.tvResult6, R.id.tvResult7};
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(text(ids[i])).append(' ');
        }
        return out.toString().trim();
    }

    /** The history page shown: its fragment, once its first page has arrived. */
    private ResultFragment shownHistory(int tab) {
        ViewPager pager = activity.findViewById(R.id.vpResult);
        assertEquals(tab, pager.getCurrentItem());
        ResultFragment page = (ResultFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(tab);
        Ui.waitUntil("the history's draws", () -> page.getAdapter() != null && page.getAdapter().getItemCount() > 0);
        return page;
    }

    /** The row kinds of the list: 2 Mega 6/45, 3 Power 6/55, 1 Max 4D. */
    private static Set<Integer> kinds(ElnelinAdapter adapter) {
        // A set records which row kinds appear, not how many of each.
        Set<Integer> kinds = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            kinds.add(adapter.getItemViewType(i));
        }
        return kinds;
    }

    /** Polls run on the test's clock; requests answer at once, on the thread that makes them. */
    private void pollOnTestClock() {
        // Must be called before the screen launches, so the polling subscription is built on these
        // handlers rather than the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(s -> ticks);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    private void nextPoll(String now) {
        // The server clock moves before the advance, so the poll fired by advanceTimeBy sees the
        // new time; Ui.idle then lets the main-thread result reach the views.
        TestServer.setNow(now);
        ticks.advanceTimeBy(15, TimeUnit.SECONDS);
        Ui.idle();
    }

    @Test
    public void megaBeforeTheDrawCountsDownShowsTheLastDrawAndOpensItsHistory() {
        // At 17:20 with the draw at 18:00, forty minutes remain, hence 00:40:00; after one idle
        // second it reads 00:39:59.
        TestServer.setNow("2024-03-06 17:20:00");
        activity = Ui.launch(LotteryFragment.newInstance());
        Ui.waitUntil("the last draw", () -> text(R.id.tvTitle).equals(" - 03/03/2024"));
        Ui.waitUntil("the countdown", () -> text(R.id.tvCountDown).equals("00:40:00"));
        assertTrue(numbers(6), numbers(6).matches("(\\d\\d ){5}\\d\\d"));
        assertEquals("(Mở thưởng 18:00 Thứ Tư, 06/03/2024)", text(R.id.tvNextTime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:39:59", text(R.id.tvCountDown));

        activity.findViewById(R.id.bHistory).performClick();
        Ui.idle();
        // Tab 1 is the mega645 tab, and every row on it must be kind 2.
        assertEquals(Set.of(2), kinds(shownHistory(1).getAdapter()));
    }

    @Test
    public void megaPollsDuringTheDrawAndStopsWhenItIsDone() {
        pollOnTestClock();
        TestServer.setNow("2024-03-06 18:10:00");
        activity = Ui.launch(LotteryFragment.newInstance());
        // During the draw the loading bar shows, the countdown is hidden, and numbers not yet
        // drawn carry an ellipsis.
        assertEquals(View.VISIBLE, visibility(R.id.mpbLoading));
        assertEquals(View.GONE, visibility(R.id.layoutCountdown));
        String drawing = numbers(6);
        assertTrue(drawing, drawing.contains("…"));

        nextPoll("2024-03-06 18:20:00");
        // Ten minutes on, the numbers have changed but are still partial, which shows that the
        // poll fetched again.
        assertTrue(numbers(6), !numbers(6).equals(drawing) && numbers(6).contains("…"));

        nextPoll("2024-03-06 18:31:00");
        // Once the draw is done, all six numbers have two digits, and the loading bar becomes
        // INVISIBLE rather than GONE.
        assertTrue(numbers(6), numbers(6).matches("(\\d\\d ){5}\\d\\d"));
        assertEquals(View.INVISIBLE, visibility(R.id.mpbLoading));

        // The next draw is live, but polling has stopped.
        nextPoll("2024-03-08 18:10:00");
        // The title still names the finished draw, so no later poll reached the server.
        assertEquals(" - 06/03/2024", text(R.id.tvTitle));
    }

    @Test
    public void aServerErrorWhilePollingReachesTheUserAndPollingGoesOn() {
        pollOnTestClock();
        TestServer.setNow("2024-03-06 18:10:00");
        activity = Ui.launch(LotteryFragment.newInstance());

        nextPoll("no clock");
        // An unreadable server clock yields an HTTP 500, which the toast shows as Error (500).
        assertEquals("Error (500)", ShadowToast.getTextOfLatestToast());

        nextPoll("2024-03-06 18:31:00");
        // Polling goes on after the error, and the next poll brings the finished draw.
        assertTrue(numbers(6), numbers(6).matches("(\\d\\d ){5}\\d\\d"));
    }

    @Test
    public void powerShowsSevenNumbersTwoJackpotsAndOpensItsHistory() {
        TestServer.setNow("2024-03-05 20:00:00");
        activity = Ui.launch(ElnelinFragment.newInstance());
        int[] jackpots = {R.id.tvJackpot1Strong, R.id.tvJackpot2Strong, R.id.tvJackpot1, R.id.tvJackpot2,
                R.id.tvAmountJackpot1, R.id.tvAmountJackpot2};
        // The draw and the jackpots come from two requests.
        Ui.waitUntil("the draw and the jackpots", () -> text(R.id.tvTitle).equals(" - 05/03/2024")
                && Arrays.stream(jackpots).allMatch(id -> text(id).matches("[\\d.]+")));
        // Seven numbers of two digits each, separated by six spaces, and the countdown is hidden.
        assertTrue(numbers(7), numbers(7).matches("(\\d\\d ){6}\\d\\d"));
        assertEquals(View.GONE, visibility(R.id.layoutCountdown));

        activity.findViewById(R.id.bHistory).performClick();
        Ui.idle();
        // Tab 2 is the power655 tab, and every row on it must be kind 3.
        assertEquals(Set.of(3), kinds(shownHistory(2).getAdapter()));
    }

    @Test
    public void theHistoryFromHomeListsEveryGameAndLoadsTheNextPageOnScroll() {
        TestServer.setNow("2024-03-06 20:00:00");
        activity = Ui.launch(ElnelinHistoryFragment.newInstance(null));
        ResultFragment all = shownHistory(0);
        // The all-games tab mixes all three row kinds, and one page holds ten rows.
        assertEquals(Set.of(1, 2, 3), kinds(all.getAdapter()));
        assertEquals(10, all.getAdapter().getItemCount());

        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        // Holds the start and size of the last insert the adapter reports.
        int[] inserted = new int[2];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // Scrolling to the tenth and last row is what triggers the load of the next page.
        list.scrollToPosition(9);
        Ui.waitUntil("the second page", () -> all.getAdapter().getItemCount() == 20);
        // The list is told of the ten new rows after the first ten.
        assertArrayEquals(new int[]{10, 10}, inserted);

        SwipeRefreshLayout swipe = all.getView().findViewById(R.id.swipeRefresh);
        // A refresh drops back to the first page of ten rows and must also stop the spinner.
        all.onRefresh();
        Ui.waitUntil("the first page again, the spinner stopped",
                () -> all.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());

        // Two tabs away the page is let go; back on it, its draws show again.
        ViewPager pager = activity.findViewById(R.id.vpResult);
        pager.setCurrentItem(2, false);
        Ui.idle();
        pager.setCurrentItem(0, false);
        Ui.idle();
        // shownHistory reads the page from the adapter again, so this checks the page as shown
        // after returning to the tab, not a stale reference.
        assertEquals(10, shownHistory(0).getAdapter().getItemCount());
    }
}
