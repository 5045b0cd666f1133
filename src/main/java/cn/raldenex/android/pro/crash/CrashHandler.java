/*
 * init installs the one shared instance as the default uncaught exception handler and keeps the
 * handler it replaces. On a crash, handleException starts a toast thread, fills deviceInfo and
 * reports the throwable, using the context stored by init. The handler then sleeps one second so
 * the toast can show, and exits through ActivityStack.exitApp. init must run before any crash, or
 * context is still null when handleException uses it.
 */
package cn.raldenex.android.pro.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import cn.raldenex.android.pro.utils.ActivityStack;
import cn.raldenex.android.pro.utils.ConnectTypeUtils;
import cn.raldenex.android.pro.utils.DeviceUtil;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide handler for uncaught exceptions. It shows a toast, collects device details, passes
 * the throwable to MobclickAgent.reportError and exits the app. It hands a null throwable to the
 * previous default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	// Context
	private Context context;
	/**
	 * Set by init to whatever default handler was installed before. It is called only for a null
	 * throwable.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	// Singleton
	private static CrashHandler instance;
	// Crash Path
	private static String crashDir;
	// Mobile Info
	private Map<String, String> deviceInfo = new HashMap<String, String>();

	/**
	 * Creates the instance on the first call. Later calls return that same object.
	 */
	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	private CrashHandler() {

	}

	/**
	 * Stores the context and the crash folder, then records the previous default handler before
	 * replacing it with this one.
	 */
	public void init(Context ctx) {
		this.context = ctx;
		crashDir = resolveCrashDir(this.context);
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * When external storage is mounted, this gives <external storage>/Android/data/<package
	 * name>/exception, creating it if needed. Otherwise it gives the internal files directory. It
	 * returns null for a null context, or when the external folder neither exists nor can be
	 * created.
	 */
	private static String resolveCrashDir(Context context) {
		String dir = null;
		if (context != null) {
			if (!Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				dir = context.getFilesDir().getAbsolutePath();
			} else {
				File android = new File(Environment.getExternalStorageDirectory(), "Android");
				File data = new File(android, "data");
				File appData = new File(data, context.getPackageName());
				File crashFolder = new File(appData, "exception");
				if (crashFolder.exists() || crashFolder.mkdirs()) {
					dir = crashFolder.getAbsolutePath();
				}
			}
		}
		return dir;
	}

	/*
	 * Handle the Exception appeared in App
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// 交给我们处理
		if (!handleException(ex) && defaultHandler != null) {
			// Reached only when handleException returned false (a null throwable) and a previous
			// handler exists. A null throwable with no previous handler falls into the exit branch
			// below.
			defaultHandler.uncaughtException(thread, ex);
		} else {
			// The one-second pause gives CrashToastThread time to show its message before every
			// activity is closed.
			try {
				// 稍微停一会
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.d("AppUncaughtException", "Error : ", e);
			}
			// 退出应用
			ActivityStack.exitApp();
		}
	}

	/*
	 * @Description 用来处理异常信息
	 *
	 * @return true 如果处理了该异常信息;否则返回false
	 */
	private boolean handleException(Throwable ex) {
		// A null throwable is left unhandled, so uncaughtException can pass it to the previous
		// handler.
		if (ex == null) {
			return false;
		}
		// 使用Toast提示用户
		new CrashToastThread(this).start();
		// 收集设备参数信息
		collectDeviceInfo(context);
		// 收集异常信息
		MobclickAgent.reportError(context, ex);
		return true;
	}

	/*
	 * @Description 收集设备参数信息
	 */
	public void collectDeviceInfo(Context ctx) {
		// Version entries are added only when package info is found. A missing package is logged
		// and the device entries below are still filled. The map keeps its entries across calls,
		// so each call overwrites the same keys. Package info uses ctx, while the DeviceUtil and
		// ConnectTypeUtils calls use the context field set by init.
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm
					.getPackageInfo(ctx.getPackageName(),
							PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A package without a version name is recorded as "not set".
				String versionName = pi.versionName == null ? "not set"
						: pi.versionName;
				// version code
				int versionCode = pi.versionCode;
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode + "");
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("AppUncaughtException", "Error while collect package info", e);
		}
		deviceInfo.put("manufacturer", DeviceUtil.getManufacturer());
		deviceInfo.put("sys_version", DeviceUtil.getSdkVersion() + "");
		deviceInfo.put("imei", DeviceUtil.getDeviceId(context));
		deviceInfo.put("model", DeviceUtil.getModel());
		deviceInfo.put("free_mem", DeviceUtil.getAvailableMemory(context) + "");
		deviceInfo.put("connect_type", ConnectTypeUtils.getConnectType(context));
	}

}
