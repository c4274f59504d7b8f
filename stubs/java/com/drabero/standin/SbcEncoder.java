/*
 * The fetal-monitor stand-in's SBC encoder (stubs/native/sbc-encoder over Debian's libsbc, built into
 * libsbc-encoder.so): 16 kHz mono 16-bit PCM to the monitor's SBC stream (16 blocks, 8 subbands, mono, loudness,
 * bitpool 16), 40-byte frames of 128 samples each; a tail shorter than 128 samples is dropped.
 */
package com.drabero.standin;

public class SbcEncoder {
    static {
        System.loadLibrary("sbc-encoder");
    }

    public static native byte[] encode(short[] pcm);
}
