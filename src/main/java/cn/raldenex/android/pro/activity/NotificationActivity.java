/*
 * Paged notification list built on BaseListBackActivity. loadPage shows the loading state and
 * requests one page through NotificationCallback. showNotifications takes a response, records its
 * total and current page, and appends its notices to the adapter. A refresh clears the list and
 * starts again from page 1, while loadMore asks for the next page only while one remains.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.widget.Toast;

import cn.raldenex.android.pro.adapter.NoticeAdapter;
import cn.raldenex.android.pro.integration.bean.NotificationEntity;
import cn.raldenex.android.pro.integration.request.NotificationRequest;

import com.umeng.analytics.MobclickAgent;

/**
 * 我的通知页面
 */
public class NotificationActivity extends BaseListBackActivity {

	NoticeAdapter adapter;

	int totalPage = 1;
	int currentPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("通知");
		adapter = new NoticeAdapter();
		getRecyclerView().setAdapter(adapter);
		getRecyclerView().setItemViewCacheSize(30);

		loadPage(1);
	}

	@Override
	protected void loadData() {
		adapter.clearNotices();
		loadPage(1);
	}

	@Override
	protected void loadMore() {
		// With currentPage 2 and totalPage 3, page 3 is loaded; at page 3 of 3 nothing happens.
		if (currentPage + 1 <= totalPage) {
			showToast("加载更多", Toast.LENGTH_SHORT);
			loadPage(currentPage + 1);
		}
	}

	public void showNotifications(NotificationEntity response) {
		// These counters come from the response, so loadMore depends on each loaded page updating
		// them.
		totalPage = response.totalpage;
		currentPage = response.currentpage;

		adapter.addNotices(response.data.notice);
	}

	public void loadPage(int page) {
		setRefreshing(true);
		showLoading();

		NotificationRequest request = new NotificationRequest();
		request.page = page;
		getRequestManager().execute(this, request,
				NotificationEntity.class, new NotificationCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NotificationActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NotificationActivity");
		MobclickAgent.onPause(this);
	}

}
