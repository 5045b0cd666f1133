package cn.raldenex.android.pro.adapter;

import android.widget.TextView;

/**
 * View cache kept as the grid item's tag. nameText is reassigned in every getView.
 */
public class DistrictViewHolder {

	final DistrictAdapter2 outer;
	public TextView nameText;

	public DistrictViewHolder(DistrictAdapter2 outer) {
		this.outer = outer;
	}

}
