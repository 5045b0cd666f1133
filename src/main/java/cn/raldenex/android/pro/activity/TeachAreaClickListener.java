/*
 * Handles the teach area toolbar: the back button closes the screen and the select field opens the
 * city picker through the activity; other ids do nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class TeachAreaClickListener implements View.OnClickListener {
    final TeachAreaActivity activity;

    TeachAreaClickListener(TeachAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                activity.finish();
                break;
            case R.id.tv_select:
                activity.showCityPicker();
                break;

            default:
                break;
        }
    }
}
