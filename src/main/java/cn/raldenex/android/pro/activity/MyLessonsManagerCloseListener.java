/*
 * Finishes the MyLessonsManagerActivity this listener was built with when the bound view is
 * clicked; no other state is touched.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 退出按钮点击监听器 */
class MyLessonsManagerCloseListener implements View.OnClickListener {

    final MyLessonsManagerActivity activity;

    MyLessonsManagerCloseListener(MyLessonsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
