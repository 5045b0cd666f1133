/*
 * Groups the root view, image and check box of one grid cell together with the ImageGridAdapter
 * that created the holder.
 */
package cn.raldenex.android.pro.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

public class CheckItemHolder {

    final ImageGridAdapter owner;
    public View rootView;
    public ImageView imageView;
    public CheckBox checkBox;

    public CheckItemHolder(ImageGridAdapter owner) {
        this.owner = owner;
    }


}
