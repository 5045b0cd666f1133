package cn.raldenex.android.pro.adapter;

import android.widget.TextView;

/**
 * View cache kept as the grid item's tag. nameText is reassigned in every getView.
 */
public class DistrictViewHolder {

	final DistrictGridAdapter adapter;
	public TextView nameText;

	public DistrictViewHolder(DistrictGridAdapter adapter) {
		this.adapter = adapter;
	}

}
