/*
 * Builds the settings screen: seven views, from the toolbar back button to logout, share one
 * SettingsClickListener that is given this activity. callService opens a dialog through
 * BaseActivity.showDialog showing the service number, with CallPhoneDialogListener as its only
 * listener. Umeng page tracking marks each resume and pause.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initViews();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.settings);
        this.findViewById(R.id.btn_toolbar_left).setOnClickListener(clickListener);
        this.findViewById(R.id.tv_get_service).setOnClickListener(clickListener);
        this.findViewById(R.id.ll_protocol).setOnClickListener(clickListener);
        this.findViewById(R.id.ll_version).setOnClickListener(clickListener);
        this.findViewById(R.id.ll_contact_us).setOnClickListener(clickListener);
        this.findViewById(R.id.ll_share).setOnClickListener(clickListener);
        this.findViewById(R.id.ll_logout).setOnClickListener(clickListener);
    }

    /**
     * Initialized with the field, before onCreate, so initViews can attach the same instance to
     * all seven views.
     */
    View.OnClickListener clickListener = new SettingsClickListener(this);

    public void callService() {
        // Only the last listener argument is non-null; the other button gets no listener.
        showDialog("010-5550-0100", null, "取消", null, "呼叫", new CallPhoneDialogListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SettingsActivity");
        MobclickAgent.onResume(SettingsActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingsActivity");
        MobclickAgent.onPause(SettingsActivity.this);
    }
}
