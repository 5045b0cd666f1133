package cn.raldenex.android.pro.view;

import android.graphics.Bitmap;

/**
 * Passes each loaded bitmap, with the view's current url, to the view's callback if one is set.
 */
class BitmapSubscriber extends com.facebook.imagepipeline.k.a_2 {
    final BinduSimpleDraweeView view;

    BitmapSubscriber(BinduSimpleDraweeView view) {
        this.view = view;
    }

    @Override
    public void a(Bitmap bitmap) {
        super.a(bitmap);
        // Callback and url are read at delivery time, so a later setUrl changes both.
        if (view.bitmapCallback != null) {
            view.bitmapCallback.onBitmapLoaded(view.url, bitmap);
        }

    }
}
