/*
 * Declares the callbacks that report scan progress, each device found, and changes in connection
 * state from the Bluetooth manager.
 */
package com.quaritro.library.listener;

import android.bluetooth.BluetoothDevice;

/** 搜索回调
 */
public interface SearchResultListener {
    void onSearchStarted();
    void onDeviceFounded(BluetoothDevice device);
    void onSearchStopped();
    void onSearchCanceled();
    void onConnect();
    void disconnect();
}
