/*
 * Replacement for BluetoothKit's SearchResult, written from this app's calls: name, address and
 * the public field device. Built from a stand-in device (com.drabero.standin).
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    private final String name;
    private final String address;

    public SearchResult(BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "SearchResult{" + name + ", " + address + "}";
    }
}
