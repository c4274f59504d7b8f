/*
 * Replacement for FastBle's BleWriteCallback, written from this app's calls. Called on the main
 * thread, once per packet written (current counts from 1 to total).
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
