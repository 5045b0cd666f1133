/*
 * Handles toolbar menu clicks for MyPageActivity. The share item opens the activity's shareMenu
 * popup at the bottom centre of contentLayout, with no offset.
 */
package cn.raldenex.android.pro.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import cn.raldenex.android.pro.R;

/** 菜单项点击事件监听器 */
class MyPageMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    final MyPageActivity activity;

    MyPageMenuItemClickListener(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                activity.shareMenu.showAtLocation(activity.contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
        // Returns true for every item, including ids with no case, so every menu click counts as
        // handled.
        return true;
    }
}
