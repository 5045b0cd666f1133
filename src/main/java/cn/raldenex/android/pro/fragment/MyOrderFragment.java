/*
 * Shows a paged list of order records in an OrderMoneyAdapter, requesting pages with the type "1"
 * and the status given to newInstance. The first page loads when the view is created and again on
 * loadData. loadMore asks for the next page while one remains. onDataLoaded appends each page's
 * items and updates the counters. Page-view analytics start in onResume and end in onPause under
 * this class's name.
 */
package cn.raldenex.android.pro.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.adapter.OrderMoneyAdapter;
import cn.raldenex.android.pro.framework.helper.OrderMoneyListFragment;
import cn.raldenex.android.pro.integration.result.BalanceListResult;
import cn.raldenex.android.pro.utils.Logger;

import com.umeng.analytics.MobclickAgent;

public class MyOrderFragment extends OrderMoneyListFragment {

    /**
     * Both counters start at 1, so loadMore requests nothing until a response sets the total page
     * count.
     */
    int pageCount = 1;
    int loadedPage = 1;

    public static MyOrderFragment newInstance(String status) {

        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must exist here, so build this fragment through newInstance.
        status = getArguments().getString("status");
        adapter = new OrderMoneyAdapter();
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setItemViewCacheSize(30);
        loadPage(1, "1", status);
    }

    @Override
    protected void loadData() {
        // The list is emptied at once, while the counters keep their old values until the page-1
        // response arrives.
        adapter.clearItems();
        loadPage(1, "1", status);
    }

    @Override
    protected void loadMore() {
        // With total_page "2" and page 2 loaded, 3 > 2, so no further request is made.
        if (loadedPage + 1 <= pageCount) {
            Toast.makeText(getActivity(), "加载更多", Toast.LENGTH_SHORT).show();
            loadPage(loadedPage + 1, "1", status);
        }
    }

    OrderMoneyAdapter adapter;

    @Override
    public void onDataLoaded(Object data) {
        if (data != null) {
            BalanceListResult.Log logdata = ((BalanceListResult) data).getData().getLog();
            // A null log or an empty list only logs the "no orders" message.
            if (logdata != null && !logdata.getList().isEmpty()) {
                // A non-empty page without total_page is dropped silently: its items are not
                // added.
                if (logdata.getTotal_page() != null) {
                    pageCount = Integer.parseInt(logdata.getTotal_page());
                    // loadedPage comes from the page number in the response.
                    loadedPage = logdata.getPage();
                    adapter.addItems(logdata.getList());
                }
            }else{
                Logger.log("暂无订单记录哦~");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are called in pairs with the same tag from onResume and onPause.
        MobclickAgent.onPageStart("MyOrderFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyOrderFragment");
    }

}
