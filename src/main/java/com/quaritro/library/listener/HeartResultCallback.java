/*
 * Declares the callbacks that receive heart values decoded from device notifications and the
 * payload bytes stripped from other frames.
 */
package com.quaritro.library.listener;

/** 心率回调
 */
public interface HeartResultCallback {
    void heartCallback(int currentHeart, int lastHeart, int avgHeart);
    void sbcCallback(byte[] bbuff);
    void heartCallbackNew(int currentHeart, int avgHeart, int beifen, int gearType);
}
