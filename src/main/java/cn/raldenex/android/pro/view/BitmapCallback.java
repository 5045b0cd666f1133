/*
 * Receives a loaded bitmap together with the URL it was requested for.
 */
package cn.raldenex.android.pro.view;

import android.graphics.Bitmap;

public interface BitmapCallback {
	void onBitmapLoaded(String imageUrl, Bitmap bitmap);
}
