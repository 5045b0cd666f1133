/*
 * Maps a tapped row to the course at the same position in courseInfos. It builds that course's
 * activation message and shows it in a dialog together with the position.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.raldenex.android.pro.integration.result.GetCourseResult;

class TeachCareerItemClickListener implements AdapterView.OnItemClickListener {

    final TeachCareerActivity activity;

    TeachCareerItemClickListener(TeachCareerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
            long id) {
        final GetCourseResult.InfoEntity course = activity.courseInfos.get(position);
        activity.showDialog(activity.buildActivationMessage(course), position);
    }
}
