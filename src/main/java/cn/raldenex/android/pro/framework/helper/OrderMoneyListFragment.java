/*
 * Base for balance list fragments. loadPage turns the spinner on and sends a BalanceRequest
 * through the host's RequestHelper. BalanceListCallback then stops the spinner, updates totalPages
 * and currentPage, and passes the result to onDataLoaded.
 */
package cn.raldenex.android.pro.framework.helper;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.integration.request.BalanceRequest;
import cn.raldenex.android.pro.integration.result.BalanceListResult;

public abstract class OrderMoneyListFragment extends BaseListFragment {
	public int totalPages = 1;
	public int currentPage = 1;

	public void loadPage(int page, String type, String status) {
		setRefreshing(true);
		BalanceRequest balanceRequest = new BalanceRequest();
		balanceRequest.token = App.getInstance().getToken();
		// The page goes out as text, so page 3 is sent as "3".
		balanceRequest.page ="" + page;
		balanceRequest.type = type;
		balanceRequest.status = status;

		getBaseActivity().getRequestManager().execute(getActivity(), balanceRequest, BalanceListResult.class, new BalanceListCallback(this));
	}

	public abstract void onDataLoaded(Object result);
}
