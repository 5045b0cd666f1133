/*
 * Guards the date list on ModifyCourseTimeActivity. Tapping any date other than the activity's
 * current date only shows a toast saying it cannot be changed. Tapping the current date does
 * nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.adapter.ItemClickListener;
import cn.raldenex.android.pro.utils.ToastUtil;

/** 日期项点击监听器 */
class CourseDateClickListener implements ItemClickListener {

    final ModifyCourseTimeActivity activity;

    CourseDateClickListener(ModifyCourseTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!activity.date.equals(activity.dateItems.get(position).getDate())) {
            ToastUtil.showToast(App.getInstance(), "当前日期不可修改哦~");
        }
    }
}
