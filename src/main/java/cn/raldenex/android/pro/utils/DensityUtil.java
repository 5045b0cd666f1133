/*
 * Converts dp to pixels using the display density; four static names all route to the same method.
 */
package cn.raldenex.android.pro.utils;

import android.content.Context;

/**
 * dp to px. The four names are the same conversion.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values, e.g. 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5. Negative dp gives a different result, e.g. -3dp gives -4.5 +
        // 0.5 = -4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
