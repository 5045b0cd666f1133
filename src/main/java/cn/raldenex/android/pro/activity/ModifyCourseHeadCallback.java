/*
 * Loads the date header for ModifyCourseTimeActivity. On success the ProgressHelper dialog is
 * dismissed and a non-null code sends the user to ReLoginActivity. Otherwise the returned dates
 * are appended to dateItems and setupDateList is called. Failure is ignored.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.CourseHeadResult;
import cn.raldenex.android.pro.utils.ProgressHelper;

/** 接口回调 */
class ModifyCourseHeadCallback implements RequestCallback<CourseHeadResult> {

    final ModifyCourseTimeActivity activity;

    ModifyCourseHeadCallback(ModifyCourseTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(CourseHeadResult data) {
        ProgressHelper.dismissDialog();
        if (data != null) {
            if (data.getCode() != null) {
                Intent intent = new Intent(activity, ReLoginActivity.class);
                activity.startActivity(intent);
            } else {
                // This reply does not change the activity's date. CourseDateClickListener compares
                // every tapped date against that date.
                if (data.getData().size() > 0) {
                    activity.dateItems.addAll(data.getData());
                    activity.setupDateList();
                }
            }
        }
    }

    @Override
    public void onFailure(int error, String msg) {

    }
}
