/*
 * Holds a year row's text view and the adapter that created the holder.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.TextView;

public class YearHolder {

   public TextView yearView;

    final YearAdapter adapter;

    public YearHolder(YearAdapter adapter) {
        this.adapter = adapter;
    }
}
