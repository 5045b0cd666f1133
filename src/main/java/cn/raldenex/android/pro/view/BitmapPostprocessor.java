/*
 * Hands every bitmap the pipeline gives this postprocessor to the owning view's callback, together
 * with that view's url, and does not change the pixels itself.
 */
package cn.raldenex.android.pro.view;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Passes each loaded bitmap, with the view's current url, to the view's callback if one is set.
 */
class BitmapPostprocessor extends BasePostprocessor {
    /**
     * Only read when a bitmap arrives, so the postprocessor follows the view's current state
     * rather than a snapshot.
     */
    final BinduSimpleDraweeView view;

    BitmapPostprocessor(BinduSimpleDraweeView view) {
        this.view = view;
    }

    @Override
    public void process(Bitmap bitmap) {
        super.process(bitmap);
        // Callback and url are read at delivery time, so a later setUrl changes both.
        if (view.bitmapCallback != null) {
            view.bitmapCallback.onBitmapLoaded(view.url, bitmap);
        }

    }
}
