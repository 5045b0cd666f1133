/*
 * First step of the avatar change on the profile-completion screen. It parses the upload reply
 * into an UploadResult with Gson and forwards the image value from its success field to the
 * activity's saveImage. A failure hides the progress view and shows the network error toast
 * through the application context. In that case the second step is never started.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class CompleteAvatarUploadHandler extends AsyncHttpResponseHandler {
    final CompleteInfoActivity activity;
    final View progressView;


    CompleteAvatarUploadHandler(CompleteInfoActivity activity, View progressView) {
        this.activity = activity;
        this.progressView = progressView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        progressView.setVisibility(View.INVISIBLE);
        // The reply bytes become text in the default charset before Gson reads them as JSON.
        String response = new String(responseBody);
        Logger.log("onSuccess: " + response);
        Gson parser = new Gson();
        UploadResult uploadResult = parser.fromJson(response,
                UploadResult.class);
        String image = uploadResult.getSuccess();
        activity.saveImage(image);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable throwable) {
        progressView.setVisibility(View.INVISIBLE);
        ToastUtil
                .showResToast(App.getInstance().getApplicationContext(),
                        R.string.network_failed);
    }

}
