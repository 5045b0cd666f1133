/*
 * Lets the user pick one of three course reminder options. The three check boxes act as one
 * exclusive group: they are not clickable themselves, so only a tap on a container changes
 * remindType, redraws the boxes and sends the new value at once. On creation, the remind value
 * stored in App's verify info sets the starting selection.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.UpdateRemindRequest;
import cn.raldenex.android.pro.integration.result.UpdateRemindResult;

import com.umeng.analytics.MobclickAgent;

public class CourseNotifySettingActivity extends BaseActivity {

    CheckBox remindOneBox;
    CheckBox remindTwoBox;
    CheckBox remindThreeBox;

    /**
     * 0 means no option is chosen; 1 to 3 match the three containers.
     */
    int remindType = 0;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topbar_left_btn:
                    finish();
                    break;

                // The boxes are updated before the request, so the choice shows while it saves.
                case R.id.remind_1_container:
                    remindType = 1;
                    applyRemindSelection();
                    saveRemind();
                    break;

                case R.id.remind_2_container:
                    remindType = 2;
                    applyRemindSelection();
                    saveRemind();
                    break;

                case R.id.remind_3_container:
                    remindType = 3;
                    applyRemindSelection();
                    saveRemind();
                    break;


                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_notify_setting);
        initViews();
    }

    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.topbar_title);
        titleView.setText(R.string.my_course_notify_setting_title);
        findViewById(R.id.topbar_left_btn).setOnClickListener(clickListener);
        findViewById(R.id.remind_1_container).setOnClickListener(clickListener);
        findViewById(R.id.remind_2_container).setOnClickListener(clickListener);
        findViewById(R.id.remind_3_container).setOnClickListener(clickListener);

        remindOneBox = (CheckBox) findViewById(R.id.remind_1);
        remindTwoBox = (CheckBox) findViewById(R.id.remind_2);
        remindThreeBox = (CheckBox) findViewById(R.id.remind_3);
        // Taps on the boxes themselves do nothing, so remindType stays the only source of the
        // checked state.
        remindOneBox.setClickable(false);
        remindTwoBox.setClickable(false);
        remindThreeBox.setClickable(false);

        VerifyInfoEntity info = App.getInstance().getVerifyInfo();
        if (info != null) {
            String remindStr = info.getRemind();
            // The stored string is parsed as a number, so "2" checks the second box.
            remindType = Integer.valueOf(remindStr);
            applyRemindSelection();
        }


    }

    /**
     * Checks only the box matching remindType and clears the others; any value outside 1 to 3,
     * such as 0, clears all three.
     */
    final void applyRemindSelection() {
        switch (remindType){
            case 1:
                remindOneBox.setChecked(true);
                remindTwoBox.setChecked(false);
                remindThreeBox.setChecked(false);
                break;

            case 2:
                remindOneBox.setChecked(false);
                remindTwoBox.setChecked(true);
                remindThreeBox.setChecked(false);
                break;

            case 3:
                remindOneBox.setChecked(false);
                remindTwoBox.setChecked(false);
                remindThreeBox.setChecked(true);
                break;

            default:
                remindOneBox.setChecked(false);
                remindTwoBox.setChecked(false);
                remindThreeBox.setChecked(false);
                break;
        }
    }


    /**
     * Sends remindType as a decimal string (e.g. 2 becomes "2"). Any reply counts as success: the
     * profile is refreshed and the screen closes.
     */
    public void saveRemind() {

        UpdateRemindRequest request = new UpdateRemindRequest();
        request.token = App.getInstance().getToken();
        request.remind = "" + remindType;

        // The loading view is handed to CourseNotifySaveCallback along with this activity.
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, UpdateRemindResult.class,
                new CourseNotifySaveCallback(this, loadingView));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("CourseNotifySettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CourseNotifySettingActivity");
        MobclickAgent.onPause(this);
    }

}
