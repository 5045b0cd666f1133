/*
 * Handles a schedule page response for a ScheduleBaseListFragment. Both outcomes stop the refresh
 * spinner and, when asked, hide the host's loading view. A success with a non-null code opens
 * ReLoginActivity; otherwise the page counters are updated before onDataLoaded runs.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.Intent;

import cn.raldenex.android.pro.activity.MyLessonsActivity;
import cn.raldenex.android.pro.activity.ReLoginActivity;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

class ScheduleListCallback implements RequestCallback<GetScheduleResult> {
	final ScheduleBaseListFragment fragment;
	final boolean dismissLoading;

	ScheduleListCallback(ScheduleBaseListFragment fragment, boolean dismissLoading) {
		this.fragment = fragment;
		this.dismissLoading = dismissLoading;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess(GetScheduleResult result) {
		fragment.setRefreshing(false);
        if (dismissLoading) {
            ((MyLessonsActivity) fragment.getActivity()).hideLoading();
        }
		// A null result stops the indicators and nothing else.
		if (result != null) {
			if (result.getCode() != null) {
				fragment.startActivity(new Intent(fragment.getActivity(), ReLoginActivity.class));
			} else {
				// The counters are set first, so onDataLoaded already sees the values for this
				// page.
				fragment.currentPage = result.getCurrentpage();
				fragment.totalPages = result.getTotalpage();
				fragment.onDataLoaded(result);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, String errorMessage) {
		fragment.setRefreshing(false);
        if (dismissLoading) {
            ((MyLessonsActivity) fragment.getActivity()).hideLoading();
        }
	}
}
