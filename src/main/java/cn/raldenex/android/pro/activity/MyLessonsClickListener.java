/*
 * Routes clicks for MyLessonsActivity by view id. A click on iv_back finishes the activity, and a
 * click on any other view does nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

/** 各按钮点击监听器 */
class MyLessonsClickListener implements View.OnClickListener {

    final MyLessonsActivity activity;

    MyLessonsClickListener(MyLessonsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
