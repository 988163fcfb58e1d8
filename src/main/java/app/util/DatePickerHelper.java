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
         * Arguments come in day, month, year order; month is zero-based as in Calendar, so March
         * arrives as 2.
         */
        void onDateSet2(int day, int month, int year);
    }

    // Displays date picker
    public static void showDatePicker(Activity activity, Calendar minDate, Calendar maxDate, Calendar startDate, OnDateSelectedListener listener) {

        // Use the current date if no start date is provided
        if (startDate == null) {
            // A null start date opens the dialog on today.
            startDate = Calendar.getInstance();
        }

        DatePickerDialog datePickerDialog = DatePickerFactory.create(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null) {
                    // The dialog reports year, month, day; the order is flipped to day, month,
                    // year here.
                    listener.onDateSet2(dayOfMonth, month, year);
                }
            }
        }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        if (minDate != null) {
            // Bounds are applied only when given; a null bound leaves that side open.
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }

        // Display
        datePickerDialog.show();
    }

    // Displays date picker from array of dates
    private static void showDatePickerFromArray(Activity activity, int[] array, Calendar minDate, Calendar maxDate, OnDateSelectedListener listener) {

        if (array == null)
            return;

        Calendar startDate = Calendar.getInstance();
        // The array is read as day, month, year, so {5, 2, 2020} selects 5 March 2020.
        startDate.set(array[2], array[1], array[0]);

        // Create dialog
        DatePickerDialog datePickerDialog = DatePickerFactory.create(activity, new DatePickerDialog.OnDateSetListener() {



            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener != null)
                    listener.onDateSet2(dayOfMonth, month, year);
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

        int[] dates = new int[3];
        // parseCalendar returns null for null or unparseable text, and the next line then throws
        // NullPointerException.
        Calendar cal = DateUtils.parseCalendar(format, date);
        dates[0] = cal.get(Calendar.DAY_OF_MONTH);
        dates[1] = cal.get(Calendar.MONTH);
        dates[2] = cal.get(Calendar.YEAR);
        // The array order here must match what showDatePickerFromArray reads: day, then month,
        // then year.
        showDatePickerFromArray(activity, dates, minDate, maxDate, listener);
    }
}
