/*
 * Click listener that finishes the BaseListBackActivity it was built with, whichever view it is
 * attached to.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class BaseListBackClickListener implements View.OnClickListener {

    final BaseListBackActivity activity;

    BaseListBackClickListener(BaseListBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
