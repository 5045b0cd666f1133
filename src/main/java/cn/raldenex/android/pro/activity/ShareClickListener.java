/*
 * Routes share screen clicks: one area closes the screen, one shares to Weibo, and two share to
 * WeChat, passing true for the friend option and false for the plain option.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class ShareClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_shareweibo_wechat:
                activity.finish();
                break;
            case R.id.layout_shareweibo:
                activity.shareToWeibo();
                break;
            case R.id.layout_sharewechat:
                activity.shareToWeChat(false);

                break;

            case R.id.layout_shareweibo_friend:
                activity.shareToWeChat(true);

                break;
        }
    }

}
