/*
 * Click listener for TeachCareerActivity that finishes the activity when the toolbar back view is
 * tapped and ignores every other id.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class TeachCareerClickListener implements View.OnClickListener {

    final TeachCareerActivity activity;

    TeachCareerClickListener(TeachCareerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                activity.finish();
                break;
        }
    }
}
