/*
 * Routes every click on the profile screen to its action by view id. Depending on the id, it
 * finishes the activity, opens a dialog or picker, starts another activity, or saves the gender.
 * The two gender buttons sit in the activity's photoDialog, so those cases set the gender text,
 * close that dialog and send a code to saveGender. Ids not listed do nothing.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

class CommonInfoClickListener implements View.OnClickListener {
    final CommonInfoActivity activity;


    CommonInfoClickListener(CommonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                activity.finish();
                break;
            case R.id.avatar_rl://上传头像
                Logger.log(activity.info.getIsCertified() + "");
                // The avatar is locked when the app reports verify status 1 or the loaded info's
                // certified flag is nonzero; only when both fail does the image source choice
                // open.
                if (1 == App.getInstance().getVerifyStatus(true) || activity.info.getIsCertified() != 0) {
                    ToastUtil.showToast(activity, "您已通过审核,头像已经不可修改");
                } else {
                    AppHelper.showImageSourceDialog(activity);
                }
                break;
            case R.id.gender_rl://更改性别
                activity.showGenderDialog();
                break;
            case R.id.birthday_rl://更改出生日期
                activity.showBirthdayPicker(activity, activity.birthdayView);
                break;
            case R.id.sign_studio_rl://工作室名称
                activity.showSignStudioDialog();
                break;
            case R.id.nickname_rl:
                // The name dialog is given the name currently shown on screen.
                activity.showNameDialog(activity.firstNameView.getText().toString());
                break;
            case R.id.career_rl://更改签名
                // The signature dialog is given the experiences view text with surrounding spaces
                // trimmed.
                activity.showSignatureDialog(activity.experiencesView.getText().toString().trim());
                break;
            case R.id.experience_rl://教龄
                activity.showTeachYearDialog();
                break;
            case R.id.train_experience_rl:
                activity.showExperienceDialog();
                break;
            case R.id.train_duration_rl:
                activity.startActivity(new Intent(activity, BodyStyleActivity.class));
                break;
            case R.id.teach_area_rl:
                activity.startActivity(new Intent(activity, TeachAreaActivity.class));
                break;
            case R.id.src_tv:
                activity.startActivity(new Intent(activity, TeachCareerActivity.class));
                break;
            case R.id.btn_boy:
                activity.genderView.setText(R.string.boy);
                activity.photoDialog.cancel();
                // Gender is sent as the code "1" from the boy button and "2" from the girl button,
                // after the label is already updated.
                activity.saveGender("1");
                break;
            case R.id.btn_girl:
                activity.genderView.setText(R.string.girl);
                activity.photoDialog.cancel();
                activity.saveGender("2");
                break;

        }
    }

}
