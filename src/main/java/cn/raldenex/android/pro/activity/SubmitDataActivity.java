/*
 * Menu screen for submitting verification material. Three rows open the real-name, certificate and
 * honor screens, and the toolbar's back button is handled by SubmitDataClickListener. On creation,
 * a VerifyStatusFragment is placed into verify_status_container. initView must run after
 * setContentView, because bindViews looks up the views in that layout, and setupToolbar and
 * setClickListeners then use the fields bindViews fills.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.view.VerifyStatusFragment;

import com.umeng.analytics.MobclickAgent;

public class SubmitDataActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView titleView;
    private RelativeLayout nameVerifyLayout;
    private RelativeLayout certificationLayout;
    private RelativeLayout honorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_data);
        initView();
        // replace leaves this one fragment in the container. After a configuration change it also
        // swaps out the instance the fragment manager restored, so two status fragments never
        // stack up.
        getSupportFragmentManager().beginTransaction().replace(R.id.verify_status_container, new VerifyStatusFragment()).commit();
    }

    private void initView() {
        bindViews();
        setupToolbar();
        setClickListeners();
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        nameVerifyLayout = (RelativeLayout) findViewById(R.id.nameverify_layout);
        certificationLayout = (RelativeLayout) findViewById(R.id.certification_layout);
        honorLayout = (RelativeLayout) findViewById(R.id.honor_layout);
    }

    private void setupToolbar() {
        titleView.setText("实名、证书审核");
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new SubmitDataClickListener(this));
    }

    private void setClickListeners() {
        nameVerifyLayout.setOnClickListener(this);
        certificationLayout.setOnClickListener(this);
        honorLayout.setOnClickListener(this);
    }

    /**
     * The activity itself listens to the three rows. Each case only starts the next screen and
     * leaves this one on the back stack. Ids not listed fall through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 实名
            case R.id.nameverify_layout:
                startActivity(new Intent(SubmitDataActivity.this, NameVerifyActivity.class));
                break;

            // 证书
            case R.id.certification_layout:
                startActivity(new Intent(SubmitDataActivity.this, CertificationActivity.class));
                break;

            // 荣誉
            case R.id.honor_layout:
                startActivity(new Intent(SubmitDataActivity.this, HonorCertificationActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SubmitDataActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SubmitDataActivity");
        MobclickAgent.onPause(this);
    }

}
