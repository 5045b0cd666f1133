/*
 * On confirm, starts a direct call to the fixed service number; ACTION_CALL dials without the user
 * pressing call and needs the CALL_PHONE permission.
 */
package cn.raldenex.android.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    CallPhoneDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:010-5550-0100")));
    }
}
