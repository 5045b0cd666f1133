/*
 * Shows refunded courses as a paged list of schedule type "3", with the same flow as the other
 * schedule lists. The view loads page 1 on creation. loadData clears the items and reloads page 1,
 * and loadMore requests the next page while the server's page count allows it. onDataLoaded
 * appends non-empty results and stores the response's current and total page numbers, which
 * loadMore then reads.
 */
package cn.raldenex.android.pro.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.adapter.ScheduleAdapter;
import cn.raldenex.android.pro.framework.helper.ScheduleBaseListFragment;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyRefundFragment extends ScheduleBaseListFragment {
    ScheduleAdapter adapter;
    /**
     * Both counters start at 1, so no further page is requested before a response says there are
     * more.
     */
    int totalPage = 1;
    int receivedPage = 1;

    public static MyRefundFragment newInstance(String param1, String param2) {
        MyRefundFragment fragment = new MyRefundFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ScheduleAdapter();
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setItemViewCacheSize(30);
        loadPage(1, "3", true);
    }

    @Override
    public void onDataLoaded(Object response) {
        // A null response and an empty list both show the empty message and do not touch the
        // counters.
        if(response == null) {
            showEmptyMessage("暂无已退课程哦~");
        } else {
            GetScheduleResult getScheduleResult = (GetScheduleResult)response;
            ArrayList<GetScheduleResult.CourseData> scheduleDatas = getScheduleResult.getData();
            if(scheduleDatas == null || scheduleDatas.size() == 0) {
                showEmptyMessage("暂无已退课程哦~");
            } else {
                // Page numbers are taken from the response, so the next loadMore continues from
                // what the server actually returned.
                totalPage = getScheduleResult.getTotalpage();
                receivedPage = getScheduleResult.getCurrentpage();
                adapter.addItems(getScheduleResult.getData());
            }
        }
    }

    @Override
    protected void loadData() {
        // The items are cleared before page 1 is requested again, so a refresh replaces rather
        // than duplicates the list.
        adapter.clearItems();
        loadPage(1, "3", false);
    }

    @Override
    protected void loadMore() {
        // Example: receivedPage 1 of totalPage 2 requests page 2; once page 2 arrives, further
        // calls do nothing.
        if(receivedPage + 1 <= totalPage) {
            Toast.makeText(getActivity(), "加载更多", Toast.LENGTH_SHORT).show();
            loadPage(receivedPage + 1, "3", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart("MyRefundFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyRefundFragment");
    }
}
