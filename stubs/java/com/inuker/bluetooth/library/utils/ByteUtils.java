/*
 * Replacement for BluetoothKit's ByteUtils, written from this app's calls: byteToString gives the
 * bytes as upper-case hex digits, two per byte.
 */
package com.inuker.bluetooth.library.utils;

public class ByteUtils {
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();
    }
}
