/*
 * Cross-fades the login screen's two background images without end. Each message 0 fades out the
 * visible image and fades in the other over 4000 ms, flips leftImageShown, and reposts itself 8000
 * ms later. This leaves each image fully shown for about 4000 ms between fades.
 */
package cn.raldenex.android.pro.activity;

import android.os.Handler;
import android.os.Message;

class LoginBlinkHandler extends Handler {
	final LoginActivity activity;

	LoginBlinkHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				if (activity.leftImageShown) {
					activity.fadeOut(activity.leftImage, 4000);
					activity.fadeIn(activity.rightImage, 4000);
				} else {
					activity.fadeOut(activity.rightImage, 4000);
					activity.fadeIn(activity.leftImage, 4000);
				}
				activity.leftImageShown = !activity.leftImageShown;
				// 每隔一段时间再次发送消息，切换下一张图片
				activity.handler.sendEmptyMessageDelayed(0, 8000);
				break;
		}
	};
}
