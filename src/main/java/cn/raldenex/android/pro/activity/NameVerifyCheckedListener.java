/*
 * Switches NameVerifyActivity between personal and organisation verification when the radio choice
 * changes. rb_personal sets isPersonal true and shows the name tip and ID-scan hint. rb_company
 * sets it false and shows the organisation tip and business-licence hint. Other ids change
 * nothing.
 */
package cn.raldenex.android.pro.activity;

import android.widget.RadioGroup;

import cn.raldenex.android.pro.R;

/** 类型选择监听器 */
class NameVerifyCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final NameVerifyActivity activity;

    NameVerifyCheckedListener(NameVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_personal:
                activity.isPersonal = true;
                activity.tipView.setText(R.string.tip_name);
                activity.hintView.setText(R.string.hint_scan_id);
                break;
            case R.id.rb_company:
                activity.isPersonal = false;
                activity.tipView.setText(R.string.tip_organization);
                activity.hintView.setText(R.string.hint_scan_business_license);
                break;
            default:
                break;
        }
    }
}
