/*
 * Drives the launcher activity's home screen against the local test server with the server's clock
 * fixed. One test compares the jackpots with the server's own intro answer and checks that the
 * live status changes after a refresh at a later server time. Another covers a stopped server and
 * a device with no network. The last taps every button and menu entry and checks the screen, sheet
 * or outside activity that each one opens.
 */
package app.ui.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.ui.main.MainActivity;
import com.alnovel.xosotoanquoc.ui.main.thongke.ThongKeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiServiceImpl;
import app.elnelin.ui.ElnelinFragment;
import app.lottery.LotteryFragment;
import app.ui.tabs.RegionTabsFragment;
import presentation.results.LotteryTabHost;
import search.SearchFragment;
import sheet.ItemBottomSheetDialog;
import testutil.TestServer;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
        // The server clock is set so the live status has a known value; tearDown clears it so it
        // does not carry into other tests.
        TestServer.setNow("2024-03-05 17:20:00");
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheJackpotsAndLiveStatusOfTheServersAnswerAndRefreshes() throws Exception {
        // The expected jackpots come from the same server through the app's API class, not from
        // fixed strings.
        JSONObject data = new ApiServiceImpl().getIntro().blockingGet().getJSONObject("data");
        MainActivity activity = Ui.launch(null);
        // Loading runs off the test thread, so the check waits until the jackpot text holds more
        // than one character.
        Ui.waitUntil("the jackpots", () -> text(activity, R.id.tvJackpot).length() > 1);

        // Each server amount is shown with the đ sign added at the end.
        assertEquals(data.getString("jackpot") + "đ", text(activity, R.id.tvJackpot));
        assertEquals(data.getString("jackpot1") + "đ", text(activity, R.id.tvJackpot1));
        assertEquals(data.getString("jackpot2") + "đ", text(activity, R.id.tvJackpot2));
        // At 17:20 the status names the central region's draw as running.
        assertEquals("Đang quay xổ số MT", text(activity, R.id.tvTrucTiepStatus));
        assertEquals("Chúc bạn may mắn!", text(activity, R.id.tvNoti));

        // After the clock moves to 18:50, a refresh must switch the status to the north's finished
        // result.
        TestServer.setNow("2024-03-05 18:50:00");
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The refresh is started directly, as a pull on the swipe layout would start it.
        home.onRefresh();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // The swipe spinner stopping marks the end of the refresh.
        Ui.waitUntil("the refreshed status", () -> !swipe.isRefreshing());
        assertEquals("Đã có kết quả xổ số MB", text(activity, R.id.tvTrucTiepStatus));
    }

    @Test
    public void anUnreachableServerOrNoConnectionReachesTheUser() {
        // With the server down, the launch's request fails; the finally block starts the server
        // again for the offline half of the test.
        TestServer.stop();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String message = RuntimeEnvironment.getApplication().getString(R.string.error_connection);
            Ui.waitUntil("the error", () -> message.equals(ShadowToast.getTextOfLatestToast()));
            // The error arrives as a toast while the jackpot panel stays on screen.
            assertTrue(activity.findViewById(R.id.tvJackpot).isShown());
        } finally {
            TestServer.start();
        }

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the launch shows the not-connected text and a retry button in
        // the status layout.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = Ui.launch(null);
        assertTrue(Ui.texts(offline.findViewById(R.id.statusLayout))
                .contains(offline.getString(R.string.not_connected_internet)));
        assertTrue(offline.findViewById(R.id.statusRetry).isShown());
    }

    @Test
    public void everyButtonOpensItsScreen() {
        MainActivity activity = Ui.launch(null);
        // Each row pairs a button with the fragment class it must place in the content container.
        Object[][] buttons = {
                {R.id.layoutMega645, LotteryFragment.class},
                {R.id.layoutPower655, ElnelinFragment.class},
                {R.id.bElnelinHistory, history.ElnelinHistoryFragment.class},
                {R.id.layoutKetQua, RegionTabsFragment.class},
                {R.id.layoutTrucTiep, LotteryTabHost.class},
                {R.id.layoutSearch, app.lottery.result.ResultFragment.class},
                {R.id.layoutSomo, SearchFragment.class},
        };
        for (Object[] button : buttons) {
            activity.findViewById((int) button[0]).performClick();
            Ui.idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(button[1], shown.getClass());
            // Going back puts the home screen, and so the next button, on screen before that
            // button is clicked.
            activity.getSupportFragmentManager().popBackStackImmediate();
            Ui.idle();
        }

        // Statistics opens a bottom sheet instead, which is found among the attached fragments by
        // its type.
        activity.findViewById(R.id.layoutThongKe).performClick();
        Ui.idle();
        ItemBottomSheetDialog sheet = (ItemBottomSheetDialog) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ItemBottomSheetDialog).findFirst().get();
        android.view.ViewGroup list = (android.view.ViewGroup) sheet.getView();
        Ui.waitUntil("the five statistics", () -> list.getChildCount() == 5);
        // Tapping the third of the five entries must start ThongKeActivity with that index, 2, as
        // KEY_POSITION.
        list.getChildAt(2).performClick();
        Ui.idle();
        Intent statistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThongKeActivity.class.getName(), statistics.getComponent().getClassName());

        assertEquals(2, statistics.getIntExtra("KEY_POSITION", -1));

        // Each menu entry starts an activity whose data is the listed URI; getNextStartedActivity
        // removes each intent it returns, so each check sees only its own click's intent.
        Object[][] menu = {
                {R.id.menuRating, "market://details?id=" + activity.getPackageName()},
                {R.id.menuFeedback, "mailto:"},
                {R.id.menuTerm, "https://terms.example/dieu-khoan-chinh-sach-xo-so-toan-quoc/"},
                {R.id.menuOtherApp, "market://search?q=pub:" + activity.getString(R.string.developer_name)},
        };
        for (Object[] item : menu) {
            activity.findViewById((int) item[0]).performClick();
            assertEquals(item[1], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
