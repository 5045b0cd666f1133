/*
 * Takes the date chosen in the birthday picker, keeps it in the shared calendar, shows it as text
 * and asks the activity to save that same text.
 */
package cn.raldenex.android.pro.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

class BirthdayPickedListener implements DatePickerDialog.OnDateSetListener {
    final CommonInfoActivity activity;
    final Calendar calendar;
    final TextView birthdayView;

    BirthdayPickedListener(CommonInfoActivity activity, Calendar calendar, TextView birthdayView) {
        this.activity = activity;
        this.calendar = calendar;
        this.birthdayView = birthdayView;
    }


    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        calendar.set(year, month, day);


        // DatePicker months start at 0, so 1 is added with no zero padding: year 2000, month 2,
        // day 5 shows "2000-3-5".
        birthdayView.setText(year + "-" + (month + 1) + "-" + day);

        activity.saveBirthday(birthdayView.getText().toString());

    }

}
