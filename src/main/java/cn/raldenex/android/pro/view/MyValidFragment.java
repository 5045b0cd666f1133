/*
 * Shows upcoming courses as a paged list of schedule type "1". Unlike the other schedule lists, it
 * keeps its page state in the inherited totalPages and currentPage fields. The view loads page 1
 * on creation. loadData clears the items, turns on the refresh indicator and reloads page 1, and
 * loadMore asks for the next page while currentPage is below totalPages. onDataLoaded appends
 * non-empty results and updates both inherited counters.
 */
package cn.raldenex.android.pro.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.raldenex.android.pro.adapter.ScheduleListAdapter;
import cn.raldenex.android.pro.framework.helper.ScheduleBaseListFragment;
import cn.raldenex.android.pro.integration.result.GetScheduleResult;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyValidFragment extends ScheduleBaseListFragment {

    ScheduleListAdapter adapter;

    public static MyValidFragment newInstance(String param1, String param2) {
        MyValidFragment fragment = new MyValidFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ScheduleListAdapter();
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setItemViewCacheSize(30);
        loadPage(1, "1", true);
    }

    @Override
    public void onDataLoaded(Object response) {
        // Null and empty responses both show the empty message and leave the inherited page
        // counters as they were.
        if(response == null) {
            showEmptyMessage("暂无待上的课程哦~");
        } else {
            GetScheduleResult getScheduleResult = (GetScheduleResult)response;
            ArrayList<GetScheduleResult.CourseData> scheduleDatas = getScheduleResult.getData();
            if(scheduleDatas == null || scheduleDatas.size() == 0) {
                showEmptyMessage("暂无待上的课程哦~");
            } else {
                // These are the base class's fields, not local ones, so loadMore below and any
                // base logic reading them see the same values.
                totalPages = getScheduleResult.getTotalpage();
                currentPage = getScheduleResult.getCurrentpage();
                adapter.addItems(scheduleDatas);
            }
        }
    }

    @Override
    protected void loadData() {
        // Clearing before the reload keeps page 1 from being appended after old rows; the refresh
        // indicator is switched on before the request starts.
        adapter.clearItems();
        setRefreshing(true);
        loadPage(1, "1", false);
    }

    @Override
    protected void loadMore() {
        // Example: currentPage 1 and totalPages 3 requests page 2; when currentPage reaches
        // totalPages nothing is requested.
        if(currentPage + 1 <= totalPages) {
            Toast.makeText(getActivity(), "加载更多", Toast.LENGTH_SHORT).show();
            loadPage(currentPage + 1, "1", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("MyValidFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyValidFragment");
    }
}
