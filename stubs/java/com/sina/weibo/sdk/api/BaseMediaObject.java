package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Stand-in for the Weibo SDK (not rebuilt here): the content of a Weibo message. */
public abstract class BaseMediaObject {

	/** the link opened from the message */
	public String actionUrl;
	/** the object's identifier */
	public String identify;
	public String title;
	/** the thumbnail, as JPEG bytes */
	public byte[] thumbData;

	/** sets the thumbnail */
	public void setThumbImage(Bitmap bitmap) {
		if (bitmap == null) {
			thumbData = null;
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		thumbData = out.toByteArray();
	}
}
