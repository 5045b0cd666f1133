/*
 * Reacts to the repeat switch on the course publishing screen by showing or hiding the repeat
 * layout and setting repeatFlag to "1" or "0".
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.view.SlipStateListener;

class CourseSwitchListener implements SlipStateListener{
    final CoursePublicationActivity activity;
    CourseSwitchListener(CoursePublicationActivity activity){this.activity=activity;}
    @Override
    public void onStateChanged(boolean isOpened) {
        // When type is 2 the switch changes nothing here.
        if(activity.type==2){
            Logger.log("编辑资料 不允许 修改 重新发布");
        }else {
            if (isOpened) {
                activity.repeatLayout.setVisibility(View.VISIBLE);
                activity.repeatFlag = "1";
                // repeatDays is cleared on every toggle, so days chosen earlier must be picked
                // again.
                activity.repeatDays=null;
            } else {
                activity.repeatLayout.setVisibility(View.GONE);
                activity.repeatFlag = "0";
                activity.repeatDays=null;
            }
        }
    }
}
