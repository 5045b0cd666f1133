/*
 * Pair of static converters between Bitmap and byte arrays; bytes from toBytes decode back through
 * toBitmap.
 */
package cn.raldenex.android.pro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes and back (PNG, lossless).
 */
public class BitmapUtil {

    /**
     * Returns null for a null bitmap and otherwise the full PNG bytes; PNG is lossless, so the
     * quality argument 100 has no effect on the output.
     */
    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Returns null when the bytes are not a decodable image (for example an empty array).
     */
    public static Bitmap toBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
