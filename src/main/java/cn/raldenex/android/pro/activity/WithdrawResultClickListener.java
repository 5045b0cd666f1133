/*
 * Both the back view and the submit button open MyIncomeActivity and finish the result screen, so
 * pressing back never returns to it.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.R;

class WithdrawResultClickListener implements View.OnClickListener {

    final WithdrawResultActivity activity;

    WithdrawResultClickListener(WithdrawResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ids other than back and submitButton do nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.startActivity(new Intent(activity, MyIncomeActivity.class));
                activity.finish();
                break;
            case R.id.submitButton:
                activity.startActivity(new Intent(activity, MyIncomeActivity.class));
                activity.finish();
                break;
        }
    }

}
