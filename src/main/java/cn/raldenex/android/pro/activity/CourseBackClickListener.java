/*
 * Click handler that closes the course publishing screen, whatever view it is attached to.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class CourseBackClickListener implements View.OnClickListener {
    final CoursePublicationActivity activity;

    CourseBackClickListener(CoursePublicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
