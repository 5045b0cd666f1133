/*
 * Closes the personal info screen when the view it is attached to is clicked, whatever that view's
 * id.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class PersonalInfoCloseListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    PersonalInfoCloseListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
