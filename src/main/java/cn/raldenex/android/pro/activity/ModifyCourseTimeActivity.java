/*
 * Lets the user re-pick lesson time slots for a course. It reads a date, the slot positions chosen
 * earlier and a course id from the launching intent, then sends a course-head request and a lesson
 * request whose results go to ModifyCourseHeadCallback and ModifyCourseDataCallback. setupDateList
 * and setupLessonList build the horizontal date strip and the five-column slot grid from the
 * shared dateItems, courseItems, date and selectedPositions fields, so those fields need their
 * data before either method runs. Pressing the check mark validates the adapter's selected
 * positions. If they pass, it returns them to the caller with RESULT_OK and closes.
 */
package cn.raldenex.android.pro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.CourseAdapter;
import cn.raldenex.android.pro.adapter.DataFormatAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.CourseData;
import cn.raldenex.android.pro.integration.bean.DataFormat;
import cn.raldenex.android.pro.integration.request.CourseHeadRequest;
import cn.raldenex.android.pro.integration.request.LessonManageRequest;
import cn.raldenex.android.pro.integration.result.CourseDataResult;
import cn.raldenex.android.pro.integration.result.CourseHeadResult;
import cn.raldenex.android.pro.utils.DividerItemDecoration;
import cn.raldenex.android.pro.utils.ProgressHelper;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:修改课程时间的界面,可连续选 自动校对
 **/
public class ModifyCourseTimeActivity extends BaseActivity implements  View.OnClickListener {
    private static  String TAG = ModifyCourseTimeActivity.class.getSimpleName();


    ///////////////////////////////////////////
    List<DataFormat> dateItems = new ArrayList<>();
    /**
     * Slot rows for the grid; setupLessonList hands this list to CourseAdapter, so it should hold
     * the loaded lessons by then.
     */
    List<CourseData> courseItems = new ArrayList<>();
    private DataFormatAdapter dateAdapter;
    private CourseAdapter lessonAdapter;
    public ProgressHelper loadingHelper;
    String date;
    /**
     * Slot positions picked before this screen opened, from the "listData" extra. They stay null
     * when the intent has no extras and are passed to CourseAdapter together with courseId.
     */
    private ArrayList<Integer> selectedPositions;

    /* 当前告的课程 */
    private String courseId;

    ///////////////////////////////////////////
    private Toolbar toolbar;
    private TextView titleView,submitView;
    private LinearLayout container;
    private RecyclerView dateList,lessonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_course_time);
        // Without extras, date, selectedPositions and courseId all stay null and are passed on
        // like that to the request and the adapters.
        if (getIntent().getExtras() != null) {

            /* 获得传过来的数据 */
            date = getIntent().getStringExtra("data");
            selectedPositions = getIntent()
                    .getIntegerArrayListExtra("listData");
            courseId = getIntent().getStringExtra("course_id");
        }
        // The dialog must exist before initViews runs, because loadCourseHead shows it straight
        // away.
        loadingHelper = new ProgressHelper();
        loadingHelper.createDialog(this);
        initViews();
    }

    private void initViews(){

        /* 绑定控件 */
        bindViews();

        /* 设置toolbar */
        setupToolbar();

        /* 请求头部数据 */
        loadCourseHead();

        /* 初始化下面的课程展示 */
        loadLessons();
    }

    private void bindViews(){
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitView = (TextView) findViewById(R.id.tv_enroll);
        dateList = (RecyclerView) findViewById(R.id.rv_date_list);
        container = (LinearLayout) findViewById(R.id.content_layout);
        // The slot grid sits in a separately inflated layout that is added to content_layout, so
        // lessonList is looked up in that view rather than through the activity's findViewById.
        View view = LayoutInflater.from(this).inflate(R.layout.lay_lesson_list,null);
        lessonList  = (RecyclerView) view.findViewById(R.id.rv_lesson_list);
        container.addView(view);
    }

    private void setupToolbar(){
        titleView.setText("选择授课时间");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_check_black_24dp);
        submitView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null,
                null, null);
        submitView.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new ModifyCourseTimeCloseListener(this));
    }

    private void loadCourseHead(){
        CourseHeadRequest request = new CourseHeadRequest();
        request.token = App.getInstance().getToken();
        // Only the course-head request shows this dialog; loadLessons sends its request without
        // touching it.
        loadingHelper.showDialog("数据请求中");
        getRequestManager().execute(this, request, CourseHeadResult.class, new ModifyCourseHeadCallback(this));
    }

    private void loadLessons() {
        LessonManageRequest request = new LessonManageRequest();
        request.token = App.getInstance().getToken();
        // The date from the intent decides which day's slots the lesson request asks for; it is
        // null when no extras were passed.
        request.date = date;
        getRequestManager().execute(this, request, CourseDataResult.class, new ModifyCourseDataCallback(this));
    }

    final void setupDateList(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateList.setLayoutManager(manager);
        // The adapter gets the current date alongside the day items, and taps on a day go to
        // CourseDateClickListener, which holds this activity.
        dateAdapter = new DataFormatAdapter(this,dateItems,date);
        dateList.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new CourseDateClickListener(this));
    }

    final void setupLessonList(){
        Log.d(TAG, date.toString());
        // Five spans stacked vertically; LinearLayoutManager.VERTICAL has the same value as
        // StaggeredGridLayoutManager.VERTICAL, so the grid scrolls vertically.
        lessonList.setLayoutManager(new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL));
        lessonAdapter = new CourseAdapter(this, courseItems,
                selectedPositions, courseId);
        // Each call adds one more divider decoration instead of replacing the previous one.
        lessonList.addItemDecoration(new DividerItemDecoration(this));
        lessonList.setAdapter(lessonAdapter);
    }


    private void submitModifiedTime() {
        Intent intent = new Intent(this, CoursePublicationActivity.class);
        // The caller reads the chosen positions back under the "listposition" key in its
        // onActivityResult.
        intent.putIntegerArrayListExtra("listposition", lessonAdapter.getSelectedPositions());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ModifyCourseTimeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ModifyCourseTimeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enroll:
                if (lessonAdapter != null) {
                    // At least two positions are required; zero or one shows the at-least-one-hour
                    // toast instead of submitting.
                    if (lessonAdapter.getSelectedPositions().size() > 1) {
                        for (int i = 0; i < lessonAdapter.getSelectedPositions().size(); i++) {

                            // A position passes if the next entry is exactly one higher, or, in
                            // the check below, the previous entry is exactly one lower. Each slot
                            // therefore needs at least one adjacent neighbour in list order.
                            if ((i < (lessonAdapter.getSelectedPositions()
                                    .size() - 1))
                                    && (lessonAdapter.getSelectedPositions()
                                            .get(i) + 1) == lessonAdapter
                                            .getSelectedPositions().get(i + 1)) {
                                continue;
                            }

                            // Example: [3,4,5] and [1,2,5,6] both pass because every entry touches
                            // a neighbour, while [3,4,7] fails at 7, since there is no next entry
                            // and 7 - 1 is 6, not 4.
                            if (i > 0
                                    && (lessonAdapter.getSelectedPositions()
                                            .get(i) - 1) == lessonAdapter
                                            .getSelectedPositions()
                                            .get(i - 1)) {
                                continue;
                            }

                            // The first isolated slot ends the check, shows the too-short toast
                            // and returns without submitting.
                            ToastUtil.showToast(this,
                                    "发课时间低于一个小时,请重新选择");
                            return;
                        }
                        submitModifiedTime();
                    } else {
                        ToastUtil.showToast(App.getInstance()
                                .getApplicationContext(), "请选择要修改的时间至少为1小时");
                    }

                } else {
                    ToastUtil.showToast(App.getInstance()
                            .getApplicationContext(), "请选择要修改的时间");
                }
                break;
        }
    }
}
