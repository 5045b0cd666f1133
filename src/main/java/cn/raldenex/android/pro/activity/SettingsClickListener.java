/*
 * Dispatches clicks on the settings screen by view id: it opens the matching screen, calls the
 * service line through the activity, shares, or logs out.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.PrefUtil;

class SettingsClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_protocol:
                activity.startActivity(new Intent(activity,
                        ModifyPasswordActivity.class));
                break;
            case R.id.ll_contact_us:
                activity.callService();
                break;
            case R.id.tv_get_service:
                activity.startActivity(new Intent(activity,
                        CourseNotifySettingActivity.class));
                break;
            case R.id.ll_version:
                activity.startActivity(new Intent(activity,
                        AboutUsActivity.class));
                break;
            case R.id.ll_share:
                // The share screen gets the current user's link URL as the "shareUrl" extra, read
                // from the user entity held by App.
                activity.startActivity(new Intent(activity, ShareActivity.class).putExtra("shareUrl", App.getInstance().getUserEntity().getLink_url()));
                break;
            case R.id.ll_logout:
                // Logout opens login with CLEAR_TOP, so an existing login instance in the task is
                // brought forward and the activities above it are finished. The saved login flag
                // is then cleared, the stored name and password are set to empty strings, and this
                // screen closes.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                PrefUtil.putBoolean("isLogin", false);
                PrefUtil.putString("name", "");
                PrefUtil.putString("password", "");
                activity.finish();
                break;
            case R.id.btn_toolbar_left:
                activity.finish();
                break;
            default:
                break;
        }

    }

}
