/*
 * Confirm handler for the level picker dialog. It stores the levelList entry that matches the
 * picker's value as selectedLevel and shows that entry's name.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class CertLevelPickListener implements DialogInterface.OnClickListener{
    final CertificationActivity activity;
    final MaterialNumberPicker picker;


    CertLevelPickListener(CertificationActivity activity, final MaterialNumberPicker picker){
        this.activity=activity;
        this.picker=picker;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The picker counts from 1 while levelList counts from 0, so a value of 3 selects
        // levelList.get(2).
        int index = picker.getValue() - 1;
        activity.selectedLevel = activity.levelList.get(index);

        activity.levelView.setText(activity.selectedLevel.getName());
    }
}
