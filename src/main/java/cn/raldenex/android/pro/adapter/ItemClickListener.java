/*
 * Callback that DateViewHolder uses to report a tapped row and its position.
 */
package cn.raldenex.android.pro.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
