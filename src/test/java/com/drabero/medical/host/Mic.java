package com.drabero.medical.host;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The phone's microphone, the host's part (Robolectric has none): each read gives a square wave of the set
 * amplitude and takes as long as the samples last at 8 kHz, as a real recording blocks. QUIET is about 34 dB by
 * the NoiseMeter's rule, LOUD about 80 dB. The Driver installs a quiet one; the host's `mic loud|quiet` sets it.
 */
public final class Mic implements ShadowAudioRecord.AudioRecordSource {
    public static final short QUIET = 50;
    public static final short LOUD = 10000;
    public volatile short amplitude = QUIET;

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        for (int i = 0; i < size; i++) data[offset + i] = (short) ((i & 1) == 0 ? amplitude : -amplitude);
        try {
            Thread.sleep(Math.max(1, size / 8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }
}
