/*
 * Routes clicks on CertificationActivity's form rows to the activity's own pickers and dialogs. A
 * click on the photo view toggles between a blank entry form and the list of existing diplomas.
 * The listener reads and writes the activity's fields directly, so emptyState, diploma and the
 * shown views are state it shares with the activity.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.Diploma;
import cn.raldenex.android.pro.utils.AppHelper;

class CertClickListener implements View.OnClickListener{
    final CertificationActivity activity;


    CertClickListener(CertificationActivity activity){this.activity=activity;}

    @Override
    public void onClick(View view) {

        // The switch is on the view id. An id not listed here matches no case, and nothing
        // happens.
        switch (view.getId()) {
            case R.id.view_topbar_back:
                activity.finish();
                break;
            case R.id.certification_name_layout:
                activity.chooseCertName();
                break;
            case R.id.certification_institution_layout:
                activity.showInstitutionDialog();
                break;
            case R.id.certification_teacher_layout:
                activity.chooseTeacher();
                break;
            case R.id.certification_class_layout:
                activity.chooseClass();
                break;
            case R.id.certification_level_layout:
                activity.chooseLevel();
                break;
            case R.id.certification_photo_layout:
                AppHelper.showImageSourceDialog(activity);
                break;
            case R.id.certification_photo:
                // emptyState flips on every photo click, so two clicks return to where they
                // started. True means a new, blank diploma is being entered.
                activity.emptyState = !activity.emptyState;
                if (activity.emptyState) {
                    activity.photoView.setBackgroundResource(R.drawable.upload_picture);
                    activity.submitButton.setVisibility(View.VISIBLE);
                    activity.hideDiplomaList();
                    // Every form field is reset and diploma is replaced with a fresh Diploma, so
                    // values chosen for an earlier entry are not reused. The institution field
                    // gets a fixed text rather than being cleared.
                    activity.nameView.setText("");
                    activity.institutionView.setText("示例机构");
                    activity.levelView.setText("");
                    activity.previewView.setVisibility(View.INVISIBLE);
                    activity.tipView.setVisibility(View.VISIBLE);
                    // Progress 0 lets the submit button start a new submission.
                    activity.submitButton.setProgress(0);
                    activity.diploma = new Diploma();
                } else {
                    // Leaving the empty state hides the submit button and reloads the diploma list
                    // through refreshDiplomas.
                    activity.photoView.setBackgroundResource(R.drawable.btn_add_certificate);
                    activity.submitButton.setVisibility(View.GONE);
                    activity.refreshDiplomas();
                }
                break;
        }
    }
}
