/*
 * Shows the user's withdrawable income. After binding views it sends a BalanceTotalRequest whose
 * result goes to BalanceTotalCallback, while the progress bar is visible. The withdraw action
 * reads the amount back from balanceView's text, so that text must already hold the figure when
 * the button is pressed. The two layout rows open BillActivity and UnBillActivity.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.BalanceTotalRequest;
import cn.raldenex.android.pro.integration.result.BalanceTotalResult;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

/**
 * Description:我的收入(可提现)
 **/
public class MyIncomeActivity extends BaseActivity implements  View.OnClickListener {

    private Toolbar toolbar;
    private TextView titleView;
    private RelativeLayout billLayout,unBillLayout;

    ProgressBar loadingBar;
    TextView balanceView,frozenView,pendingView,settledView,withdrawButton;
    /**
     * Set only in withdraw, from the parsed text of balanceView.
     */
    double balance;
    /**
     * Starts as an empty Balance object, so it is never null before the balance result arrives.
     */
    BalanceTotalResult.Balance balanceData = new BalanceTotalResult.Balance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        initViews();
    }

    private void initViews(){
        bindViews();
        setupToolbar();
        setListeners();
        // This must come after setListeners, because setOnClickListener makes a view clickable
        // again; swapping the two lines would leave the withdraw button clickable.
        withdrawButton.setClickable(false);
        loadBalance();
    }

    private void bindViews(){
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        withdrawButton = (TextView) findViewById(R.id.bt_withdraw);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        pendingView = (TextView) findViewById(R.id.tv_pending);
        frozenView = (TextView) findViewById(R.id.tv_frozen);
        settledView = (TextView) findViewById(R.id.tv_settled);
        billLayout = (RelativeLayout) findViewById(R.id.rl_bill);
        unBillLayout = (RelativeLayout) findViewById(R.id.rl_unbill);
    }

    private void setListeners(){
        withdrawButton.setOnClickListener(this);
        billLayout.setOnClickListener(this);
        unBillLayout.setOnClickListener(this);
    }

    private void setupToolbar(){
        titleView.setText(R.string.str_my_income);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new MyIncomeCloseListener(this));
    }

    private void loadBalance(){
        // The bar is shown before the request goes out; requestBalance itself does not hide it.
        loadingBar.setVisibility(View.VISIBLE);
        requestBalance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_withdraw:
                withdraw();
                break;
            case R.id.rl_bill:
                startActivity(new Intent(this, BillActivity.class));
                break;
            case R.id.rl_unbill:
                startActivity(new Intent(this, UnBillActivity.class));
                break;
        }
    }

    private void withdraw(){
        String entireBalance = balanceView.getText().toString();
        // The first character of the shown text is dropped and the rest is parsed, so a text of
        // one symbol followed by 12.50 gives 12.5. Text that is empty or not numeric after its
        // first character throws instead of giving a value.
        balance = Double.parseDouble(entireBalance.substring(1,entireBalance.length()));
        // A zero or negative amount only shows a toast; otherwise WithdrawActivity opens and this
        // screen finishes.
        if (balance <= 0) {
            ToastUtil.showToast(App.getInstance(), "暂无可提现金额");
        }else{
            startActivity(new Intent(this, WithdrawActivity.class));
            finish();
        }
    }

    /*获取现在的余额*/
    private void requestBalance(){
        BalanceTotalRequest request = new BalanceTotalRequest();
        getRequestManager().execute(this, request, BalanceTotalResult.class, new BalanceTotalCallback(this));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyIncomeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyIncomeActivity");
        MobclickAgent.onPause(this);
    }
}
