/*
 * Supplies the mask for MaskedImageUtil: an opaque oval that fills the view. The parent's DST_IN
 * drawing keeps only the image pixels inside the oval, so a square view shows a circle and any
 * other view shows an ellipse.
 */
package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形图片
 */

public class CircularImageUtil
    extends MaskedImageUtil {
    public CircularImageUtil(final Context context) {

        super(context);
    }

    public CircularImageUtil(final Context context, final AttributeSet attrs) {

        super(context, attrs);
    }

    public CircularImageUtil(final Context context, final AttributeSet attrs, int defStyleAttr) {
        
        super(context, attrs, defStyleAttr);
    }


    @Override
    public Bitmap createMask() {

        // The mask is sized to the view at call time. A zero width or height makes createBitmap
        // throw, and the parent's onDraw catches and logs that exception.
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(mask);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Under DST_IN only alpha counts, so any fully opaque colour works; anti-aliasing softens
        // the oval's edge.
        paint.setColor(0xff000000);

        final float width = getWidth();
        final float height = getHeight();
        canvas.drawOval(new RectF(0, 0, width, height), paint);

        return mask;
    }

}
