/*
 * Manages the user's lesson slots before publishing a course. It loads the course head;
 * setupDateList then builds the date strip and at once loads the slots for the current date, and
 * showLessons puts them into a five-column grid. addLesson and removeLesson keep selectedPositions
 * as the sorted list of chosen positions. Publishing needs at least two positions forming one
 * unbroken run, and then opens CoursePublicationActivity with the positions, the date and the
 * price. When that screen returns result code 1001, the selection is cleared and the slots reload.
 */
package cn.raldenex.android.pro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.CourseTimeAdapter;
import cn.raldenex.android.pro.adapter.DateAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.CourseData;
import cn.raldenex.android.pro.integration.bean.DataFormat;
import cn.raldenex.android.pro.integration.request.CourseHeadRequest;
import cn.raldenex.android.pro.integration.request.LessonManageRequest;
import cn.raldenex.android.pro.integration.result.CourseDataResult;
import cn.raldenex.android.pro.integration.result.CourseHeadResult;
import cn.raldenex.android.pro.utils.DividerItemDecoration;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:课程管理
 **/
public class MyLessonsManagerActivity extends BaseActivity implements  View.OnClickListener{

    ///////////////////////////////////////////
    ProgressDialog progressDialog;
    List<DataFormat> dateItems = new ArrayList<>();
    DateAdapter dateAdapter;
    CourseTimeAdapter lessonAdapter;
    boolean firstLoad = true;
    /**
     * Both values are forwarded with the publish intent; date is also the day sent with each
     * lesson request.
     */
    String date, price;
    View emptyView;
    /**
     * Replaced on each loadLessons call, so it holds the most recently sent lesson request.
     */
    private LessonManageRequest request;
    /**
     * Positions of the chosen slots in ascending order, maintained by addLesson and removeLesson
     * and cleared after a 1001 result.
     */
    ArrayList<Integer> selectedPositions = new ArrayList<>();
    String logTag = "MyLessonsManngerActtivity";

    ///////////////////////////////////////////
    private Toolbar toolbar;
    private TextView titleView, publishView;
    private LinearLayout container;
    private RecyclerView dateList, lessonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lessons_manager);
        // The single dialog that loadLessons reuses on every call; touching outside hides it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews(){

        /* 控件绑定 */
        findViews();

        /* 设置标题 发布课程 */
        setupViews();

        /* 课程时间及状态 */
        loadCourseHead();
    }

    private void findViews(){
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        publishView = (TextView) findViewById(R.id.tv_enroll);
        dateList = (RecyclerView) findViewById(R.id.rv_date_list);
        container = (LinearLayout) findViewById(R.id.content_layout);
        View view = LayoutInflater.from(this).inflate(R.layout.lay_lesson_list,null);
        lessonList  = (RecyclerView) view.findViewById(R.id.rv_lesson_list);
        container.addView(view);
        emptyView = findViewById(R.id.v_lesson_manager_empty);
    }

    private void setupViews(){
        titleView.setText("课程管理");
        publishView.setText("发布课程");
        publishView.setOnClickListener(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new MyLessonsManagerCloseListener(this));
    }

    private void loadCourseHead(){
        CourseHeadRequest request = new CourseHeadRequest();
        request.token = App.getInstance().getToken();
        getRequestManager().execute(this, request, CourseHeadResult.class, new ManagerCourseHeadCallback(this));
    }

    final void setupDateList(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateList.setLayoutManager(manager);
        dateAdapter = new DateAdapter(this,dateItems,0);
        dateList.setAdapter(dateAdapter);
        // Slots load as soon as the date strip exists, before the date listener is attached, using
        // whatever date holds at that moment.
        loadLessons();
        dateAdapter.setListener(new LessonDateSelectListener(this));
    }

    final void loadLessons() {
        // A new request is built on every call with the current date, then the loading dialog is
        // shown before it is sent.
        request = new LessonManageRequest();
        request.token = App.getInstance().getToken();
        request.date = date;
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        getRequestManager().execute(this, request, CourseDataResult.class, new ManagerCourseDataCallback(this));
    }

    /**
     * Each call creates a new adapter and layout manager, but addItemDecoration adds one more
     * divider per call rather than replacing the last one.
     */
    void showLessons(List<CourseData> lessonItems){
        lessonAdapter = new CourseTimeAdapter(this, lessonItems);
        lessonList.setLayoutManager(new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL));
        lessonList.setAdapter(lessonAdapter);
        lessonList.addItemDecoration(new DividerItemDecoration(this));
    }


    /**
     * An entry matching the value is dropped, the value is appended, and the list is sorted. For
     * example, [2,5] plus 3 becomes [2,3,5].
     */
    public void addLesson(Integer position) {
        if (selectedPositions.size() > 0) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                if (selectedPositions.get(i) == position) {
                    selectedPositions.remove(i);
                }
            }
        }
        selectedPositions.add(position);
        Collections.sort(selectedPositions);
        Logger.log(logTag + "addLesson -->" + selectedPositions.toString());
    }

    /**
     * Removes only the first matching entry and stops; a value not in the list leaves it
     * unchanged.
     */
    public void removeLesson(Integer position) {
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (selectedPositions.get(i) == position) {
                selectedPositions.remove(i);
                break;
            }
        }
        Logger.log(logTag + "addLesson -->" + selectedPositions.toString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            
            case R.id.tv_enroll:// 发布课程
                int selectedCount = selectedPositions.size();
                // Zero or one selected slot goes straight to the toast in the else branch.
                if (selectedCount > 1 && selectedPositions != null) {
                    // 接下来检查是否是连续的
                    // Every slot but the last must be followed by the next one, and every slot but
                    // the first must follow the previous one.
                    for (int i = 0; i < selectedCount; i++) {
                        // A slot passes only when the next entry is one higher and the previous
                        // entry is one lower, with the last and first slots each exempt on one
                        // side. The whole list must therefore form one unbroken run.
                        boolean followedByNext = i == selectedCount - 1
                                || selectedPositions.get(i) + 1 == selectedPositions
                                        .get(i + 1);
                        boolean followsPrevious = i == 0
                                || selectedPositions.get(i) - 1 == selectedPositions
                                        .get(i - 1);
                        // Example: [3,4,5] passes, but [1,2,5,6] fails at index 1 because 2 + 1 is
                        // not 5, even though every slot has a neighbour.
                        if (followedByNext && followsPrevious) {
                            Logger.log(": 第" + i + "位");
                        } else {
                            Logger.log("else :" + i);
                            ToastUtil
                                    .showToast(
                                            MyLessonsManagerActivity.this,
                                            "请完善上课信息\n请选择一小时以上的连续上课时间");
                            return;
                        }
                    }
                    Intent intent = new Intent(this,
                            CoursePublicationActivity.class);

					/* 选择使用的课程list */
                    intent.putIntegerArrayListExtra("listData", selectedPositions);

					/* 选择使用的时间 */
                    intent.putExtra("data", date);

					/* 选择使用的价格 */
                    intent.putExtra("price", price);
                    intent.putExtra("type", 0);

                    // Request code 1001 is sent, but onActivityResult only logs the request code
                    // and branches on the result code.
                    startActivityForResult(intent, 1001);
                } else {
                    ToastUtil.showToast(MyLessonsManagerActivity.this,
                            "请完善上课信息\n请选择一小时以上的连续上课时间");
                }

                break;

            default:
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(logTag +"---> "+ resultCode+": " + requestCode);
        // The reload runs only when the returning screen sets result code 1001; RESULT_OK, a
        // cancel or any other code falls through to default.
        switch (resultCode) {
            case 1001:// 从发布课程返回后重新加载可选课程 记得清空已选课程
                if (selectedPositions.size() > 0) {
                    // Clearing first keeps old positions from applying to the freshly loaded slot
                    // grid.
                    selectedPositions.clear();
                }
                // 重新加载课程
                loadLessons();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyLessonsManagerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyLessonsManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
