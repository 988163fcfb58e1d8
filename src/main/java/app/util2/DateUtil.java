package app.util2;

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
     * Adds next_days to dateStr, going back when next_days is negative; dateStr is read and
     * written in dateFormat, and a null dateStr means today. If parsing fails, the input string
     * comes back unchanged.
     */
    public static String shiftDate(String dateFormat, int next_days, String dateStr) {
        final DateFormat dateFormat2 = new SimpleDateFormat(dateFormat);
        // A zero shift on today needs no parse round trip.
        if (next_days == 0 && dateStr == null) {
            return dateFormat2.format(new Date());
        }
        if (dateStr == null) {
            dateStr = dateFormat2.format(new Date());
        }
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat2.parse(dateStr));
            c.add(Calendar.DATE, next_days);
            dateStr = dateFormat2.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static long toTimeMillis(int y, int m, int d, int h, int mi, int s) {
        Calendar cs = Calendar.getInstance();
        // m is 1-based here while Calendar months are 0-based, so m = 1 becomes January.
        cs.set(y,m-1,d,h,mi,s);
        cs.set(Calendar.MILLISECOND, 0);
        return cs.getTimeInMillis();
    }

    public static int dayOfWeek(int y, int m, int d) {
        Calendar cs = Calendar.getInstance();
        cs.set(y,m-1,d);
        // Calendar values run from 1 for Sunday to 7 for Saturday.
        return cs.get(Calendar.DAY_OF_WEEK);
    }

    public static int[] parseYearMonthDay(String dateFormat, String dateStr) {
        // These are returned as they are when dateStr cannot be parsed.
        int y = 2015, m = 5, d = 1;
        DateFormat dateFormat2 = new SimpleDateFormat(dateFormat);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat2.parse(dateStr));
            y = c.get(Calendar.YEAR);
            m = c.get(Calendar.MONTH) + 1;
            d = c.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{y, m, d};
    }

    /**
     * Returns null if parsing fails. The month is 1-based and the hour runs from 0 to 23.
     */
    public static Datetime toDatetime(String dateFormat, String dateStr) {
        DateFormat dateFormat2 = new SimpleDateFormat(dateFormat);
        Calendar c = Calendar.getInstance();
        Datetime datetime = null;
        try {
            datetime = new Datetime();
            c.setTime(dateFormat2.parse(dateStr));
            datetime.setYear(c.get(Calendar.YEAR));
            datetime.setMonth(c.get(Calendar.MONTH) + 1);
            datetime.setDay(c.get(Calendar.DAY_OF_MONTH));
            datetime.setHour(c.get(Calendar.HOUR_OF_DAY));
            datetime.setMinute(c.get(Calendar.MINUTE));
            datetime.setSecond(c.get(Calendar.SECOND));
        } catch (Exception e) {
            e.printStackTrace();
            datetime = null;
        }
        return datetime;
    }
}
