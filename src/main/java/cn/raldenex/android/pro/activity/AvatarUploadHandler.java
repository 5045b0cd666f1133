/*
 * First step of changing the avatar on the profile screen. It receives the raw upload reply and
 * decodes it with Gson into an UploadResult. The image value is passed to the activity's
 * saveImage, which then records that image for the profile. Both outcomes hide the progress view
 * first; a failure shows a toast and makes no further call.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class AvatarUploadHandler extends AsyncHttpResponseHandler {
    final CommonInfoActivity activity;
    final View progressView;


    AvatarUploadHandler(CommonInfoActivity activity, View progressView) {
        this.activity = activity;
        this.progressView = progressView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        progressView.setVisibility(View.INVISIBLE);
        // The reply bytes are turned into text with the platform default charset before JSON
        // parsing.
        String response = new String(responseBody);

        Logger.log(activity.TAG + "  uploadImage <-->onSuccess" + response);
        Gson parser = new Gson();
        UploadResult uploadResult = parser.fromJson(response,
                UploadResult.class);
        // The image reference is read from the result's success field and handed on unchanged.
        String image = uploadResult.getSuccess();
        activity.saveImage(image);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        progressView.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);
    }

}
