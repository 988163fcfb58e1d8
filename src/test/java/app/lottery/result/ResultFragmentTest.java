/*
 * Exercises the lookup screen. setUp launches it, waits for the province spinner to fill and
 * selects a province. Each test then types a date into the DateView, taps search and reads the
 * result views. Expected prizes come from a direct ApiServiceImpl call for the same date and
 * province code, so the screen is checked against the server's own answer rather than a fixed
 * number. The error cases are checked through toasts: no network, an unreachable server and an
 * empty province list.
 */
package app.lottery.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;
import com.widget.DateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.api.ApiServiceImpl;
import testutil.TestServer;
import testutil.Ui;

/** Tra cứu: a date and a province from the launcher's R.id.content to the draw shown. */
@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {

    private View root;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.setNow("2024-03-05 20:00:00");
        root = Ui.launch(ResultFragment.newInstance()).findViewById(R.id.content);
        Spinner spinner = root.findViewById(R.id.spinner);
        Ui.waitUntil("provinces", () -> spinner.getAdapter() != null);
        // The loop keeps the last match, and passing false skips the selection animation.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if ("Đồng Tháp".equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i, false);
            }
        }
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
    }

    private void search(String date) {
        ((DateView) root.findViewById(R.id.dvDate)).setText(date);
        // The screen takes dates separated by slashes, while special calls getDailyResult with
        // dashes.
        root.findViewById(R.id.bSearch).performClick();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String special(String date) throws Exception {
        // Reads the prize under data key 1 for province code DT straight from the API.
        return new ApiServiceImpl().getDailyResult(date, "DT").blockingGet()
                .getJSONObject("data").getString("1");
    }

    @Test
    public void aDayTheProvinceDrewShowsThatDraw() throws Exception {
        search("04/03/2024");
        Ui.waitUntil("the result", () -> root.findViewById(R.id.layoutResult).isShown());
        assertEquals(special("04-03-2024"), text(R.id.tvDacbiet));
        assertTrue(text(R.id.tvToday).contains("04/03/2024"));
        // A day with its own draw shows no note.
        assertEquals(View.GONE, root.findViewById(R.id.tvNote).getVisibility());
    }

    @Test
    public void aDayWithoutADrawSaysSoAndShowsTheLatestEarlierOne() throws Exception {
        search("05/03/2024");
        Ui.waitUntil("the result", () -> root.findViewById(R.id.layoutResult).isShown());
        // For a day the province did not draw, a not-found note appears, and the screen falls back
        // to the latest earlier draw.
        assertTrue(text(R.id.tvNote), text(R.id.tvNote)
                .startsWith("Không tìm thấy kết quả Đồng Tháp ngày 05/03/2024"));
        assertEquals(special("04-03-2024"), text(R.id.tvDacbiet));
        assertTrue(text(R.id.tvToday).contains("04/03/2024"));
    }

    @Test
    public void withoutAConnectionTheConnectionMessageShows() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the search ends in the not-connected toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        search("04/03/2024");
        Ui.idle();
        assertEquals(app.getString(R.string.not_connected_internet), ShadowToast.getTextOfLatestToast());

        // Online, but the server cannot be reached: the request's error says so.
        shadowOf(cm).setActiveNetworkInfo(online);
        // Stopped inside try, so that finally restarts it for later tests even when the wait times
        // out.
        TestServer.stop();
        try {
            search("04/03/2024");
            Ui.waitUntil("the error", () -> app.getString(R.string.error_connection)
                    .equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestServer.start();
        }
        // Neither failure may reveal the result layout.
        assertEquals(View.GONE, root.findViewById(R.id.layoutResult).getVisibility());
    }

    @Test
    public void searchingWithNoProvinceListedShowsAnErrorAndNoDraw() {
        Spinner spinner = root.findViewById(R.id.spinner);
        // An empty adapter leaves the spinner with no province to search.
        spinner.setAdapter(new ArrayAdapter<String>(spinner.getContext(), R.layout.row_spinner, new ArrayList<>()));
        search("04/03/2024");
        // Any toast satisfies this wait, since the test does not fix the message text.
        Ui.waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, root.findViewById(R.id.layoutResult).getVisibility());
    }
}
