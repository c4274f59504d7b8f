/*
 * Replacement for BluetoothKit's BleWriteResponse, written from this app's calls. code 0
 * is success (BluetoothClient.REQUEST_SUCCESS). Called on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
