/*
 * Replacement for FastBle's BleDevice, written from this app's calls: name, mac, rssi, scanRecord
 * and the platform BluetoothDevice. It wraps one stand-in device (com.drabero.standin), since there
 * is no radio here.
 */
package com.clj.fastble.data;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.drabero.standin.StandInDevice;

public class BleDevice {
    private final StandInDevice standIn;
    private BluetoothDevice device;

    public BleDevice(StandInDevice standIn) {
        this.standIn = standIn;
    }

    public StandInDevice getStandIn() {
        return standIn;
    }

    public String getName() {
        return standIn.getName();
    }

    public String getMac() {
        return standIn.getMac();
    }

    public int getRssi() {
        return standIn.getRssi();
    }

    public byte[] getScanRecord() {
        return standIn.getScanRecord();
    }

    /** The platform's device object for this MAC (null when the phone has no Bluetooth adapter). */
    public BluetoothDevice getDevice() {
        if (device == null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                device = adapter.getRemoteDevice(standIn.getMac());
            }
        }
        return device;
    }

    @Override
    public String toString() {
        return "BleDevice{" + getName() + ", " + getMac() + "}";
    }
}
