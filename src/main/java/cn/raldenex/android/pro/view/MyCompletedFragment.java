/*
 * Shows completed courses as a paged list of schedule type "2". Page 1 is loaded when the view is
 * created. loadData clears the adapter and reloads page 1, and loadMore asks for the next page
 * only while the server says more exist. onDataLoaded appends each non-empty response and copies
 * its page numbers into the two counters that loadMore reads. Analytics page start and end are
 * reported from onResume and onPause.
 */
package cn.raldenex.android.pro.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.adapter.CompletedCourseAdapter;
import cn.raldenex.android.pro.framework.helper.ScheduleBaseListFragment;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyCompletedFragment extends ScheduleBaseListFragment {

    CompletedCourseAdapter adapter;
    /**
     * Both counters start at 1, so loadMore requests nothing until a response reports more than
     * one page.
     */
    int totalPage = 1;
    int receivedPage = 1;

    public static MyCompletedFragment newInstance(String param1, String param2) {
        MyCompletedFragment fragment = new MyCompletedFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CompletedCourseAdapter();
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setItemViewCacheSize(30);
        loadPage(1, "2", true);
    }

    @Override
    protected void loadData() {
        // The adapter is cleared first so that the reloaded page 1 does not get appended after the
        // old rows.
        adapter.clearCourses();
        loadPage(1, "2", false);
    }

    @Override
    protected void loadMore() {
        // Example: receivedPage 2 and totalPage 3 loads page 3; at page 3 of 3 nothing is
        // requested.
        if(receivedPage + 1 <= totalPage) {
            Toast.makeText(getActivity(), "加载更多", Toast.LENGTH_SHORT).show();
            loadPage(receivedPage + 1, "2", false);
        }

    }

    @Override
    public void onDataLoaded(Object response) {
        // A null response and an empty data list both show the empty message and leave the page
        // counters unchanged.
        if(response == null) {
            showEmptyMessage("暂无完成的课程哦~");
        } else {
            GetScheduleResult getScheduleResult = (GetScheduleResult)response;
            ArrayList<GetScheduleResult.CourseData> scheduleDatas = getScheduleResult.getData();
            if(scheduleDatas == null || scheduleDatas.size() == 0) {
                showEmptyMessage("暂无完成的课程哦~");
            } else {
                // Counters come from the server response rather than from the requested page
                // number.
                totalPage = getScheduleResult.getTotalpage();
                receivedPage = getScheduleResult.getCurrentpage();
                adapter.addCourses(scheduleDatas);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("MyCompletedFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyCompletedFragment");
    }
}
