/*
 * Fragment counterpart of BaseListActivity. onCreateView inflates fragment_my_fragment, hooks
 * pull-to-refresh to loadData and a FragmentScrollListener to loadMore, and keeps the views in
 * fields for subclasses. getBaseActivity gives subclasses the host's RequestHelper.
 */
package cn.raldenex.android.pro.framework.helper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.view.BinduSwipeRefreshLayout;

public abstract class BaseListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	BinduSwipeRefreshLayout swipeRefreshLayout;
	RecyclerView.OnScrollListener scrollListener = new FragmentScrollListener(this);
	/**
	 * These view fields stay null until onCreateView runs, so setRefreshing and showEmptyMessage
	 * must not be called before it.
	 */
	View emptyView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_my_fragment, container, false);
		swipeRefreshLayout = (BinduSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
		emptyView = view.findViewById(R.id.empty);
		swipeRefreshLayout.setOnRefreshListener(this);
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setOnScrollListener(scrollListener);


		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public BaseActivity getBaseActivity() {
		// The cast throws ClassCastException if the host activity is not a BaseActivity, and it
		// yields null while the fragment is detached.
		return (BaseActivity) getActivity();
	}

	public void showEmptyMessage(String message) {
		swipeRefreshLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		TextView emptyNotification = (TextView) emptyView.findViewById(R.id.empty_notification);
		// Unlike BaseListActivity, the message is shown exactly as given, with no surrounding
		// words and no image change.
		emptyNotification.setText(message);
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
