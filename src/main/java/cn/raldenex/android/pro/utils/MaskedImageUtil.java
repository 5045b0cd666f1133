/*
 * Base ImageView that clips its drawable to the shape returned by createMask. It draws the
 * drawable into an offscreen layer, then draws the mask over it with DST_IN so only pixels under
 * the mask's opaque areas remain, and finally restores the layer onto the view. Subclasses supply
 * only the mask.
 */
package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 遮照
 */

public abstract class MaskedImageUtil extends ImageView {

    /**
     * DST_IN keeps the pixels already drawn, scaled by the mask's alpha, and clears them wherever
     * the mask is transparent.
     */
    private static final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private Paint maskPaint;
    private Bitmap maskBitmap;

    public MaskedImageUtil(final Context context) {

        super(context);
    }

    public MaskedImageUtil(final Context context, final AttributeSet attrs) {

        super(context, attrs);
    }

    public MaskedImageUtil(final Context context, final AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    public abstract Bitmap createMask();



    @Override
    protected void onDraw(final Canvas canvas) {

        /*处理空指针*/
        final Drawable drawable = getDrawable();

        // super.onDraw is never called, so without a drawable nothing is drawn here. With a
        // drawable, the drawable is stretched to the full view size, and scale type and padding do
        // not apply.
        if (drawable != null) {
            try {
                if (maskPaint == null) {
                    maskPaint = new Paint();
                    maskPaint.setFilterBitmap(false);
                    maskPaint.setXfermode(xfermode);
                }

                // The layer limits DST_IN to the drawable just drawn; without it the mask would
                // also clear whatever the canvas already held beneath.
                final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
                // The mask is built once and reused; createMask runs again only when the bitmap is
                // missing or recycled.
                if (maskBitmap == null || maskBitmap.isRecycled()) {
                    maskBitmap = createMask();
                }
                canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                canvas.restoreToCount(saveCount);
            } catch (Exception e) {
                // A failure, for example createMask throwing, is logged instead of propagating out
                // of onDraw.
                Logger.log("MaskedImageUtilException :" + e);
            }
        }

    }

}
