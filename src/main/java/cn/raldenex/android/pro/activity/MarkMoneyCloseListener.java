/*
 * Finishes the MarkMoneyActivity this listener was built with whenever the bound view is clicked,
 * closing that screen.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 关闭按钮点击监听器 */
class MarkMoneyCloseListener implements View.OnClickListener {

    final MarkMoneyActivity activity;

    MarkMoneyCloseListener(MarkMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
