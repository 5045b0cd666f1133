/*
 * Replaces the area field's loading text with the select prompt when run, using a case-insensitive
 * match, and leaves any other text, such as a chosen city, unchanged.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.R;

class AreaHintRunnable implements Runnable {
    final TeachAreaActivity activity;

    AreaHintRunnable(TeachAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.areaView.getText().toString()
                .equalsIgnoreCase(activity.getString(R.string.loading))) {
            activity.areaView.setText(activity.getString(R.string.click_to_select));
        }
    }
}
