/*
 * Shows a date picker that opens on today's date, optionally limited to past or future dates, and
 * reports the chosen day to an onDateChanged callback as a Calendar.
 */
package com.taldetix.htwettoe.drawer.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import com.taldetix.htwettoe.R;

import java.util.Calendar;

@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    public int avilableDateCondition;
    public Context context;
    public onDateChanged onDateChanged;

    public DatePickerFragment() {
    }

    /**
     * If Android re-creates the fragment it uses the empty constructor, which leaves context and
     * the callback null and the condition at 0.
     */
    @SuppressLint("ValidFragment")
    public DatePickerFragment(Context context, DatePickerFragment.onDateChanged onDateChanged,int avilableDateCondition) {
        this.context=context;
        this.onDateChanged=onDateChanged;
        this.avilableDateCondition = avilableDateCondition;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it

        DatePickerDialog dialog =  new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, this, year, month,day);

        // Condition 0 allows only dates up to one second before now, 1 allows only dates from that
        // moment on, and any other value leaves the picker unlimited.
        if(avilableDateCondition == 0){
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
        }
        else if(avilableDateCondition == 1){
            dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        }

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        final Calendar c = Calendar.getInstance();
        // The time of day stays at the current time, and month is zero-based as the picker
        // delivers it, so March arrives as 2.
        c.set(year, month, day);
        if (onDateChanged != null) {
            onDateChanged.loadDateData(c);
        }
    }

    public interface onDateChanged{
        void loadDateData(Calendar calendar);
    }
}
