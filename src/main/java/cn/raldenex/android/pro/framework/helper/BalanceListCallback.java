package cn.raldenex.android.pro.framework.helper;

import android.content.Intent;

import cn.raldenex.android.pro.activity.ReLoginActivity;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.BalanceListResult;

/**
 * Ends a balance page load by clearing the refresh indicator and passing a valid result to the
 * fragment.
 */
class BalanceListCallback implements RequestCallback<BalanceListResult> {
	final OrderMoneyListFragment fragment;

	BalanceListCallback(OrderMoneyListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess(BalanceListResult result) {
		fragment.setRefreshing(false);
		// A null result only clears the indicator. Any non-null code opens ReLoginActivity and
		// leaves the list untouched.
		if (result != null) {
			if (result.code != null) {
				fragment.startActivity(new Intent(fragment.getActivity(), ReLoginActivity.class));
			} else {
				// total_page arrives as text, so "5" becomes 5, and non-numeric text throws
				// NumberFormatException. The counters update before onDataLoaded, so the subclass
				// sees the new page; a page without a log or total_page leaves them as they were.
				if (result.getData().getLog() != null && result.getData().getLog().getTotal_page() != null) {
					fragment.totalPages = Integer.parseInt(result.getData().getLog().getTotal_page());
					fragment.currentPage = result.getData().getLog().getPage();
				}
				fragment.onDataLoaded(result);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, String errorMessage) {
		fragment.setRefreshing(false);
	}
}
