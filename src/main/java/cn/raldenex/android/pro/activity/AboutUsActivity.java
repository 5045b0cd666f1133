/*
 * Shows a fixed about-us screen: it inflates its layout, sets the title from a string resource and
 * gives the back view a close listener made once per activity.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    /**
     * Built during field initialisation, so the listener holds this activity from construction
     * onward, before onCreate runs.
     */
    View.OnClickListener backListener = new AboutUsCloseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView titleView = (TextView) findViewById(R.id.view_title);
        titleView.setText(R.string.label_about_us);
        findViewById(R.id.view_back).setOnClickListener(backListener);
    }
}
