/*
 * Checks LogUtils output through Robolectric's captured log. Lines appear under the configured tag
 * only when the debug flag is on, with their format arguments filled in. Neither a JSON line nor a
 * presenter's error turns the mode off for the lines that follow.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.Collections;

import com.androidnetworking.error.ANError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ui.base.BasePresenter;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @After
    public void tearDown() {
        // clearLogs runs after each test as well as at the start of each test.
        LogUtils.clearLogs();
    }

    /**
     * Looks under the XOSO tag for a line of that priority that contains the text.
     */
    private static boolean logged(int type, String text) {
        return logged("XOSO", type, text);
    }

    private static boolean logged(String tag, int type, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == type && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void errorAndDebugLinesReachTheLogUnderTheConfiguredTagOnlyInDebugMode() {
        LogUtils.clearLogs();
        // With the flag false, nothing reaches the log under the tag.
        LogUtils.configure("XOSO", false, 1);
        LogUtils.logError("Lỗi kết nối %d", 7);
        assertEquals(0, ShadowLog.getLogsForTag("XOSO").size());

        LogUtils.clearLogs();
        LogUtils.configure("XOSO", true, 1);
        LogUtils.logError("Lỗi kết nối %d", 7);
        LogUtils.logDebug("Đang tải %s", "Miền Bắc");
        assertTrue(logged(Log.ERROR, "Lỗi kết nối 7"));
        assertTrue(logged(Log.DEBUG, "Đang tải Miền Bắc"));

        // The JSON line is logged in the mode set up, and that mode stays for the lines after it.
        LogUtils.logJson(Collections.singletonMap("giai", "12345"));
        LogUtils.logDebug("Sau JSON");
        // logJson writes the map as a JSON object at info level.
        assertTrue(logged(Log.INFO, "{\"giai\":\"12345\"}"));
        assertTrue(logged(Log.DEBUG, "Sau JSON"));
    }

    @Test
    public void aPresentersANErrorIsLoggedInTheModeSetUpAndLeavesThatMode() {
        LogUtils.clearLogs();
        LogUtils.setup("APP", true);
        // An empty anonymous subclass is enough to call resolveErrorMessage.
        new BasePresenter() {
        }.resolveErrorMessage(new ANError(new RuntimeException()));
        LogUtils.logDebug("Sau lỗi");
        assertTrue(logged("APP", Log.ERROR, "ANError"));
        assertTrue(logged("APP", Log.DEBUG, "Sau lỗi"));
    }
}
