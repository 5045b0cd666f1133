/*
 * Handles the reply to saving an uploaded avatar on the profile-completion screen. On success it
 * replaces the app's verify info with the reply's new_user object. It then loads the image url
 * given at construction into the avatar view through Picasso. On failure it shows a network error
 * toast; both paths hide the progress view first.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.Bitmap;
import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.squareup.picasso.Picasso;

class CompleteAvatarSaveCallback implements RequestCallback<EditInfoResult> {
    final CompleteInfoActivity activity;
    final View progressView;
    /**
     * Address of the uploaded image; it, not the reply, decides which picture is shown.
     */
    final String url;

    CompleteAvatarSaveCallback(CompleteInfoActivity activity, View progressView, String url) {
        this.activity = activity;
        this.progressView = progressView;
        this.url = url;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(EditInfoResult result) {
        progressView.setVisibility(View.INVISIBLE);
        VerifyInfoEntity newUser = result.getNew_user();
        // Every verify-info field is replaced by newUser, not just the image.
        App.getInstance().setVerifyInfo(newUser);
        // RGB_565 decodes at two bytes per pixel, and the image is resized and center-cropped to
        // fill a 250 dp square.
        Picasso.with(activity)
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .resize(DensityUtil.dip2px(activity, 250), DensityUtil.dip2px(activity, 250)).centerCrop().into(
                activity.avatarView);// 加载用户头像
    }

    @Override
    public void onFailure(int errorCode, String message) {
        progressView.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(App.getInstance().getApplicationContext(),
                R.string.network_failed);
    }

}
