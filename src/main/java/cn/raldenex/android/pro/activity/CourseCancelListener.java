/*
 * Dialog button handler that just cancels its own dialog; the publishing activity it holds is left
 * untouched.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;

class CourseCancelListener implements DialogInterface.OnClickListener{
    final CoursePublicationActivity activity;

    CourseCancelListener(CoursePublicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }

}
