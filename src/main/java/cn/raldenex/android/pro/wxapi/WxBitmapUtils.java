/*
 * Makes fixed-width share thumbnails, and a null bitmap gives null.
 */
package cn.raldenex.android.pro.wxapi;

import android.graphics.Bitmap;

/**
 * Share thumbnails (WeChat wants thumbData under 32 KB).
 */
public class WxBitmapUtils {

    private static final int THUMB_WIDTH = 150;

    /**
     * Scales to 150 px wide, keeping the aspect ratio. The source bitmap is left as it is.
     */
    public static Bitmap toThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Example: 600×400 gives 400 × 150 / 600 = 100 px high. max(1, …) keeps a very wide image
        // at least one pixel high.
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * THUMB_WIDTH / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, THUMB_WIDTH, height, true);
    }
}
