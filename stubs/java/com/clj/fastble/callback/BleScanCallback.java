/*
 * Replacement for FastBle's BleScanCallback, written from this app's calls. Called on the main
 * thread: onScanStarted, onScanning per device found, onScanFinished after the scan time-out.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
