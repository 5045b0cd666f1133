/*
 * Dialog click handler that sends the chosen item index to AppHelper's album or camera picker for
 * the stored activity; any other index does nothing.
 */
package cn.raldenex.android.pro.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Items of the image source dialog: 0 = album, 1 = camera.
 */
final class ImageSourceClickListener implements DialogInterface.OnClickListener {

    /**
     * Held so that each click can pass it to AppHelper.
     */
    private final Activity activity;

    ImageSourceClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (which == 0) {
            AppHelper.selectFromAlbum(activity);
        } else if (which == 1) {
            AppHelper.selectFromCamera(activity);
        }
    }
}
