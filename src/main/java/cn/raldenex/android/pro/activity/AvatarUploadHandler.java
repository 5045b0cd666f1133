package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;

import org.apache.http.Header;

class AvatarUploadHandler extends com.b.a.a.h {
    final CommonInfoActivity activity;
    final View view;


    AvatarUploadHandler(CommonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void a(int i, Header[] headers, byte[] bytes) {
        view.setVisibility(View.INVISIBLE);
        // This decodes with the platform default charset.
        String string = new String(bytes);

        Logger.log(activity.TAG + "  uploadImage <-->onSuccess" + string);
        com.a.b.j parser = new com.a.b.j();
        UploadResult uploadResult = parser.a(string,
                UploadResult.class);
        // The image value is read from the success field, not from a data field.
        String image = uploadResult.getSuccess();
        activity.saveImage(image);
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        view.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);
    }

}
