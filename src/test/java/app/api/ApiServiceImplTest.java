/*
 * Checks ApiServiceImpl against the local TestServer under Robolectric. It covers answers that
 * parse into the expected shapes, and failures that BasePresenter's resolveErrorMessage turns into
 * text, either from the HTTP status or as the connection message. Each test runs with the server
 * started and its clock set, and the clock is cleared afterwards.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.response.ElnelinInfo;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.TestServer;
import ui.base.BasePresenter;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceImplTest {

    private final ApiService api = new ApiServiceImpl();

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.setNow("2024-03-05 10:00:00");
    }

    @After
    public void tearDown() {
        TestServer.setNow(null);
    }

    /**
     * blockingGet wraps a request's error in a RuntimeException; this helper unwraps it to the
     * ANError and rethrows anything else. It fails the test when the request succeeds, and since
     * fail always throws, the final return is never reached.
     */
    private static ANError failure(io.reactivex.Single<?> request) {
        try {
            request.blockingGet();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ANError) {
                return (ANError) e.getCause();
            }
            throw e;
        }
        fail("the request succeeded");
        return null;
    }

    @Test
    public void answersArriveParsed() throws Exception {
        ElnelinInfo info = api.getElnelinInfo("mega645").blockingGet();
        assertEquals("wait", info.getStatus());
        assertTrue(info.getWaitTime() > 0);

        JSONObject draw = api.getDailyResult("04-03-2024", "MB").blockingGet();
        assertEquals(1, draw.getInt("status"));
        // The prize under data key 1 comes back as a five-character string.
        assertEquals(5, draw.getJSONObject("data").getString("1").length());
    }

    @Test
    public void anHttpErrorStatusReachesTheAppAsItsCode() {
        ANError error = failure(api.getDailyResult("not a date", "MB"));
        assertEquals(400, error.getErrorCode());
        // An anonymous subclass is enough because only resolveErrorMessage is called; an HTTP 400
        // reads as Error (400).
        assertEquals("Error (400)", new BasePresenter() {
        }.resolveErrorMessage(error));
    }

    @Test
    public void withNothingListeningTheErrorIsTheConnectionMessage() {
        TestServer.stop();
        try {
            ANError error = failure(api.getResultInfo());
            // With nothing listening, no HTTP status arrives, so the error code is 0, and that
            // code maps to the connection message.
            assertEquals(0, error.getErrorCode());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_connection),
                    new BasePresenter() {
                    }.resolveErrorMessage(error));
        } finally {
            // Restarted in finally, so later tests find the server up even when an assertion above
            // fails.
            TestServer.start();
        }
    }
}
