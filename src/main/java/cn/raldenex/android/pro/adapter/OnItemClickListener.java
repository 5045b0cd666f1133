/*
 * Receives the clicked row view and its adapter position.
 */
package cn.raldenex.android.pro.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
