/*
 * Finishes the MyPageActivity this listener was built with when the bound view is clicked, closing
 * that page.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 退出按钮点击监听器 */
class MyPageCloseListener implements View.OnClickListener {

    final MyPageActivity activity;

    MyPageCloseListener(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
