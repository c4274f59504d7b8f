/*
 * Replacement for BluetoothKit's BleConnectStatusListener, written from this app's calls. status is
 * BluetoothClient.STATUS_CONNECTED (16) or STATUS_DISCONNECTED (32). Called on the main thread.
 */
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
