/*
 * Replacement for EqUtilityWrapper, written from this app's calls. The real class wraps a native
 * fitting library that cannot be had; this is a plain stand-in with a simple, stated rule.
 *
 * equtils_awHaCalculateLevelAndUserGains(levels, nLevels, freqs, nFreqs, gains, nGains) takes the
 * candidate sound levels, the tested frequencies (Hz) and the hearing thresholds at those
 * frequencies (dB HL; the app passes them as "gains") and returns 17 ints:
 * - [0], the sound level: the mean of the thresholds (integer division, as the report screen's
 *   grade) picks levels[0] below 20, levels[1] for 20..34, levels[2] for 35..49, levels[3] for
 *   50..64 and levels[4] from 65 (the last given level when fewer are passed; 0 when none);
 * - [1..16], the gains of the 16 hearing-aid EQ bands at 0, 500, 1000, ... 7500 Hz by the half-gain
 *   rule: gain = threshold / 2, rounded, where the threshold at a band is interpolated linearly in
 *   frequency between the tested frequencies (the nearest end value outside them), kept in 0..32.
 */
package com.audiowise.earbuds.hearclarity.nativeLibrary;

public class EqUtilityWrapper {
    private static final int BANDS = 16;
    private static final int BAND_STEP_HZ = 500;
    private static final int MAX_GAIN = 32;

    public int[] equtils_awHaCalculateLevelAndUserGains(int[] levels, int nLevels, int[] freqs, int nFreqs,
                                                         float[] gains, int nGains) {
        int n = Math.min(Math.min(nFreqs, nGains), Math.min(freqs.length, gains.length));
        int[] result = new int[1 + BANDS];

        int sum = 0;
        for (int i = 0; i < n; i++) {
            sum += (int) gains[i];
        }
        int mean = n > 0 ? sum / n : 0;
        int grade = mean < 20 ? 0 : mean < 35 ? 1 : mean < 50 ? 2 : mean < 65 ? 3 : 4;
        int count = Math.min(nLevels, levels.length);
        result[0] = count > 0 ? levels[Math.min(grade, count - 1)] : 0;

        for (int b = 0; b < BANDS; b++) {
            float threshold = n > 0 ? thresholdAt(b * BAND_STEP_HZ, freqs, gains, n) : 0f;
            result[1 + b] = Math.max(0, Math.min(MAX_GAIN, Math.round(threshold / 2f)));
        }
        return result;
    }

    private static float thresholdAt(int hz, int[] freqs, float[] thresholds, int n) {
        if (hz <= freqs[0]) {
            return thresholds[0];
        }
        for (int i = 1; i < n; i++) {
            if (hz <= freqs[i]) {
                float t = (hz - freqs[i - 1]) / (float) (freqs[i] - freqs[i - 1]);
                return thresholds[i - 1] + t * (thresholds[i] - thresholds[i - 1]);
            }
        }
        return thresholds[n - 1];
    }
}
