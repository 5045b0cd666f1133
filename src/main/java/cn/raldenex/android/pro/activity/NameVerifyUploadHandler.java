package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.a.b.j;
import com.b.a.a.h;
import com.d.a.ak;

import org.apache.http.Header;

/** 上传处理类 */
class NameVerifyUploadHandler extends h {

    final NameVerifyActivity activity;

    final View view;

    NameVerifyUploadHandler(NameVerifyActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] response) {
        view.setVisibility(View.GONE);
        activity.hintView.setVisibility(View.INVISIBLE);
        activity.hintView.setClickable(false);
        String result = new String(response);
        Logger.log("onSuccess: " + result);
        j jsonParser = new j();
        UploadResult uploadResult = jsonParser.a(result, UploadResult.class);
        activity.imageUrl = uploadResult.getSuccess();
        ak.a(activity.getApplicationContext()).a(activity.imageUrl).a(activity.photoView);
    }

    @Override
    public void a(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        view.setVisibility(View.GONE);
        ToastUtil.showResToast(activity, R.string.network_failed);
    }

    @Override
    public void a() {
        super.a();
    }
}
