/*
 * Maps a server timestamp in "yyyy-MM-dd HH:mm:ss" to a status label using only its hour and
 * minute. Before 16:00 is one label, and then hours 16, 17 and 18 each hold one draw window, for
 * MN, MT and MB in turn.
 */
package app.util;

import android.text.TextUtils;

import java.util.Calendar;

public abstract class DrawStatusUtils {

    public static String getDrawStatus(String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return "";
        }
        Calendar calendar = DateUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", serverTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (hour < 16) {
            return "Chưa đến giờ quay";
        } else if (hour == 16) {
            // Minutes 15 to 40 inclusive count as drawing: 17:40 gives the MT drawing label and
            // 17:41 the MT result label. Hours 19 and later fall through to the final label.
            if (minute < 15) {
                return "Sắp quay xổ số MN";
            } else if (minute > 40) {
                return "Đã có kết quả xổ số MN";
            } else {
                return "Đang quay xổ số MN";
            }
        } else if (hour == 17) {
            if (minute < 15) {
                return "Sắp quay xổ số MT";
            } else if (minute > 40) {
                return "Đã có kết quả xổ số MT";
            } else {
                return "Đang quay xổ số MT";
            }
        } else if (hour == 18) {
            if (minute < 15) {
                return "Sắp quay xổ số MB";
            } else if (minute > 40) {
                return "Đã có kết quả xổ số MB";
            } else {
                return "Đang quay xổ số MB";
            }
        }
        return "Đã có kết quả xổ số";
    }
}
