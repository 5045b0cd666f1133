/*
 * Shows the user's wallet balance and reward list. onCreate sets the layout, sets up the toolbar
 * with a close listener and binds the views. loadBalance then sends a MarkMoneyRequest carrying
 * App's current token to GetBalanceCallback, which is given this activity. showBalance fills the
 * screen from a GetBalanceResult, and the withdraw view opens MyIncomeActivity through onClick.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.MarkMoneyAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.MarkMoneyRequest;
import cn.raldenex.android.pro.integration.result.GetBalanceResult;

import com.umeng.analytics.MobclickAgent;

public class MarkMoneyActivity extends BaseActivity implements
		View.OnClickListener {

	private Toolbar toolbar;
	ProgressBar progressBar;
	private TextView titleText;
	private TextView balanceText, totalText, withdrawButton;
	private ListView rewardList;
	private MarkMoneyAdapter rewardAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marked_money);

		initToolbar();
		bindViews();
		loadBalance();
	}

	private void initToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleText = (TextView) findViewById(R.id.toolbar_title);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		progressBar.setVisibility(View.VISIBLE);
		titleText.setText(R.string.marked_money_title);

		toolbar.setNavigationIcon(R.drawable.ic_menu_close_clear_cancel);
		toolbar.setNavigationOnClickListener(new MarkMoneyCloseListener(this));

	}

	private void bindViews() {
		balanceText = (TextView) findViewById(R.id.balance);
		totalText = (TextView) findViewById(R.id.total);
		withdrawButton = (TextView) findViewById(R.id.render);
		withdrawButton.setOnClickListener(this);
		rewardList = (ListView) findViewById(R.id.reward_list);
	}

	private void loadBalance() {
		MarkMoneyRequest request = new MarkMoneyRequest();
		request.token = App.getInstance().getToken();
		getRequestManager().execute(this, request,
				GetBalanceResult.class, new GetBalanceCallback(this));
	}

	/**
	 * The wallet string is parsed as a double before display, so 12 shows as 12.0 and 12.50 as
	 * 12.5; an empty or null wallet leaves the balance text unchanged. The reward adapter and the
	 * item click listener are set either way, and the listener holds the whole result.
	 */
	final void showBalance(GetBalanceResult result) {

		if (!TextUtils.isEmpty(result.getData().getWallet())) {
			double balance = Double.parseDouble(result.getData().getWallet());

			balanceText.setText(balance + "");
		}

		rewardAdapter = new MarkMoneyAdapter(this, result.data.getReward());
		rewardList.setAdapter(rewardAdapter);
		rewardList.setOnItemClickListener(new MarkMoneyItemClickListener(this,
				result));

	}

	@Override
	public void onClick(View view) {

		Intent intent = null;

		// In this file only withdrawButton registers this listener; the common_cancel and
		// home_back cases both finish the screen.
		switch (view.getId()) {

		case R.id.common_cancel:
			finish();
			break;
		case R.id.render:
			intent = new Intent(this, MyIncomeActivity.class);
			startActivity(intent);
			break;
		case R.id.home_back:
			finish();
			break;
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MarkMoneyActivity");
 		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();		
		MobclickAgent.onPageEnd("MarkMoneyActivity");
 		MobclickAgent.onPause(this);
	}
}
