/*
 * Handles the HTTP reply to an honor image upload. It holds the progress view to hide and the
 * uploaded local Bitmap. Success and failure both hide the view and recycle that bitmap, so it
 * must not be drawn afterwards. On success the JSON body's success field becomes imagePath, that
 * remote image loads into hintImage, and the empty placeholders are hidden.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.Bitmap;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

class HonorUploadHandler extends AsyncHttpResponseHandler {
	final HonorCertificationActivity activity;
	final View view;
	final Bitmap bitmap;

	HonorUploadHandler(HonorCertificationActivity activity, View view, Bitmap bitmap) {
		this.activity = activity;
		this.view = view;
		this.bitmap = bitmap;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		view.setVisibility(View.INVISIBLE);
		// new String(bytes) decodes with the platform default charset.
		String result = new String(bytes);
		UploadResult uploadResult = new Gson().fromJson(result, UploadResult.class);
		// 立即显示上传到服务器的图片
		activity.imagePath = uploadResult.getSuccess();
		if (activity.imagePath != null && !activity.imagePath.isEmpty()) {
			// The image is loaded as a 250dp square in RGB_565, which uses 2 bytes per pixel
			// instead of 4 for ARGB_8888.
			Picasso.with(activity.getApplicationContext()).load(activity.imagePath)
					.config(Bitmap.Config.RGB_565).resize(DensityUtil.dipToPx(activity, 250f), DensityUtil.dipToPx(activity, 250f))
					.into(activity.hintImage);
		}
		activity.emptyText.setVisibility(View.INVISIBLE);
		activity.emptyImage.setVisibility(View.INVISIBLE);
		// 切换到详情视图
		activity.hintImage.setVisibility(View.VISIBLE);
		// 释放图片资源
		bitmap.recycle();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
		view.setVisibility(View.INVISIBLE);
		ToastUtil.showResToast(activity, R.string.network_failed);
		bitmap.recycle();
	}
}
