/*
 * Handles taps in the activity's share dialog. The dialog is always dismissed first, then the
 * tapped view's id picks which screen receives the activity's linkUrl.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.R;

class AdDetailShareClickListener implements View.OnClickListener {

    final AdDetailActivity activity;

    AdDetailShareClickListener(AdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareDialog.dismiss();
        // The new Intent is stored in the activity's shared intent field, replacing any earlier
        // one; ids other than the two share layouts only close the dialog.
        switch (view.getId()) {
            case R.id.weixin_share_layout:
                activity.intent = new Intent(activity, ShareActivity.class);
                activity.intent.putExtra("shareUrl", activity.linkUrl);
                activity.startActivity(activity.intent);
                break;
            case R.id.two_code_share_layout:
                activity.intent = new Intent(activity, MyTwoCodeActivity.class);
                // MyTwoCodeActivity gets the link as "codeUrl" together with a "type" extra of
                // "1".
                activity.intent.putExtra("type", "1");
                activity.intent.putExtra("codeUrl", activity.linkUrl);
                activity.startActivity(activity.intent);
                break;

            default:
                break;
        }
    }

}
