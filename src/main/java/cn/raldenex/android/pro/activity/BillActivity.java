/*
 * Shows credited earnings as two tabs, orders and shop money, each headed with its total and
 * count. onCreate finds the views, sets up the toolbar, shows the toolbar progress bar and
 * requests page 1 of the balance list, with BillCallback as the handler. updateTabs builds the tab
 * titles from balanceData, so it shows real figures only after balanceData holds response data.
 * Both tabs' fragments are created with the argument "1".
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

public class BillActivity extends BaseActivity {
    private Toolbar toolbar;

    private TextView titleView;
    ProgressBar progressBar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Each total stays 0.0 when its matching string in balanceData is empty.
     */
    private double orderTotal;
    private double moneyTotal;

    /**
     * Starts as an empty object, so updateTabs can read it even before any response has been
     * stored.
     */
    BalanceListResult.BalanceData balanceData = new BalanceListResult.BalanceData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        initViews();
    }

    private void initViews() {
        findViews();
        setupToolbar();
        loadData();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        progressBar = (ProgressBar) findViewById(R.id.toolbar_progressbar);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    private void setupToolbar() {
        titleView.setText("已入账");
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new BillBackClickListener(this));
    }

    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        // Asks for page 1 with type and status both "1"; the progress bar is left visible here.
        loadBalanceList(1, "1", "1");
    }

    /**
     * Each call builds a new adapter and fragment list and links the tabs again. Totals are parsed
     * with Double.parseDouble, so a non-numeric total string throws NumberFormatException.
     * Example: an order total of "12" gives 12.0, and the first title becomes the order label,
     * then ￥12.0, a line break and the order count.
     */
    final void updateTabs() {
        if (!TextUtils.isEmpty(balanceData.getOrder_total_price())) {
            orderTotal = Double.parseDouble(balanceData.getOrder_total_price());
        }
        if (!TextUtils.isEmpty(balanceData.getMoney_total_price())) {
            moneyTotal = Double.parseDouble(balanceData.getMoney_total_price());
        }
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.title_order_shop) + "￥" + orderTotal + "\n共" + balanceData.getOrder_conut()+"单");
        titles.add(getString(R.string.title_shop_money) + "￥" + moneyTotal + "\n共" + balanceData.getMoney_conut()+"单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyOrderFragment.newInstance("1"));
        fragments.add(MyMoneyFragment.newInstance("1"));
        FragmentTitleAdapter fragmentTitleAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), this, titles, fragments);
        viewPager.setAdapter(fragmentTitleAdapter);
        // Must follow setAdapter, because the tabs take their titles and count from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void loadBalanceList(int page, String type, String status) {
        BalanceRequest request = new BalanceRequest();
        // The token comes from the application singleton, and the page number becomes a string by
        // concatenation with an empty string.
        request.token = App.getInstance().getToken();
        request.page = "" + page;
        request.type = type;
        request.status = status;
        getRequestManager().execute(this, request, BalanceListResult.class, new BillCallback(this));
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
