/*
 * Finishes the OrderListActivity this listener was built with when the bound view is clicked,
 * closing the order list.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class OrderListCloseListener implements View.OnClickListener {

    final OrderListActivity activity;

    OrderListCloseListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
