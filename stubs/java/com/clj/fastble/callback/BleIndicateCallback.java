/*
 * Replacement for FastBle's BleIndicateCallback, written from this app's calls. Called on the main
 * thread; onCharacteristicChanged gets each value the device pushes.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
