/*
 * Handles the reply to loading a lesson's details for the publishing screen. After the progress
 * dialog is dismissed, a reply with any code opens the re-login screen. A success value of
 * "success" hands the whole result to applyLessonMsg.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;

import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.GetLessonMsgResult;

class LessonMsgCallback implements RequestCallback<GetLessonMsgResult>{
    final CoursePublicationActivity activity;

    LessonMsgCallback(CoursePublicationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(GetLessonMsgResult result) {
        activity.progressDialog.dismiss();
        if(result.getCode()!=null){
            Intent intent=new Intent(activity,ReLoginActivity.class);
            activity.startActivity(intent);
        }else if (result.getSuccess().equals("success")) {
            activity.applyLessonMsg(result);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        activity.progressDialog.dismiss();
    }
}
