/*
 * Caches one mark-money row's title, subtitle and icon views so that MarkMoneyAdapter looks them
 * up only when the row is inflated.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class MarkMoneyViewHolder {

	final MarkMoneyAdapter adapter;
	public TextView titleText;
	public TextView subTitleText;
	ImageView icon;
	public MarkMoneyViewHolder(MarkMoneyAdapter adapter) {
		this.adapter = adapter;
	}

}
