/*
 * Shows a date picker dialog made by DatePickerFactory, optionally bounded by minimum and maximum
 * dates, and reports the chosen date to a listener. The public entry points either take a start
 * Calendar directly or parse a date string through DateUtils. The string path converts the date
 * into a day-month-year array, which the private array variant turns back into a Calendar. Months
 * use Calendar's zero-based numbering throughout, so March arrives as 2.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import dialog.DatePickerFactory;

public abstract class DatePickerHelper {

    // Callback when date is picked
    public interface OnDateSelectedListener {
        /**
         * The month comes straight from the dialog and is zero-based, so the 15th of March arrives
         * as day 15, month 2.
         */
        void onDateSelected(int day, int month, int year);
    }

    // Displays date picker
    public static void showDatePicker(Activity activity, Calendar minDate, Calendar maxDate, Calendar startDate, OnDateSelectedListener listener) {

        // Use the current date if no start date is provided
        if (startDate == null) {
            startDate = Calendar.getInstance();
        }

        DatePickerDialog datePickerDialog = DatePickerFactory.create(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    // The framework passes year, month, day; they are reordered to match the
                    // listener's day, month, year signature. A null listener just drops the
                    // selection.
                    listener.onDateSelected(dayOfMonth, month, year);
                }
            }
        }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        // Each bound is optional, and a null bound leaves the picker's own limit unchanged.
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }

        // Display
        datePickerDialog.show();
    }

    // Displays date picker from array of dates
    private static void showDatePickerFromArray(Activity activity, int[] dayMonthYear, Calendar minDate, Calendar maxDate, OnDateSelectedListener listener) {

        // A null array shows no dialog and never calls the listener.
        if (dayMonthYear == null)
            return;

        Calendar startDate = Calendar.getInstance();
        // Calendar.set takes year, month, day, so the array is read from the end. Only year, month
        // and day are read back from it below.
        startDate.set(dayMonthYear[2], dayMonthYear[1], dayMonthYear[0]);

        // Create dialog
        DatePickerDialog datePickerDialog = DatePickerFactory.create(activity, new DatePickerDialog.OnDateSetListener() {



            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null)
                    listener.onDateSelected(dayOfMonth, month, year);
            }
        }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }

        // Display
        datePickerDialog.show();
    }

    // Displays date picker from date string
    public static void showDatePickerFromStrings(Activity activity, String format, String date, Calendar minDate, Calendar maxDate, OnDateSelectedListener listener) {

        int[] dayMonthYear = new int[3];
        // date must be non-null and match format, or yyyy-MM-dd when format is null. Otherwise
        // parseCalendar returns null and the get calls below throw a NullPointerException.
        Calendar cal = DateUtils.parseCalendar(format, date);
        dayMonthYear[0] = cal.get(Calendar.DAY_OF_MONTH);
        dayMonthYear[1] = cal.get(Calendar.MONTH);
        dayMonthYear[2] = cal.get(Calendar.YEAR);
        showDatePickerFromArray(activity, dayMonthYear, minDate, maxDate, listener);
    }
}
