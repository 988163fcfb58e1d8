/*
 * Converts between epoch milliseconds, date strings and Calendar values with SimpleDateFormat in
 * the device's default locale. A new formatter is built on every call. Failures are logged through
 * LogUtils and become an empty string or null rather than an exception.
 */
package app.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {
    // Formats date
    public static String formatDate(String format, long timeMillis) {
        try {
            Date date = new Date();
            date.setTime(timeMillis);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(date);
        }
        catch (Exception e) {
            LogUtils.logError(e.getMessage());
            return "";
        }
    }

    // Converts date
    public static String convertDate(String inputFormat, String outputFormat, String inputDate) {
        // Null or empty input gives an empty string without any parsing.
        if (TextUtils.isEmpty(inputDate))
            return "";

        DateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        Date date = null;
        try {
            // Parsing and formatting share one try block, so unparseable input and a bad output
            // pattern both yield an empty string.
            date = inputDateFormat.parse(inputDate);
            SimpleDateFormat output = new SimpleDateFormat(outputFormat, Locale.getDefault());
            return output.format(date);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
            return "";
        }
    }

    // Parses date
    public static Calendar parseCalendar(String format, String time) {

        if (time == null) {
            return null;
        }

        if (format == null)
            format = "yyyy-MM-dd";

        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // A parse failure returns null rather than the current-time Calendar, so callers can
            // tell a failure apart from a result.
            calendar.setTime(formatter.parse(time));
        } catch (ParseException e) {
            LogUtils.logError(e.getMessage());
            return null;
        }

        return calendar;
    }
}
