/*
 * Toggles a district cell in the grid when it is tapped, redraws the grid, and sends the whole
 * current selection to the activity's teach-area edit as one joined string.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.raldenex.android.pro.adapter.DistrictGridAdapter;
import cn.raldenex.android.pro.utils.AppHelper;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final TeachAreaActivity activity;
    final DistrictGridAdapter adapter;

    AreaItemClickListener(TeachAreaActivity activity, DistrictGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggleSelection(position);
        // Redraws the grid so the toggled cell shows its new selection state.
        adapter.notifyDataSetInvalidated();

        String teachAreas = AppHelper.joinStrings(adapter.getSelectedIds());
        activity.editTeachArea(teachAreas);
    }

}
