/*
 * Base for lesson schedule list fragments. loadPage sends a ScheduleRequest through the host's
 * RequestHelper, and ScheduleListCallback copies the result's page counters into currentPage and
 * totalPages before calling onDataLoaded.
 */
package cn.raldenex.android.pro.framework.helper;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.activity.MyLessonsActivity;
import cn.raldenex.android.pro.integration.request.ScheduleRequest;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

public abstract class ScheduleBaseListFragment extends BaseListFragment {
	public int currentPage = 1;
	public int totalPages = 1;

	public void loadPage(int page, String status, boolean dismissLoading) {
		// When true, the host must be a MyLessonsActivity or the cast throws; its loading view is
		// shown here and hidden by the callback on success or failure.
		if (dismissLoading) {
			((MyLessonsActivity) getActivity()).showLoading();
		}
		ScheduleRequest scheduleRequest = new ScheduleRequest();
		scheduleRequest.token = App.getInstance().getToken();
		scheduleRequest.page = "" + page;
		scheduleRequest.status = status;

		getBaseActivity().getRequestManager().execute(getActivity(), scheduleRequest, GetScheduleResult.class, new ScheduleListCallback(this, dismissLoading));
	}
	public abstract void onDataLoaded(Object result);
}
