/*
 * Converts between date strings in a caller-given SimpleDateFormat pattern, Calendar fields and
 * epoch milliseconds, with 1-based months at every public boundary. Each method builds its own
 * formatter and Calendar, so no state is shared between calls. Parse failures are printed and
 * answered with a fallback rather than thrown.
 */
package app.util;

import com.alnovel.xosotoanquoc.data.model.Datetime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Các hàm tiện ích thao tác với ngày, tháng
 */
public abstract class DateUtil {

    /**
     * Adds days to dateStr, going back when days is negative; dateStr is read and
     * written in dateFormat, and a null dateStr means today. If parsing fails, the input string
     * comes back unchanged.
     */
    public static String shiftDate(String dateFormat, int days, String dateStr) {
        final DateFormat format = new SimpleDateFormat(dateFormat);
        // With no shift and no input, the formatted current time is already the answer, so parsing
        // is skipped.
        if (days == 0 && dateStr == null) {
            return format.format(new Date());
        }
        if (dateStr == null) {
            dateStr = format.format(new Date());
        }
        Calendar calendar = Calendar.getInstance();
        try {
            // Example with pattern "dd/MM/yyyy": days = -1 and "01/03/2020" give "29/02/2020",
            // since Calendar.add rolls the month and year back as needed.
            calendar.setTime(format.parse(dateStr));
            calendar.add(Calendar.DATE, days);
            dateStr = format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static long toTimeMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here while Calendar months are 0-based, so month = 1 becomes January.
        calendar.set(year,month-1,day,hour,minute,second);
        // Calendar.getInstance starts at the current instant and set() leaves milliseconds
        // untouched, so clearing them makes equal inputs give equal results.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int dayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,month-1,day);
        // The result is a Calendar constant from SUNDAY (1) to SATURDAY (7); the hour, minute and
        // second keep the current time but do not affect it.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int[] parseYearMonthDay(String dateFormat, String dateStr) {
        // These defaults are what a failed parse returns.
        int year = 2015, month = 5, day = 1;
        DateFormat format = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(dateStr));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{year, month, day};
    }

    public static Datetime toDatetime(String dateFormat, String dateStr) {
        DateFormat format = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        Datetime datetime = null;
        try {
            // Datetime is created before parsing, so it is reset to null on failure, and callers
            // must check for null.
            datetime = new Datetime();
            calendar.setTime(format.parse(dateStr));
            datetime.setYear(calendar.get(Calendar.YEAR));
            datetime.setMonth(calendar.get(Calendar.MONTH) + 1);
            datetime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            datetime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            datetime.setMinute(calendar.get(Calendar.MINUTE));
            datetime.setSecond(calendar.get(Calendar.SECOND));
        } catch (Exception e) {
            e.printStackTrace();
            datetime = null;
        }
        return datetime;
    }
}
