/*
 * Reacts to a cell's check box: checking it adds the URL found at the fixed position in the
 * owner's items to the owner's removedItems, and unchecking it removes that URL again.
 */
package cn.raldenex.android.pro.adapter;

import android.widget.CompoundButton;

/**
 * 复选框事件
 */
class CheckedItemListener implements CompoundButton.OnCheckedChangeListener {

    final ImageGridAdapter owner;
    final int position;

    CheckedItemListener(ImageGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String url = owner.items.get(position);
        if(isChecked){
            owner.removedItems.add(url);
        }else{
            owner.removedItems.remove(url);
        }
    }
}
