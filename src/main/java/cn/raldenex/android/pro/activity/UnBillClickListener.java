/*
 * Finishes the UnBillActivity on any click, whichever view it is attached to.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class UnBillClickListener implements View.OnClickListener {

    final UnBillActivity activity;

    UnBillClickListener(UnBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
