package dialog;

import android.app.Activity;
import android.app.DatePickerDialog;

/** Date picker dialogs opened on a given day (month 0-based); callers bound and show them. */
public abstract class DatePickerFactory {

    /**
     * month is 0-based, so for 5 March pass year, 2, 5.
     */
    public static DatePickerDialog create(Activity activity, DatePickerDialog.OnDateSetListener listener,
                                          int year, int month, int day) {
        return new DatePickerDialog(activity, listener, year, month, day);
    }
}
