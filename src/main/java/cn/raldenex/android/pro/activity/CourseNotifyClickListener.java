/*
 * Handles the reminder choice screen, where back finishes the activity. The three buttons map to
 * remind types: 1 for btn_none, 2 for btn_30 and 3 for btn_60. The chosen type is written into the
 * activity's remindType field before saveRemind reads it.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class CourseNotifyClickListener implements View.OnClickListener{
    final CourseNotifySettingActivity activity;


    CourseNotifyClickListener(CourseNotifySettingActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                activity.finish();
                break;
            case R.id.btn_none://无需提醒
                // saveRemind runs only when the choice differs from the current type, so tapping
                // the already chosen button sends no request; applyRemindSelection is called
                // either way.
                if(1!=activity.remindType) {
                    activity.remindType = 1;
                    activity.saveRemind();
                }
                activity.applyRemindSelection();
                break;
            case R.id.btn_30://提前半小时
                if(2!=activity.remindType) {
                    activity.remindType = 2;
                    activity.saveRemind();
                }
                activity.applyRemindSelection();
                break;
            case R.id.btn_60://提前一小时
                if(3!=activity.remindType) {
                    activity.remindType = 3;
                    activity.saveRemind();
                }
                activity.applyRemindSelection();
                break;
        }
    }
}
