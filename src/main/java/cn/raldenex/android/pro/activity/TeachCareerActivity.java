/*
 * Lists the courses a teacher can teach and explains what activating one requires. loadCourses
 * requests the list. showCourses renders courseInfos, which must be filled before it is called,
 * and sends item clicks to TeachCareerItemClickListener. buildActivationMessage turns a course's
 * diploma ids into the text that showDialog displays, using the diploma name list held by App.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.CourseInfoAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.GetCourseRequest;
import cn.raldenex.android.pro.integration.result.GetCourseResult;
import cn.raldenex.android.pro.integration.result.GetDiplomaNameListResult;

import com.google.common.base.Splitter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TeachCareerActivity extends BaseActivity {

    ListView courseList;
    /**
     * Holds the most recent dialog; each showDialog call replaces it.
     */
    AlertDialog dialog;
    List<GetCourseResult.InfoEntity> courseInfos;

    View.OnClickListener clickListener = new TeachCareerClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_career);

        initViews();
        loadCourses();
    }

    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.title_bar_title);
        titleView.setText(R.string.teach_career);

        findViewById(R.id.toolbar_back).setOnClickListener(clickListener);

        courseList = (ListView) findViewById(R.id.layout_certificate);
    }

    final void showCourses() {
        if (courseInfos != null) {
            CourseInfoAdapter infoAdapter = new CourseInfoAdapter(this, courseInfos);
            courseList.setAdapter(infoAdapter);
            courseList.setOnItemClickListener(new TeachCareerItemClickListener(this));
        }
    }

    /**
     * Splits the comma-separated diploma ids and walks them in order. For each id, it appends a
     * line √name for every cached diploma whose id equals it, ignoring case. With ids "2,5" and
     * both known, the result is the header plus two √ lines. Unknown ids add nothing, and a
     * repeated id repeats its line. Splitter keeps spaces and empty pieces, so " 5" does not match
     * "5". trim drops the final newline, so a list with no matches gives the same text as the
     * empty-diploma branch.
     */
    final String buildActivationMessage(GetCourseResult.InfoEntity entity) {
        String need = "激活" + entity.getName() + ",您至少需要上传以下证书中一种并通过审核:\n";
        if (!TextUtils.isEmpty(entity.getDiploma())) {
            List<String> diplomaIds = Splitter.on(",").splitToList(entity.getDiploma());
            List<GetDiplomaNameListResult.DataEntity> diplomaNames = App.getInstance().getDiplomaNameList().getData();
            for (int i = 0; i < diplomaIds.size(); i++) {
                for (int j = 0; j < diplomaNames.size(); j++) {
                    if (diplomaIds.get(i).equalsIgnoreCase(diplomaNames.get(j).getId())) {
                        need += ("√" + diplomaNames.get(j).getName() + "\n");
                    }
                }
            }
            return need.trim();
        } else {
            return "激活" + entity.getName() + ",您至少需要上传以下证书中一种并通过审核:";
        }
    }

    final void showDialog(String need, int grade) {
        dialog = new AlertDialog.Builder(this).create();
        View v = View.inflate(this, R.layout.dialog_career_need, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout);
        TextView text = (TextView) v.findViewById(R.id.career_need);
        // Grades 0 to 4 get the red background; any other grade keeps the layout's own background.
        if (grade == 0 || grade == 1 || grade == 2 || grade == 3 || grade == 4) {
            layout.setBackgroundColor(getResources().getColor(R.color.app_red));
        }
        text.setText(need);
        // show() comes first because AlertDialog installs its own content while showing. Setting
        // the window content afterwards keeps that step from overwriting the custom view.
        dialog.show();
        dialog.getWindow().setContentView(v);
    }

    public void loadCourses() {
        GetCourseRequest request = new GetCourseRequest();

        View load_view = findViewById(R.id.load_view);
        load_view.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, GetCourseResult.class,
                new TeachCareerCallback(this, load_view));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("TeachCareerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TeachCareerActivity");
        MobclickAgent.onPause(this);
    }

}
