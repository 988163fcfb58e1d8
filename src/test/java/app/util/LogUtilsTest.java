package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @After
    public void tearDown() {
        LogUtils.clearLogs();
    }

    private static boolean logged(int type, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XOSO")) {
            if (item.type == type && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void errorAndDebugLinesReachTheLogUnderTheConfiguredTagOnlyInDebugMode() {
        LogUtils.clearLogs();
        LogUtils.configure("XOSO", false, 1);
        LogUtils.logError("Lỗi kết nối %d", 7);
        assertEquals(0, ShadowLog.getLogsForTag("XOSO").size());

        LogUtils.clearLogs();
        LogUtils.configure("XOSO", true, 1);
        LogUtils.logError("Lỗi kết nối %d", 7);
        LogUtils.logDebug("Đang tải %s", "Miền Bắc");
        assertTrue(logged(Log.ERROR, "Lỗi kết nối 7"));
        assertTrue(logged(Log.DEBUG, "Đang tải Miền Bắc"));
    }
}
