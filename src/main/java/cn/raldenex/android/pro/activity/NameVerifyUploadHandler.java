/*
 * Handles the reply to a photo upload from NameVerifyActivity. On success it hides the view passed
 * in and the hint, parses the body as an UploadResult with Gson, stores its success field as the
 * activity's imageUrl and loads that URL into photoView with Picasso. On failure it hides the view
 * and shows the network-failed toast.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

/** 上传处理类 */
class NameVerifyUploadHandler extends AsyncHttpResponseHandler {

    final NameVerifyActivity activity;

    final View view;

    NameVerifyUploadHandler(NameVerifyActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        view.setVisibility(View.GONE);
        activity.hintView.setVisibility(View.INVISIBLE);
        // Once an image is in place, the hint no longer responds to clicks.
        activity.hintView.setClickable(false);
        // The bytes are decoded with the platform default charset.
        String result = new String(response);
        Logger.log("onSuccess: " + result);
        Gson jsonParser = new Gson();
        UploadResult uploadResult = jsonParser.fromJson(result, UploadResult.class);
        activity.imageUrl = uploadResult.getSuccess();
        Picasso.with(activity.getApplicationContext()).load(activity.imageUrl).into(activity.photoView);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        view.setVisibility(View.GONE);
        ToastUtil.showResToast(activity, R.string.network_failed);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
