/*
 * Replacement for BluetoothKit's BleMtuResponse, written from this app's calls. code 0
 * is success (BluetoothClient.REQUEST_SUCCESS). Called on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer data);
}
