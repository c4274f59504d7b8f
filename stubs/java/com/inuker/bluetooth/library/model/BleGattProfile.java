/*
 * Replacement for BluetoothKit's BleGattProfile, written from this app's calls: only printed. It
 * names the device connected.
 */
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
    private final String device;

    public BleGattProfile(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "BleGattProfile{" + device + "}";
    }
}
