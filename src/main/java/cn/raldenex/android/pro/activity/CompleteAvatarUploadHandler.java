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
    final View view;


    CompleteAvatarUploadHandler(CompleteInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Hides the progress view and logs the body, then passes the parsed image value on to
     * saveImage.
     */
    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        view.setVisibility(View.INVISIBLE);
        // This decodes with the platform default charset.
        String string = new String(bytes);
        Logger.log("onSuccess: " + string);
        Gson parser = new Gson();
        UploadResult uploadResult = parser.fromJson(string,
                UploadResult.class);
        // The image value comes from the success field of the parsed result.
        String image = uploadResult.getSuccess();
        activity.saveImage(image);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes,
                  Throwable throwable) {
        view.setVisibility(View.INVISIBLE);
        ToastUtil
                .showResToast(App.getInstance().getApplicationContext(),
                        R.string.network_failed);
    }

}
