package cn.raldenex.android.pro.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

public class BinduSimpleDraweeView extends SimpleDraweeView {

    BitmapCallback bitmapCallback;

    String url;

    private Postprocessor bitmapPostprocessor = new BitmapPostprocessor(this);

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
     * fields are set before the request is built because the postprocessor reads them when a bitmap
     * arrives.
     */
    public void setUrl(String url, BitmapCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            bitmapCallback = callback;
            this.url = url;
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(bitmapPostprocessor).build();

            setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build());
        }
    }
}
