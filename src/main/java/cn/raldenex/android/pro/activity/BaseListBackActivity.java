/*
 * Adds back-button handling to the list base activity: after the parent's onCreate, the view_back
 * view gets a listener built around this activity.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseListActivity;

public abstract class BaseListBackActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must have set a layout containing view_back, or
        // findViewById returns null here.
        findViewById(R.id.view_back).setOnClickListener(new BaseListBackClickListener(this));
    }

}
