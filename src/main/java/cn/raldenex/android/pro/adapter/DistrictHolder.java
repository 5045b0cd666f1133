/*
 * Holds a district row's name view and the adapter that created the holder.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.TextView;

public class DistrictHolder {

    public TextView nameView;

    final DistrictAdapter adapter;

    public DistrictHolder(DistrictAdapter adapter) {
        this.adapter = adapter;
    }
}
