/*
 * Drives the live-draw tab host inside MainActivity, with the test server's clock set per test.
 * The host builds its region tabs in an order that follows the server time. Each region holds one
 * page per province, found by its lichCode argument. Tests read a page's private poll future by
 * reflection to tell whether polling still runs, parse its countdown, and move the main looper's
 * fake clock forward to reach the draw window.
 */
package presentation.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Future;

import app.lottery.live.LiveLotteryFragment;
import testutil.TestServer;
import testutil.Ui;

/** Trực tiếp: the region tabs from the server's time, and a province's live page. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTabHostTest {

    /**
     * The application context supplies expected strings and the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private LotteryTabHost host;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
        // Stops the pages' countdowns and polls.
        activity.getSupportFragmentManager().beginTransaction().remove(host).commitNow();
    }

    private void launch() {
        host = LotteryTabHost.newInstance();
        activity = Ui.launch(host);
    }

    private TabHost tabHost() {
        return activity.findViewById(android.R.id.tabhost);
    }

    /** Waits for the region tabs, then selects one as a tap does. */
    private void selectTab(int index) {
        // The tabs exist once MIỀN NAM is among the host's texts, whatever its position.
        Ui.waitUntil("the tabs", () -> Ui.texts(tabHost()).contains("MIỀN NAM"));
        tabHost().setCurrentTab(index);
        Ui.idle();
    }

    private LiveLotteryFragment page(String regionTag, String code) {
        // region is null until its tab has been created, and then the method returns null.
        Fragment region = host.getChildFragmentManager().findFragmentByTag(regionTag);
        if (region != null) {
            for (Fragment f : region.getChildFragmentManager().getFragments()) {
                // Only pages with a created view count, matched by their lichCode argument, such
                // as BTR.
                if (f.getView() != null && code.equals(f.requireArguments().getString("lichCode"))) {
                    return (LiveLotteryFragment) f;
                }
            }
        }
        return null;
    }

    private static String text(LiveLotteryFragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Reads the page's private refreshFuture field; a cancelled future means polling has stopped.
     */
    private static Future<?> poll(LiveLotteryFragment page) {
        try {
            Field field = LiveLotteryFragment.class.getDeclaredField("refreshFuture");
            field.setAccessible(true);
            return (Future<?>) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Parses the countdown as hours, minutes and seconds: 1:15:00 gives 3600 + 900 = 4500.
     */
    private static int secondsLeft(LiveLotteryFragment page) {
        String[] hms = text(page, R.id.tvCountDown).split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void at1720TheTabsAreMienTrungMienBacMienNam() {
        TestServer.setNow("2024-03-05 17:20:00");
        launch();
        Ui.waitUntil("the tabs", () -> Ui.texts(tabHost()).contains("MIỀN NAM"));
        // At 17:20 the central region comes first and the south last.
        assertEquals("MIỀN TRUNG\nMIỀN BẮC\nMIỀN NAM\n", Ui.texts(tabHost().getTabWidget()));
    }

    @Test
    public void insideTheMienNamWindowAPageShowsTheDrawSoFarAndStopsPollingWhenDone() throws Exception {
        TestServer.setNow("2024-03-05 16:25:00");
        launch();
        // At 16:25 the first tab is the south's, tagged mnam.
        selectTab(0);
        Ui.waitUntil("Bến Tre's draw", () -> page("mnam", "BTR") != null
                && page("mnam", "BTR").requireView().findViewById(R.id.tvToday).isShown());
        LiveLotteryFragment page = page("mnam", "BTR");
        assertEquals("Bến Tre, ngày 5-3-2024", text(page, R.id.tvToday));
        // Drawn from G8 upwards: G8 is out, the special prize not yet.
        assertTrue(text(page, R.id.tvTam).matches("\\d\\d"));
        assertEquals("…", text(page, R.id.tvDacbiet));
        assertEquals(app.getString(R.string.swipe_down_to_update), text(page, R.id.tvDesc));
        // Mid-draw, the page keeps polling for new prizes.
        assertFalse(poll(page).isCancelled());
        Ui.waitUntil("the toolbar's progress hidden",
                () -> !activity.findViewById(R.id.tbProgress).isShown());

        // The draw is over; coming back to the tab asks it for its data again.
        TestServer.setNow("2024-03-05 16:40:00");
        selectTab(1);
        selectTab(0);
        // The page asks twice (its new view, then the new server time); the poll stops once both
        // have answered, in either order.
        Ui.waitUntil("the whole draw and the poll stopped", () -> page("mnam", "BTR") != null
                && text(page("mnam", "BTR"), R.id.tvDacbiet).matches("\\d{6}")
                && poll(page("mnam", "BTR")).isCancelled());
        LiveLotteryFragment done = page("mnam", "BTR");
        assertEquals(app.getString(R.string.result_lottery), text(done, R.id.tvDesc));
        // Once the draw is complete, the live info block is hidden.
        assertEquals(View.GONE, done.requireView().findViewById(R.id.layoutLiveInfo).getVisibility());
    }

    @Test
    public void beforeTheWindowAPageCountsDownThenStartsPolling() throws Exception {
        // At 15:00 the south's draw window has not opened yet.
        TestServer.setNow("2024-03-05 15:00:00");
        launch();
        selectTab(0);
        Ui.waitUntil("Bến Tre's page", () -> page("mnam", "BTR") != null);
        LiveLotteryFragment page = page("mnam", "BTR");
        // 1:15 to 16:15, within the second the fake clock may have moved.
        assertEquals(4500, secondsLeft(page), 1);
        assertEquals(app.getString(R.string.live_lottery_counter_wait), text(page, R.id.tvDesc));

        // Fifteen minutes on the looper's clock take the countdown from 4500 to 3600 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(3600, secondsLeft(page), 1);
        // Sixty more minutes reach 16:15: the countdown hides and polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.tvCountDown).getVisibility());
        assertEquals(app.getString(R.string.swipe_down_to_update), text(page, R.id.tvDesc));
        assertFalse(poll(page).isCancelled());
    }

    @Test
    public void whenTheTimeCannotBeLoadedTheErrorShowsWithAReload() {
        TestServer.setNow("2024-03-05 17:20:00");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        View root = activity.findViewById(R.id.content);
        // With no network, the content area shows the not-connected text.
        assertTrue(Ui.texts(root).contains(app.getString(R.string.not_connected_internet)));

        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back but the server down, a retry must show the connection error and
        // keep the retry button.
        TestServer.stop();
        try {
            activity.findViewById(R.id.statusRetry).performClick();
            Ui.waitUntil("the error", () -> Ui.texts(root).contains(app.getString(R.string.error_connection)));
            assertTrue(activity.findViewById(R.id.statusRetry).isShown());
            // No region tab is built while the time cannot be loaded.
            assertFalse(Ui.texts(root).contains("MIỀN"));
        } finally {
            TestServer.start();
        }
        // With the server up again, a retry builds all three tabs.
        activity.findViewById(R.id.statusRetry).performClick();
        Ui.waitUntil("the tabs", () -> Ui.texts(root).contains("MIỀN TRUNG\nMIỀN BẮC\nMIỀN NAM"));
    }
}
