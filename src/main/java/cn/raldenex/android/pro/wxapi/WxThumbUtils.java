/*
 * Encodes a bitmap to bytes through BitmapUtil.toBytes and can recycle it afterwards.
 */
package cn.raldenex.android.pro.wxapi;

import android.graphics.Bitmap;

import cn.raldenex.android.pro.utils.BitmapUtil;

/**
 * Bitmap to bytes for WXMediaMessage.thumbData.
 */
public class WxThumbUtils {

    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        byte[] bytes = BitmapUtil.toBytes(bitmap);
        // Recycling comes after encoding, because a recycled bitmap can no longer be read.
        if (needRecycle && bitmap != null) {
            bitmap.recycle();
        }
        return bytes;
    }
}
