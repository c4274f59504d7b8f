/*
 * Replacement for BluetoothKit's BluetoothContext, written from this app's calls: postDelayed on
 * the main looper.
 */
package com.inuker.bluetooth.library;

import android.os.Handler;
import android.os.Looper;

public class BluetoothContext {
    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
