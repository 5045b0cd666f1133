/*
 * Copies the trimmed account typed in the dialog into the activity's Alipay account view. Blank or
 * whitespace-only input leaves the shown account unchanged.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

class WithdrawAlipayDialogListener implements
        DialogInterface.OnClickListener {

    final WithdrawActivity activity;
    final EditText input;

    WithdrawAlipayDialogListener(WithdrawActivity activity,
            EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String account = input.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            activity.alipayAccountView.setText(account);
        }
    }

}
