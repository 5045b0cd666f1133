/*
 * Builds and immediately shows a short Toast, either from text or from a string resource id.
 */
package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. The calling thread needs a Looper.
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast resolves resId against the context's resources, so it must name a string resource.
     */
    public static void showResToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
