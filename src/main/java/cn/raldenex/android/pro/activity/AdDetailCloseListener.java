/*
 * Finishes the AdDetailActivity this listener was built with whenever the bound view is clicked,
 * closing that screen.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 关闭按钮点击监听器 */
class AdDetailCloseListener implements View.OnClickListener {

    final AdDetailActivity activity;

    AdDetailCloseListener(AdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
