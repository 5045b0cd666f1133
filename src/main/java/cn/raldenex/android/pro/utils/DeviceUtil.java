/*
 * Reads device facts from android.os.Build and from two system services: SDK level, model,
 * manufacturer, telephony device ID and currently available memory.
 */
package cn.raldenex.android.pro.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 功能：获取设备信息
 */
public class DeviceUtil {

    public static int getSdkVersion() {

        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getDeviceId(Context context) {

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The platform throws SecurityException when the app lacks the required phone-state
        // permission.
        return tm.getDeviceId();
    }

    /**
     * 获取设备的可用内存大小
     *
     * @param appContext 应用上下文对象context
     * @return 当前内存大小
     */
    public static long getAvailableMemory(Context appContext) {

        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // This call fills availMem with a figure in bytes.
        am.getMemoryInfo(mi);

        // 当前系统的可用内存
        return mi.availMem;
    }

    public static String getModel() {

        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {

        return android.os.Build.MANUFACTURER;
    }

}
