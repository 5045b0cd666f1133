/*
 * Holds one honour cell's image and name views, which HonorAdapter.getView assigns each time it
 * binds that cell.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class HonorViewHolder {

	final HonorAdapter adapter;
	public TextView nameText;
	public ImageView image;

	public HonorViewHolder(HonorAdapter adapter) {
		this.adapter = adapter;
	}

}
