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
    final View view;


    AvatarUploadHandler(CommonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        view.setVisibility(View.INVISIBLE);
        // This decodes with the platform default charset.
        String string = new String(bytes);

        Logger.log(activity.TAG + "  uploadImage <-->onSuccess" + string);
        Gson parser = new Gson();
        UploadResult uploadResult = parser.fromJson(string,
                UploadResult.class);
        // The image value is read from the success field, not from a data field.
        String image = uploadResult.getSuccess();
        activity.saveImage(image);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        view.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);
    }

}
