/*
 * Screen shown after a withdrawal that displays the payout type and amount passed in its starting
 * intent under KEY_WITHDRAW_TYPE and KEY_WITHDRAW_COUNT. The back arrow and the submit button
 * share one WithdrawResultClickListener, and resume and pause report the page to Umeng analytics.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class WithdrawResultActivity extends BaseActivity {

    TextView typeView;
    TextView countView;

    /**
     * Created by the field initializer before onCreate runs. One instance serves both buttons.
     */
    View.OnClickListener backClickListener = new WithdrawResultClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw_result);

        initViews();
    }

    private void initViews() {

        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.label_withdraw_result);

        View backButton = findViewById(R.id.back);
        backButton.setOnClickListener(backClickListener);

        typeView = (TextView) findViewById(R.id.withdraw_type);
        countView = (TextView) findViewById(R.id.withdraw_count);

        View submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(backClickListener);

        typeView.setText(getIntent().getStringExtra("KEY_WITHDRAW_TYPE"));
        // The amount gets a ￥ prefix. A missing extra concatenates as "null", so the view would
        // show ￥null.
        countView.setText("￥" + getIntent().getStringExtra("KEY_WITHDRAW_COUNT"));
    }

    @Override
    public void onResume() {

        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("WithdrawResultActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("WithdrawResultActivity");
        MobclickAgent.onPause(this);
    }
}
