/*
 * Acts on MyPageActivity's share popup. Every click first dismisses shareMenu, then the clicked
 * layout picks a target. ShareActivity receives linkUrl as shareUrl; MyTwoCodeActivity receives
 * type "1" and linkUrl as codeUrl.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.R;

/** 分享菜单点击监听器 */
class MyPageShareMenuListener implements View.OnClickListener {

    final MyPageActivity activity;

    MyPageShareMenuListener(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareMenu.dismiss();
        switch (v.getId()) {
            case R.id.weixin_share_layout:
                // The intent is kept in the activity's shareIntent field and replaces any earlier
                // one.
                activity.shareIntent = new Intent(activity, ShareActivity.class);
                activity.shareIntent.putExtra("shareUrl", activity.linkUrl);
                activity.startActivity(activity.shareIntent);
                break;
            case R.id.two_code_share_layout:
                activity.shareIntent = new Intent(activity, MyTwoCodeActivity.class);
                activity.shareIntent.putExtra("type", "1");
                activity.shareIntent.putExtra("codeUrl", activity.linkUrl);
                activity.startActivity(activity.shareIntent);
                break;
            default:
                break;
        }
    }
}
