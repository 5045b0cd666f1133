/*
 * Routes clicks for NameVerifyActivity by view id. leftMenu finishes the activity, image_content
 * opens the image-source dialog through AppHelper with the activity as its host, and any other
 * view is ignored.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.AppHelper;

/** 各按钮点击监听器 */
class NameVerifyClickListener implements View.OnClickListener {

    final NameVerifyActivity activity;

    NameVerifyClickListener(NameVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftMenu:
                activity.finish();
                break;
            case R.id.image_content:
                AppHelper.showImageSourceDialog(activity);
                break;
            default:
                break;
        }
    }
}
