/*
 * On confirm, reads the picker's value, shows it in the teaching years view and saves it as a
 * decimal string; a value of 5 shows and sends "5".
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.widget.NumberPicker;

class ExperiencePickerListener implements DialogInterface.OnClickListener {
    final CommonInfoActivity activity;
    final NumberPicker picker;


    ExperiencePickerListener(CommonInfoActivity activity, NumberPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int value = picker.getValue();
        activity.teachYearView.setText(value + "");
        activity.saveTeachYear(String.valueOf(value));
    }

}
