/*
 * Holds a diploma row's image, name, jigou and level views plus the adapter that created the
 * holder.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class DiplomaHolder {

    public ImageView imageView;
    public TextView nameView;
    public TextView jigouView;
    public TextView levelView;

    final DiplomaAdapter adapter;

    public DiplomaHolder(DiplomaAdapter adapter) {
        this.adapter = adapter;
    }
}
