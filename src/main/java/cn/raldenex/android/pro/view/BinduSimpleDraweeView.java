package cn.raldenex.android.pro.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.k.e;
import com.facebook.imagepipeline.k.g;

public class BinduSimpleDraweeView extends SimpleDraweeView {

    BitmapCallback bitmapCallback;

    String url;

    private g bitmapSubscriber = new BitmapSubscriber(this);

    public BinduSimpleDraweeView(Context context) {
        super(context);
    }

    public BinduSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BinduSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null or empty URLs are ignored, and callback, url and controller keep their old values. Both
     * fields are set before the request is built because the subscriber reads them when a bitmap
     * arrives.
     */
    public void setUrl(String url, BitmapCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            bitmapCallback = callback;
            this.url = url;
            com.facebook.imagepipeline.k.b_2 request = e.a(Uri.parse(url)).a(bitmapSubscriber).l();

            setController(com.facebook.drawee.a.a.a_2.a()
                    .b(request)
                    .a(true)
                    .h());
        }
    }
}
