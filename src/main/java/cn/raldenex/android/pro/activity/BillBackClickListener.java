/*
 * Finishes the BillActivity on any click, regardless of which view was tapped.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class BillBackClickListener implements View.OnClickListener {

    final BillActivity activity;

    BillBackClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
