/*
 * Shows a date picker that opens on today and passes the chosen date, as a string, to the
 * DateSelected callback. The "dateFlag" argument is read in onCreateDialog and kept in a field. It
 * sets both the date limit and the output format that onDateSet uses. setListener must be called
 * before the user picks a date, because onDateSet calls the listener directly.
 */
package com.galretix.kobelco.ui.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    Bundle mArgs;
    DatePickerDialog datePickerDialog = null;
    /**
     * Starts empty. With no flag, the picker takes the max-date branch and the day-month-name-year
     * format.
     */
    String dateFlag = "";
    DateSelected onDateSelectedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        try {
            this.mArgs = getArguments();
            // If there are no arguments, this call throws, the empty catch absorbs it, and
            // dateFlag keeps its empty default.
            dateFlag = mArgs.getString("dateFlag", "");
        } catch (Exception e) {

        }
        // Create a new instance of DatePickerDialog and return it
        datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The flag is compared ignoring case. For "salesDatePicker", a minimum of now blocks days
        // before today; any other flag gets a maximum of now, which blocks days after today.
        if (dateFlag.equalsIgnoreCase("salesDatePicker")) {
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        } else {
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Month names come from the default locale, in the same 0-based order as the month passed
        // in.
        String[] months = new DateFormatSymbols().getMonths();
        String selectedPickerDate;
        if (dateFlag.equalsIgnoreCase("datePickerReport")) {
            // The month is 0-based, hence the +1, and nothing is zero-padded: month index 2 and
            // day 5 give "<year>-3-5".
            selectedPickerDate = year + "-" + (month + 1) + "-" + day;
        } else if (dateFlag.equalsIgnoreCase("salesDatePicker")) {
            selectedPickerDate = year + "-" + (month + 1) + "-" + day;
        } else {
            // Month index 2 and day 5 give "5-March-<year>" in an English locale.
            selectedPickerDate = day + "-" + months[month] + "-" + year;
        }
        onDateSelectedListener.onDateSelected(selectedPickerDate);
    }

    public void setListener(DateSelected mListener) {
        this.onDateSelectedListener = mListener;
    }

    public interface DateSelected {
        void onDateSelected(String pickerDate);
    }
}
