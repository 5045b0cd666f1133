package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection type for the crash report: "wifi", "mobile", another network's type name, "none"
 * or "unknown".
 */
public class ConnectTypeUtils {

    /**
     * Reads the active network from ConnectivityManager and maps it to a short label. Any
     * exception, such as one from a null context or a missing permission, falls through to
     * "unknown".
     */
    public static String getConnectType(Context context) {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A network that exists but is not yet connected also counts as "none".
            if (info == null || !info.isConnected()) {
                return "none";
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "wifi";
                case ConnectivityManager.TYPE_MOBILE:
                    return "mobile";
                default:
                    // Any other type, e.g. ethernet, returns the platform's own type name string.
                    return info.getTypeName();
            }
        } catch (Exception e) {
            // Called while a crash is being reported, so it must not throw.
            return "unknown";
        }
    }
}
