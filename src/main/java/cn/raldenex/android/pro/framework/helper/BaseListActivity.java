/*
 * Base activity for a pull-to-refresh list. onCreate inflates activity_my_fragment and wires the
 * swipe layout to onRefresh, which calls the subclass's loadData. It also attaches an
 * ActivityScrollListener that calls loadMore when the user scrolls to the end. Subclasses fill the
 * RecyclerView through getRecyclerView and call setRefreshing and showEmptyMessage as responses
 * arrive.
 */
package cn.raldenex.android.pro.framework.helper;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.view.BinduSwipeRefreshLayout;

public abstract class BaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	BinduSwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Created together with the instance, so it already exists when onCreate attaches it to the
	 * list.
	 */
	RecyclerView.OnScrollListener scrollListener = new ActivityScrollListener(this);
	View emptyView;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fragment);
		swipeRefreshLayout = (BinduSwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		emptyView = findViewById(R.id.empty);
		swipeRefreshLayout.setOnRefreshListener(this);
		recyclerView = (RecyclerView) findViewById(R.id.recycler);

		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// ActivityScrollListener casts the layout manager to LinearLayoutManager, so the manager
		// set above must stay a LinearLayoutManager.
		recyclerView.setOnScrollListener(scrollListener);
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public void setTitleText(String titleText) {
		TextView title = (TextView) findViewById(R.id.txt);
		title.setText(titleText);
	}

	public void showEmptyMessage(String message) {
		// Hides the whole refresh layout, list included, and shows the empty view in its place.
		swipeRefreshLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		TextView emptyNotification = (TextView) emptyView.findViewById(R.id.empty_notification);

		// For "通知" the text becomes "暂无通知哦~" and the image switches to empty_notification; any
		// other word keeps the layout's own image.
		String emptyMessage = "暂无" + message + "哦~";
		emptyNotification.setText(emptyMessage);
		if ("通知".equalsIgnoreCase(message)) {
			ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.empty_image);
			emptyImage.setImageResource(R.drawable.empty_notification);
		}
	}

	@Override
	public void showLoading() {
		findViewById(R.id.loading).setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		findViewById(R.id.loading).setVisibility(View.INVISIBLE);
	}

	public void setRefreshing(boolean refreshing) {
		swipeRefreshLayout.setRefreshing(refreshing);
	}

	@Override
	public void onRefresh() {
		loadData();
	}


	protected abstract void loadData();

	protected abstract void loadMore();


}
