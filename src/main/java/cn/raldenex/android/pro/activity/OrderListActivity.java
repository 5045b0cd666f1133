/*
 * Paged list of the user's orders on BaseListBackActivity. loadPage requests one page and tells
 * OrderListCallback whether the loading view was shown; only the first load in onCreate shows it,
 * while refresh and load-more do not. showOrders records the page counters from a response and
 * appends its orders. loadMore fetches the next page only while currentPage is below totalPage.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.OrderAdapter;
import cn.raldenex.android.pro.integration.request.GetOrderListRequest;
import cn.raldenex.android.pro.integration.result.GetOrderListResult;

import com.umeng.analytics.MobclickAgent;

public class OrderListActivity extends BaseListBackActivity implements View.OnClickListener {

	private static String tag = "OrderListActivity";
	
	private OrderAdapter adapter;
	
	private int totalPage = 1;
	private int currentPage = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitleText("我的订单");
		adapter = new OrderAdapter();
		getRecyclerView().setAdapter(adapter);
		getRecyclerView().setItemViewCacheSize(30);
		
		// The back control is served by OrderListCloseListener rather than by this activity's
		// onClick.
		findViewById(R.id.leftMenu).setOnClickListener(new OrderListCloseListener(this));
		
		loadPage(1, true);
	}

	@Override
	protected void loadData() {
		// A refresh clears the adapter before page 1 arrives, so rows are not duplicated.
		adapter.clearOrders();
		loadPage(1, false);
	}

	@Override
	protected void loadMore() {
		// For example, currentPage 1 of 2 loads page 2; at page 2 of 2 nothing happens.
		if(currentPage + 1 <= totalPage){
			showToast("加载更多", Toast.LENGTH_SHORT);
			loadPage(currentPage+1,false);
		}
	}

	public void showOrders(GetOrderListResult response) {
		totalPage = response.data.getTotalpage();
		currentPage = response.data.getCurrentpage();

		adapter.addOrders(response.data.getOrder());
	}

	public void loadPage(int page, boolean showLoading) {
		if(showLoading) {showLoading();}

		GetOrderListRequest request = new GetOrderListRequest();
		request.page = page;
		// The showLoading flag is passed to the callback so it can match the state set here.
		getRequestManager().execute(this, request, GetOrderListResult.class, new OrderListCallback(this, showLoading));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("OrderListActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("OrderListActivity");
		MobclickAgent.onPause(this);
	}

	
}
