/*
 * Plain mutable holder for two byte arrays and a mac string.
 */
package com.quaritro.stand.bean;

public class BlueData {
    public byte[] decodeData;
    public String mac;
    public byte[] bytes;
}
