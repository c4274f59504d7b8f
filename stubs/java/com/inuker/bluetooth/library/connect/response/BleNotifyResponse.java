/*
 * Replacement for BluetoothKit's BleNotifyResponse, written from this app's calls: onResponse once
 * for the subscription (0 is success), then onNotify for each value the device pushes. Called on the
 * main thread.
 */
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
