/*
 * Replacement for BluetoothKit's BleConnectResponse, written from this app's calls. code 0
 * is success (BluetoothClient.REQUEST_SUCCESS). Called on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
