/*
 * Finishes the MyIncomeActivity this listener was built with when the bound view is clicked,
 * closing the income screen.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 退出按钮点击监听器 */
class MyIncomeCloseListener implements View.OnClickListener {

    final MyIncomeActivity activity;

    MyIncomeCloseListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
