/*
 * Shows the crash toast on its own thread. Looper.prepare gives that thread a message queue for
 * the toast, and Looper.loop keeps the thread running until the process exits.
 */
package cn.raldenex.android.pro.crash;

import android.os.Looper;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.utils.ToastUtil;

class CrashToastThread extends Thread {

	final CrashHandler handler;

	CrashToastThread(CrashHandler crashHandler) {
		handler = crashHandler;
	}

	@Override
	public void run() {
		Looper.prepare();
		ToastUtil.showToast(App.getInstance().getApplicationContext(),
				"很抱歉,程序出现异常,即将退出.");
		Looper.loop();
	}
}
