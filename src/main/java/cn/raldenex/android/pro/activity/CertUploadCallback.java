/*
 * Handles the response of the photo upload started by CertificationActivity. On success it parses
 * the body into an UploadResult, stores its success value in the activity's imagePath, and loads
 * that address into the preview view at 250 dp square. On failure it shows a network error. Both
 * paths hide the progress view and recycle the source bitmap.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.Bitmap;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

/**
 * Upload response handler. The three-argument onSuccess is the success path, and the
 * four-argument onFailure is the failure path.
 */
class CertUploadCallback extends AsyncHttpResponseHandler {
    final CertificationActivity activity;
    final View progressView;
    final Bitmap bitmap;

    CertUploadCallback(CertificationActivity activity, View progressView, Bitmap bitmap){
        this.activity=activity;
        this.progressView=progressView;
        this.bitmap=bitmap;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        progressView.setVisibility(View.INVISIBLE);

        // The body is decoded with the platform default charset and then parsed by Gson.
        String response = new String(responseBody);
        Logger.log("onSuccess: " + response);
        Gson jsonParser = new Gson();
        UploadResult result = jsonParser.fromJson(
                response, UploadResult.class);
        // The success field carries the uploaded image's address, which Picasso loads below.
        activity.imagePath = result.getSuccess();

        activity.tipView.setVisibility(View.INVISIBLE);
        activity.previewView.setVisibility(View.VISIBLE);
        // RGB_565 takes 2 bytes per pixel instead of 4, and the 250 dp resize keeps the preview
        // bitmap small. dpToPx converts the size for the screen density.
        Picasso.with(
                activity.getApplicationContext()).load(activity.imagePath)
                .config(Bitmap.Config.RGB_565)
                .resize(DensityUtil.dpToPx(activity, 250.0F),
                        DensityUtil.dpToPx(activity, 250.0F)).into(activity.previewView);

        // The source bitmap is recycled once the upload ends, on failure as well, and must not be
        // drawn afterwards.
        bitmap.recycle();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        //请求失败
        progressView.setVisibility(View.INVISIBLE);
        ToastUtil.showResToast(activity, R.string.network_failed);
        bitmap.recycle();
    }

    @Override
    public void onFinish() {
        // Only defers to the base handler.
        super.onFinish();
    }
}
