/*
 * Routes BodyStyleActivity title-bar clicks: back finishes, save sends the adapter's available
 * items and leaves edit mode, and edit toggles the mode. The last two always end with initViews so
 * the screen redraws for the new isEditing value.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class BodyStyleClickListener implements View.OnClickListener {

    final BodyStyleActivity activity;

    BodyStyleClickListener(BodyStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                activity.finish();
                break;
            case R.id.tv_title_right:
                // 保存
                if (null != activity.adapter) {
                    activity.saveEditedPics(activity.adapter.getAvailableItems());
                }
                activity.isEditing = false;
                activity.initViews();
                break;
            case R.id.view_right_title:
                // 编辑
                activity.isEditing = !activity.isEditing;
                activity.initViews();
                break;
        }
    }
}
