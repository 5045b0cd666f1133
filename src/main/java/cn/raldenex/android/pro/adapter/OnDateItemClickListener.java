/*
 * Callback that DateItemViewHolder invokes with the tapped view and its position.
 */
package cn.raldenex.android.pro.adapter;

import android.view.View;

/**
 * Callback for a tapped date row. The position is the holder's getPosition() at the moment of the
 * click.
 */
public interface OnDateItemClickListener {
  void onItemClick(View view, int position);
}
