/*
 * Saves the bitmap as share_image.png in the app's external files dir, or in the cache dir when
 * that is unavailable. It then starts a chooser with an ACTION_SEND intent that points at the
 * file. Every call overwrites the same file.
 */
package cn.raldenex.android.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the image to a PNG file and offers it to other apps (ACTION_SEND).
 */
public class ShareUtils {

    public static void shareImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "share_image.png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.logError(e);
            // Returning here skips the share, so a failed write never offers the file.
            return;
        } finally {
            if (out != null) {
                try {
                    // Closing in finally releases the stream on both the success and failure
                    // paths.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Intent chooser = Intent.createChooser(intent, "分享图片");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
