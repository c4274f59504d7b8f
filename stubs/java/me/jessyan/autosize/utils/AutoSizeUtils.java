/*
 * Replacement for AndroidAutoSize's AutoSizeUtils, written from this app's calls: dp2px with the
 * context's display density, rounded.
 */
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
