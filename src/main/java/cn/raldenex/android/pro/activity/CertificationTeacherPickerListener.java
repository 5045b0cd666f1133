/*
 * Saves the teacher chosen in the picker dialog as the activity's selectedTeacher.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class CertificationTeacherPickerListener implements
        DialogInterface.OnClickListener {

    final CertificationActivity activity;
    final MaterialNumberPicker picker;

    CertificationTeacherPickerListener(CertificationActivity activity,
            MaterialNumberPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Picker values are one-based while teacherList is zero-based: value 1 selects index 0,
        // and value 3 selects index 2.
        final int selectedIndex = picker.getValue() - 1;
        activity.selectedTeacher = activity.teacherList.get(selectedIndex);
    }

}
