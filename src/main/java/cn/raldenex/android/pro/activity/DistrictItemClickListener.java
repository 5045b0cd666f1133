/*
 * Marks the tapped district as selected in the list, redraws the list, and asks the activity to
 * load landmarks for that district.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.raldenex.android.pro.adapter.DistrictAdapter;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final TeachAreaActivity activity;
    final DistrictAdapter adapter;

    DistrictItemClickListener(TeachAreaActivity activity, DistrictAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        // The item is read from the parent view's adapter, so the cast assumes that adapter holds
        // district entities; the district's id, not its name, is passed on.
        GetDistrictByCityNameResult.DisctrictEntity district = (GetDistrictByCityNameResult.DisctrictEntity)parent
                .getItemAtPosition(position);
        String districtId = district.getId();
        activity.loadLandmarks(districtId);
    }

}
