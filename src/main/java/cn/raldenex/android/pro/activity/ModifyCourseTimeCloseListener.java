/*
 * Finishes the ModifyCourseTimeActivity this listener was built with when the bound view is
 * clicked; it does nothing else.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

/** 关闭按钮点击监听器 */
class ModifyCourseTimeCloseListener implements View.OnClickListener {

    final ModifyCourseTimeActivity activity;

    ModifyCourseTimeCloseListener(ModifyCourseTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
