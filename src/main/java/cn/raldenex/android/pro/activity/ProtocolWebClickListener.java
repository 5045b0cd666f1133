/*
 * Closes the protocol web screen when the toolbar's left button is clicked; every other view id
 * falls to the default case and does nothing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class ProtocolWebClickListener implements View.OnClickListener {
    final ProtocolWebActivity activity;

    ProtocolWebClickListener(ProtocolWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_left:
                activity.finish();
                break;

            default:
                break;
        }

    }
}
