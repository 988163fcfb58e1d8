package com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

import app.util.DatePickerHelper;

/**
 * A date shown as dd/MM/yyyy; a tap opens a picker within the minimum and maximum dates and
 * writes the chosen day back.
 */
public class DateView extends AppCompatTextView {

    private Calendar minDate;
    private Calendar maxDate;

    public DateView(Context context) {
        this(context, null);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // minDate and maxDate are read at each tap, so setting them after construction still takes
        // effect.
        setOnClickListener(v -> DatePickerHelper.showDatePickerFromStrings(activity(), "dd/MM/yyyy",
                getText(), minDate, maxDate,
                (day, month, year) -> setText(String.format("%02d/%02d/%d", day, month + 1, year))));
    }

    @Override
    public String getText() {
        // Returns a String so the shown date can be handed to the picker as its starting value.
        return super.getText().toString();
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    /** The month is 0-based, as in Calendar. */
    public void setMinDate(int year, int month, int day) {
        minDate = Calendar.getInstance();
        // The time is set to midnight, but the milliseconds keep their current value, since this
        // set does not touch them.
        minDate.set(year, month, day, 0, 0, 0);
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrappers until an Activity turns up; with none in the chain the cast
        // throws ClassCastException, or the result is null when a base context is null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
