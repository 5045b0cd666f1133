/*
 * Shows the pending-income screen as two tabs, orders and money, each titled with a total and a
 * count. onCreate binds the views, sets up the toolbar and requests the first balance page with
 * the progress bar shown. UnBillCallback receives the result. setupTabs builds the titles from
 * balanceData and attaches both list fragments to the pager and the tab bar.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.FragmentTitleAdapter;
import cn.raldenex.android.pro.fragment.MyMoneyFragment;
import cn.raldenex.android.pro.fragment.MyOrderFragment;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.BalanceRequest;
import cn.raldenex.android.pro.integration.result.BalanceListResult;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class UnBillActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private TextView titleView;

    /**
     * Starts as an empty object so setupTabs can read it before any data arrives. Null or empty
     * prices skip the parse and leave the totals at their current value, 0.0 at first.
     */
    BalanceListResult.BalanceData balanceData = new BalanceListResult.BalanceData();
    private double orderTotal;
    private double moneyTotal;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbill);

        initViews();
    }

    private void initViews() {
        bindViews();
        setupToolbar();
        loadBalance();
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    }

    private void setupToolbar() {
        titleView.setText("待入账");
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new UnBillClickListener(this));
    }

    private void loadBalance() {
        progressBar.setVisibility(View.VISIBLE);
        // Asks for page 1 with type "1" and status "0", passed as strings as BalanceRequest takes
        // them.
        loadBalanceList(1, "1", "0");
    }

    /**
     * Non-empty prices must be numeric, or parseDouble throws NumberFormatException. Totals print
     * as doubles: a price of "100" gives the orderin text, then ￥100.0, a newline and 共<count>单.
     */
    final void setupTabs() {
        if (!TextUtils.isEmpty(balanceData.getOrder_total_price())) {
            orderTotal = Double.parseDouble(balanceData.getOrder_total_price());
        }
        if (!TextUtils.isEmpty(balanceData.getMoney_total_price())) {
            moneyTotal = Double.parseDouble(balanceData.getMoney_total_price());
        }

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.orderin) + "￥" + orderTotal + "\n共" + balanceData.getOrder_conut() + "单");
        titles.add(getString(R.string.moneyin) + "￥" + moneyTotal + "\n共" + balanceData.getMoney_conut() + "单");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Both fragments get "0", the same status string the balance request sends.
        fragments.add(MyOrderFragment.newInstance("0"));
        fragments.add(MyMoneyFragment.newInstance("0"));

        FragmentTitleAdapter fragmentTitleAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), this, titles, fragments);
        // The adapter is set on the pager before setupWithViewPager, which reads the tab titles
        // from that adapter.
        viewPager.setAdapter(fragmentTitleAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void loadBalanceList(int page, String type, String status) {
        BalanceRequest request = new BalanceRequest();
        request.token = App.getInstance().getToken();
        // The page number is sent as a decimal string, so 1 becomes "1".
        request.page = "" + page;
        request.type = type;
        request.status = status;
        getRequestManager().execute(this, request, BalanceListResult.class,
                new UnBillCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
