/*
 * Shows the signed-in user's profile screen, filled from the verification info and user entity
 * held by the App singleton, and lets the user open sub-screens or edit a short experience text.
 * onCreate inflates the layout and runs initViews, which looks up the views, sets up the toolbar,
 * wires the clicks and then loads the data. Clicking a row either starts another activity or opens
 * the experience dialog. The common-info screen is started with request code 101, and its result
 * makes onActivityResult re-read the App verification info to refresh the avatar, name and
 * experience. submitInfo sends the experiences field through the shared request manager, and
 * ExperienceUpdateCallback handles the reply.
 */
package cn.raldenex.android.pro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.CircularImageUtil;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

public class PersonalInfoActivity extends BaseActivity  implements View.OnClickListener{

    private Toolbar toolbar;
    private TextView title;

    private RelativeLayout commonInfoLayout;
    private RelativeLayout myPageLayout;
    private RelativeLayout experienceLayout;
    private RelativeLayout myQrCodeLayout;
    private RelativeLayout submitDataLayout;
    private TextView statusView;
    /**
     * Holds the experience text on screen; onClick passes its current text to the dialog as the
     * starting value.
     */
    TextView experiencesView;

    private CircularImageUtil avatarView;
    private TextView nameView;
    private TextView levelView;
    private TextView teachYearView;
    private TextView tag1View;
    private TextView tag2View;
    private TextView tag3View;

    /**
     * Snapshot of the App verification info, taken in loadData and again when the request-101
     * result arrives; it may be null, and the sections that use it are then skipped.
     */
    VerifyInfoEntity verifyInfo;
    private UserEntity user;
    private Intent intent;
    /**
     * Only read in this class, by submitInfo; whatever calls submitInfo has to set it first,
     * otherwise the request carries null.
     */
    String experiences;

    /**
     * Created on the first showExperienceDialog call and kept, so repeated taps reuse one dialog
     * instance.
     */
    AlertDialog experienceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initViews();
    }

    /**
     * Order matters: findViews must run first, because initToolbar, setListeners and loadData all
     * dereference the fields it fills.
     */
    private void initViews() {
        findViews();
        initToolbar();
        setListeners();
        loadData();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tb_personal_info);
        title = (TextView) findViewById(R.id.tv_toolbar_title);

        commonInfoLayout = (RelativeLayout) findViewById(R.id.rl_common_part);
        myPageLayout = (RelativeLayout) findViewById(R.id.rl_my_page);
        experienceLayout = (RelativeLayout) findViewById(R.id.rl_experience);
        myQrCodeLayout = (RelativeLayout) findViewById(R.id.rl_my_qr_code);
        submitDataLayout = (RelativeLayout) findViewById(R.id.rl_submit_data);

        avatarView = (CircularImageUtil) findViewById(R.id.ci_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        statusView = (TextView) findViewById(R.id.tv_status);
        levelView = (TextView) findViewById(R.id.vc_title);
        tag1View = (TextView) findViewById(R.id.vc_tag1);
        tag2View = (TextView) findViewById(R.id.vc_tag2);
        tag3View = (TextView) findViewById(R.id.vc_tag3);

        teachYearView = (TextView) findViewById(R.id.vc_years_count);

        experiencesView = (TextView) findViewById(R.id.vc_exp);
    }

    private void initToolbar() {
        title.setText("个人资料");

        toolbar.setNavigationIcon(R.drawable.ic_highlight_remove_white_24dp);
        toolbar.setNavigationOnClickListener(new PersonalInfoCloseListener(this));
    }

    private void setListeners() {
        commonInfoLayout.setOnClickListener(this);
        myPageLayout.setOnClickListener(this);
        experienceLayout.setOnClickListener(this);
        myQrCodeLayout.setOnClickListener(this);
        submitDataLayout.setOnClickListener(this);
    }

    /**
     * Reads both entities once from the App singleton and skips each block when its source is
     * null. Each field overwrites the layout's default only when it is non-empty, so missing data
     * leaves the view as inflated.
     */
    private void loadData() {
        verifyInfo = App.getInstance().getVerifyInfo();
        user = App.getInstance().getUserEntity();

        if (verifyInfo != null) {
            String imgUrl = verifyInfo.getImage();

            // Loads the avatar as a 250dp square converted to pixels for this device,
            // center-cropped and decoded as RGB_565, which uses 2 bytes per pixel instead of 4.
            if (!TextUtils.isEmpty(imgUrl) && avatarView != null) {
                Picasso.with(this)
                        .load(imgUrl)
                        .config(Bitmap.Config.RGB_565)
                        .resize(DensityUtil.dip2px(this, 250.0F),
                                DensityUtil.dip2px(this, 250.0F))
                        .centerCrop()
                        .into(avatarView);
            }
            if (verifyInfo.getFirstname() != null) {
                nameView.setText(verifyInfo.getFirstname());
            }

            // A certified flag of 1 overrides the status string. Otherwise each of four status
            // values picks its own message, and any other value leaves statusView with its layout
            // text.
            if (verifyInfo.getIsCertified() == 1) {
                statusView.setText("已审核");
            } else {
                if (verifyInfo.getStatus().equals("0")) {
                    statusView.setText("您的资料已提交, 点击查看");
                } else if (verifyInfo.getStatus().equals("2")) {
                    statusView.setText("您的资料被拒, 请重新填写");
                } else if (verifyInfo.getStatus().equals("3")) {
                    statusView.setText("您的资料还未审核, 点击编辑");
                } else if (verifyInfo.getStatus().equals("7")) {
                    statusView.setText("您的资料正在审核中...");
                }
            }

//          Intro
            String experienceText = verifyInfo.getExperiences();
            if (!TextUtils.isEmpty(experienceText)) {
                experiencesView.setText(experienceText);
            }

//          teach years
            if (!TextUtils.isEmpty(verifyInfo.getTeach_year())) {
                // The view is revealed only when a value exists, and a fixed suffix is appended;
                // for example, a value of "5" is shown as "5" followed by that suffix.
                teachYearView.setVisibility(View.VISIBLE);
                teachYearView.setText(verifyInfo.getTeach_year() + "年教龄");
            }
        }

        if (user != null) {
            if (!TextUtils.isEmpty(user.getLevel())){
                levelView.setVisibility(View.VISIBLE);
                levelView.setText(user.getLevel());
            }

            // Only the first three tags are shown, in order, each in its own view. Indexes beyond
            // 2 match no branch and are ignored, and an empty tag leaves its view untouched. For
            // example, tags [a, "", c] fill tag1 and tag3, while tag2 stays as inflated.
            if (user.getTags() != null && user.getTags().size() > 0) {
                for (int tagIndex = 0; tagIndex < user.getTags().size(); tagIndex ++) {
                    if (tagIndex == 0) {
                        if (!TextUtils.isEmpty(user.getTags().get(tagIndex))) {
                            tag1View.setVisibility(View.VISIBLE);
                            tag1View.setText(user.getTags().get(tagIndex));
                        }
                    } else if (tagIndex == 1) {
                        if (!TextUtils.isEmpty(user.getTags().get(tagIndex))) {
                            tag2View.setVisibility(View.VISIBLE);
                            tag2View.setText(user.getTags().get(tagIndex));
                        }
                    } else if (tagIndex == 2) {
                        if (!TextUtils.isEmpty(user.getTags().get(tagIndex))) {
                            tag3View.setVisibility(View.VISIBLE);
                            tag3View.setText(user.getTags().get(tagIndex));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves all five rows, and the shared intent field is overwritten on each
        // click.
        switch (v.getId()) {

            case R.id.rl_common_part:

                intent = new Intent(PersonalInfoActivity.this, CommonInfoActivity.class);
                // Request code 101 is matched in onActivityResult, which refreshes the header when
                // that screen returns, whatever its result code.
                startActivityForResult(intent, 101);

                break;

            case R.id.rl_experience:

                // The dialog is seeded from the text currently displayed rather than from
                // verifyInfo.
                showExperienceDialog(experiencesView.getText().toString());

                break;

            case R.id.rl_my_qr_code:
                intent = new Intent(this, MyTwoCodeActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_submit_data:
                intent = new Intent(this, SubmitDataActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_my_page:
                intent = new Intent(this, MyPageActivity.class);
                intent.putExtra("title", "预览个人主页");
                // A null user sends a null linkUrl extra instead of throwing here.
                intent.putExtra("linkUrl", user == null ? null : user.getLink_url());
                startActivity(intent);
                break;
        }
    }

    /**
     * Inflates a fresh input view on every call, limits it to 150 characters, prefills it and
     * moves the cursor to the end. The length filter also applies to the prefilled text, because
     * setText runs the text through the view's filters.
     */
    private void showExperienceDialog(String experience) {
        // Put prev experience into edittext.
        View view = View.inflate(PersonalInfoActivity.this, R.layout.dialog_teaching_experience, null);
        EditText input = (EditText) view.findViewById(R.id.et_input_experience);
        input.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(150)
        });
        input.setText(experience);
        CharSequence inputText = input.getText();
        // A selection can only be set on a Spannable; the check guards the cast.
        if (inputText instanceof Spannable) {
            Selection.setSelection((Spannable) inputText, inputText.length());
        }

        // Built only on the first call and then reused. The confirm listener is given this
        // activity and the input field, and the cancel listener is given this activity.
        if (experienceDialog == null) {
            experienceDialog = new AlertDialog.Builder(PersonalInfoActivity.this)
                    .setTitle("瑜伽感言")
                    .setView(view)
                    .setPositiveButton(R.string.confirm, new ExperienceConfirmListener(this, input))
                    .setNegativeButton("取消", new DialogCancelListener(this))
                    .create();
        }

        // Prevents showing the same dialog a second time if the row is tapped while it is open.
        if (!experienceDialog.isShowing()) {
            experienceDialog.show();
        }
    }

    /**
     * Sends the token together with the experiences field; the response goes to
     * ExperienceUpdateCallback with this activity, and nothing on screen changes in this method.
     */
    public void submitInfo() {
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.experiences = experiences;

        getRequestManager().execute(PersonalInfoActivity.this,
                request,
                EditInfoResult.class,
                new ExperienceUpdateCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.log("onactivityresult");

        // Only request code 101 is handled; results for any other code are ignored.
        switch (requestCode) {

            case 101: {
                verifyInfo = App.getInstance().getVerifyInfo();
                // If the App verification info is null, the views keep their current contents.
                if (verifyInfo == null) {
                    break;
                }

                String avatarUrl = verifyInfo.getImage();
                String experienceText = verifyInfo.getExperiences();
                String firstName = verifyInfo.getFirstname();

                // Follows the same non-empty rule as loadData, so a blank value never clears what
                // is already displayed.
                if (!TextUtils.isEmpty(experienceText) && experienceText != null) {
                    experiencesView.setText(experienceText);
                }

                if (!TextUtils.isEmpty(avatarUrl) && avatarView != null) {
                    Picasso.with(this)
                            .load(avatarUrl)
                            .config(Bitmap.Config.RGB_565)
                            .resize(DensityUtil.dip2px(this, 250.0F),
                                    DensityUtil.dip2px(this, 250.0F))
                            .centerCrop()
                            .into(avatarView);
                }

                if (!TextUtils.isEmpty(firstName)) {
                    nameView.setText(firstName);
                }
            }
                break;

            default: break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart and onPageEnd are paired with onResume and onPause, so
        // each visible period of this screen is counted under the given page name.
        MobclickAgent.onPageStart("PersonalInfoActivity");
        MobclickAgent.onResume(PersonalInfoActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalInfoActivity");
        MobclickAgent.onPause(PersonalInfoActivity.this);
    }
}
