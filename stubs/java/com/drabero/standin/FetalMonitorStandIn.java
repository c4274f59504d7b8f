/*
 * Stand-in for the fetal-heart monitor, advertised as "adsound" (the app connects to the first
 * device whose name contains that text), reached through the BluetoothKit replacement. It keeps its
 * state: the heart rate it hears (140 until the host sets another) and whether it streams.
 * Service 000003fd-3c17-d293-8e48-14fe2e4da212: the app writes 3A40 and gets notifications on 3A41.
 * Once the app has written 0x01 and turned the 3A41 notifications on (in either order) it streams
 * until the link ends:
 * - every 250 ms a type-1 heart frame 55 AA 01 h3 h4 l5 l6: h3 h4 the rate now, l5 l6 the rate of
 *   the frame before, each encoded as the app's HeartDecoderUtils decodes it (high nibble in h3,
 *   low nibble in h4, bits permuted);
 * - the sound as SBC (16 kHz mono, SbcEncoder) in packets 01 seq 00 + 17 SBC bytes (20 bytes, the
 *   MTU is never raised), sent at the stream's real rate (5000 bytes a second). The sound is one
 *   heartbeat ("lub-dub") at the current rate, encoded once per rate and looped.
 * Host command: `device adsound rate <0-255>` sets the heart rate.
 */
package com.drabero.standin;

public class FetalMonitorStandIn extends StandInDevice {
    static final String SERVICE = "000003fd-3c17-d293-8e48-14fe2e4da212";
    static final String NOTIFY = "00003a41-0000-1000-8000-00805f9b34fb";
    static final String WRITE = "00003a40-0000-1000-8000-00805f9b34fb";
    private static final int SAMPLE_RATE = 16000;
    /** Samples in one SBC frame (16 blocks x 8 subbands), which is 40 bytes. */
    private static final int FRAME_SAMPLES = 128;
    private static final int SBC_PER_PACKET = 17;
    /** 10 packets of 17 bytes every 34 ms is 5000 bytes a second: 125 frames of 40 bytes, 16000 samples. */
    private static final int SOUND_TICK_MS = 34;
    private static final int PACKETS_PER_TICK = 10;

    private int rate = 140;
    private int lastRate = 140;
    private boolean started;
    private boolean subscribed;
    private boolean streaming;
    private byte[] sound;
    private int soundRate = -1;
    private int soundPos;
    private int seq;

    private final Runnable heartTick = new Runnable() {
        @Override
        public void run() {
            byte[] frame = new byte[7];
            frame[0] = 0x55;
            frame[1] = (byte) 0xAA;
            frame[2] = 0x01;
            putHeart(frame, 3, rate);
            putHeart(frame, 5, lastRate);
            lastRate = rate;
            FetalMonitorStandIn.this.notify(SERVICE, NOTIFY, frame);
            postDelayed(this, 250);
        }
    };

    private final Runnable soundTick = new Runnable() {
        @Override
        public void run() {
            if (soundRate != rate) {
                sound = heartbeat(rate);
                soundRate = rate;
                soundPos = 0;
            }
            for (int i = 0; i < PACKETS_PER_TICK && sound.length > 0; i++) {
                byte[] packet = new byte[3 + SBC_PER_PACKET];
                packet[0] = 0x01;
                packet[1] = (byte) seq++;
                packet[2] = 0x00;
                for (int k = 0; k < SBC_PER_PACKET; k++) {
                    packet[3 + k] = sound[soundPos];
                    soundPos = (soundPos + 1) % sound.length;
                }
                FetalMonitorStandIn.this.notify(SERVICE, NOTIFY, packet);
            }
            postDelayed(this, SOUND_TICK_MS);
        }
    };

    public FetalMonitorStandIn(String name, String mac) {
        super(name, mac);
    }

    public int getRate() {
        return rate;
    }

    @Override
    public void onWrite(String service, String characteristic, byte[] value) {
        if (SERVICE.equalsIgnoreCase(service) && WRITE.equalsIgnoreCase(characteristic)
                && value.length == 1 && value[0] == 0x01) {
            started = true;
            startIfReady();
        }
    }

    @Override
    protected void onSubscribed(String service, String characteristic) {
        if (SERVICE.equalsIgnoreCase(service) && NOTIFY.equalsIgnoreCase(characteristic)) {
            subscribed = true;
            startIfReady();
        }
    }

    @Override
    protected void onDisconnected() {
        started = false;
        subscribed = false;
        streaming = false;
        removeCallbacks(heartTick);
        removeCallbacks(soundTick);
    }

    private void startIfReady() {
        if (started && subscribed && !streaming) {
            streaming = true;
            lastRate = rate;
            postDelayed(heartTick, 250);
            postDelayed(soundTick, SOUND_TICK_MS);
        }
    }

    @Override
    public String hostCommand(String[] args) {
        if (args.length == 2 && args[0].equals("rate")) {
            int r = Integer.parseInt(args[1]);
            if (r < 0 || r > 255) {
                throw new IllegalArgumentException("rate is 0-255");
            }
            rate = r;
            return "rate " + r;
        }
        throw new IllegalArgumentException("commands: rate <0-255>");
    }

    /** Writes heart as the app's HeartDecoderUtils.getHeart reads it from two bytes. */
    private static void putHeart(byte[] frame, int at, int heart) {
        frame[at] = (byte) encode(heart & 0xF0);
        frame[at + 1] = (byte) encode(heart & 0x0F);
    }

    /** The inverse of the app's bit permutation: decoded bit n comes from the encoded bit given here. */
    static int encode(int v) {
        int[] from = {5, 4, 7, 6, 2, 0, 1, 3};
        int out = 0;
        for (int bit = 0; bit < 8; bit++) {
            if ((v & (1 << bit)) != 0) {
                out |= 1 << from[bit];
            }
        }
        return out;
    }

    /**
     * One beat at this rate as SBC: a low thump ("lub") and a shorter, higher one ("dub") a third of the beat later,
     * over a whole number of SBC frames (silence for rate 0).
     */
    private static byte[] heartbeat(int rate) {
        int beatSamples = rate > 0 ? SAMPLE_RATE * 60 / rate : SAMPLE_RATE;
        int frames = Math.max(1, Math.round(beatSamples / (float) FRAME_SAMPLES));
        short[] pcm = new short[frames * FRAME_SAMPLES];
        if (rate > 0) {
            thump(pcm, 0, 150, 0.09);
            thump(pcm, pcm.length / 3, 200, 0.06);
        }
        byte[] sbc = SbcEncoder.encode(pcm);
        return sbc == null ? new byte[0] : sbc;
    }

    private static void thump(short[] pcm, int start, double hz, double seconds) {
        int n = (int) (seconds * SAMPLE_RATE);
        for (int i = 0; i < n && start + i < pcm.length; i++) {
            double t = i / (double) SAMPLE_RATE;
            double envelope = Math.sin(Math.PI * i / n);
            pcm[start + i] += (short) (12000 * envelope * Math.sin(2 * Math.PI * hz * t));
        }
    }
}
