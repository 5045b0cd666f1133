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
                activity.returnIntent = new Intent(activity, ShareActivity.class);
                activity.returnIntent.putExtra("shareUrl", activity.linkUrl);
                activity.startActivity(activity.returnIntent);
                break;
            case R.id.two_code_share_layout:
                activity.returnIntent = new Intent(activity, MyTwoCodeActivity.class);
                activity.returnIntent.putExtra("type", "1");
                activity.returnIntent.putExtra("codeUrl", activity.linkUrl);
                activity.startActivity(activity.returnIntent);
                break;
            default:
                break;
        }
    }
}
