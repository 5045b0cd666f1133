/*
 * Lets a user choose a gender and a birth year from a YearPickerListView and sends both to the
 * server. Click handling lives in GenderBirthClickListener and GenderBirthProgressClickListener,
 * which receive this activity. submitBirthday sends the gender field with the given birthday and
 * reports to GenderBirthEditInfoCallback. refreshProfile separately sends a RefreshProfileRequest
 * through its own RequestHelper.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.YearAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.framework.request.RequestHelper;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.RefreshProfileRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.integration.result.RefreshProfileResult;
import cn.raldenex.android.pro.integration.result.RegisterResult;
import cn.raldenex.android.pro.widget.YearPickerListView;

import com.dd.CircularProgressButton;
import com.umeng.analytics.MobclickAgent;

/**
 * 性别与生日选择界面
 */
public class GenderBirthActivity extends BaseActivity {
    /**
     * Sent as text by submitBirthday; starts at 1.
     */
    int gender = 1;

    ImageView maleIcon;
    ImageView femaleIcon;
    ImageView maleCheckIcon;
    ImageView femaleCheckIcon;
    YearPickerListView birthdayPicker;
    CircularProgressButton submitButton;
    RegisterResult registerResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_birth);

        // Read before initViews so that submitBirthday can fall back to its token.
        registerResult = App.getInstance().getRegisterResult();
        initViews();

    }

    private void initViews() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(R.string.title_activity_gender_birth);
        findViewById(R.id.back_button).setOnClickListener(clickListener);
        maleIcon = (ImageView) findViewById(R.id.gender_1);
        femaleIcon = (ImageView) findViewById(R.id.gender_2);
        maleCheckIcon = (ImageView) findViewById(R.id.gender_3);
        femaleCheckIcon = (ImageView) findViewById(R.id.gender_4);
        maleIcon.setOnClickListener(clickListener);
        femaleIcon.setOnClickListener(clickListener);
        maleCheckIcon.setOnClickListener(clickListener);
        femaleCheckIcon.setOnClickListener(clickListener);

        birthdayPicker = (YearPickerListView) findViewById(R.id.gender_birth_listview);
        birthdayPicker.setAdapter(new YearAdapter());
        submitButton = (CircularProgressButton) findViewById(R.id.btn_submit);
        // Makes the button show a spinning progress state instead of a percentage.
        submitButton.setIndeterminateProgressMode(true);
        submitButton.setOnClickListener(new GenderBirthProgressClickListener(this));
    }

    /**
     * Created as a field initializer, so it exists before onCreate runs and initViews can attach
     * it to the back button and the four gender icons.
     */
    View.OnClickListener clickListener = new GenderBirthClickListener(this);


    /**
     * Uses the app token when it is non-empty, otherwise the registration result's token, which
     * requires registerResult to be non-null.
     */
    public void submitBirthday(String birthday) {
        EditInfoRequest editInfoRequest = new EditInfoRequest();
        if (!TextUtils.isEmpty(App.getInstance().getToken())) {
            editInfoRequest.token = App.getInstance().getToken();
        } else {
            editInfoRequest.token = registerResult.getData().getToken();
        }
        editInfoRequest.gender = "" + gender;
        editInfoRequest.birthday = birthday;

        getRequestManager().execute(this, editInfoRequest, EditInfoResult.class, new GenderBirthEditInfoCallback(this));

    }

    /**
     * Uses a new RequestHelper on the application context instead of getRequestManager, and sets
     * no fields on the request.
     */
    public void refreshProfile() {

        RefreshProfileRequest refreshProfileRequest = new RefreshProfileRequest();
        RequestHelper helper = new RequestHelper();
        helper.execute(App.getInstance().getApplicationContext(), refreshProfileRequest, RefreshProfileResult.class, new GenderBirthRefreshCallback(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GenderBirthActivity");      // 统计页面
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GenderBirthActivity");
        MobclickAgent.onPause(this);
    }
}
