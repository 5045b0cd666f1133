/*
 * On dialog confirm, maps the picker's value to a city entry, records it and its pinyin on the
 * activity, shows its name, and starts loading that city's districts.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

import cn.raldenex.android.pro.widget.MaterialNumberPicker;

class AreaPickerConfirmListener implements DialogInterface.OnClickListener {
    final TeachAreaActivity activity;
    final MaterialNumberPicker picker;

    AreaPickerConfirmListener(TeachAreaActivity activity, MaterialNumberPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The picker counts from 1 while the city list counts from 0, so a picker value of 1
        // selects the entry at index 0.
        int index = picker.getValue() - 1;
        activity.selectedEntity = activity.cityResult
                .getData().get(index);
        activity.selectedArea = activity.selectedEntity.getPinyin();
        activity.areaView.setText(activity.selectedEntity.getName());
        activity.loadDistricts(activity.selectedEntity.getPinyin());
    }

}
