/*
 * Stand-in for one ZT-01 ear piece: a plain stand-in for the device, which keeps its state (the current program, the
 * four programs' volumes and fitted gains, the battery, the tone test and the tone it plays) and answers the packets
 * of the jnilib stand-in (stubs/native/jnilib/jnilib.c, whose top comment gives the layout both sides use). The app
 * keeps devices whose name contains "BC", and the name is also the native device key, so the two pieces carry
 * distinct names ("ZT-01-BC-L", "ZT-01-BC-R"). Reached through the FastBle replacement.
 * - The app names the piece's service, write and indicate characteristics by blank strings (MyBleManageZTOne), so
 *   the piece is written and pushes under blank names; its battery level is read as 180F/2A19.
 * - A connect handshake is answered with the two-part connect reply, a profile read with the twenty profile packets
 *   in marker order (56 bytes each); a change of program or volume (from the app, a reset, or the host) with the
 *   50-byte A1 00 status. A reset takes effect only when it names this piece.
 * - Host commands (`device <name> ...`): mode 1..4, volume up|down, battery 0..100, state.
 */
package com.drabero.standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ZT01StandIn extends StandInDevice {
    public static final String SERVICE = "";
    public static final String WRITE = "";
    public static final String NOTIFY = "";
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";

    private static final int PROGRAMS = 4;
    private static final int BANDS = 5;
    private static final int FACTORY_VOLUME = 14;
    private static final int MIN_VOLUME = 8;
    private static final int MAX_VOLUME = 23;
    private static final int VOLUME_STEP = 3;
    /** Bytes 4..5 of the twenty profile packets, in order (the app's reassembly listeners check them). */
    private static final int[][] PROFILE_MARKERS = {
            {0x10, 0x91}, {0x10, 0xA1}, {0x10, 0xE1}, {0x10, 0xF1}, {0x51, 0x00}, {0x51, 0x10}, {0x51, 0x20},
            {0x51, 0x30}, {0x11, 0x00}, {0x11, 0x10}, {0x11, 0x20}, {0x11, 0x00}, {0x11, 0x10}, {0x11, 0x20},
            {0x11, 0x00}, {0x11, 0x10}, {0x11, 0x20}, {0x11, 0x00}, {0x11, 0x10}, {0x11, 0x20}};
    private static final long PACKET_GAP_MS = 20;

    private int program;
    private final int[] volumes = new int[PROGRAMS];
    private final int[][] gains = new int[PROGRAMS][BANDS];
    private int battery = 80;
    private boolean toneTest;
    private int toneFreq;
    private int toneDb;
    private boolean tonePlaying;
    private final Runnable toneEnds = () -> tonePlaying = false;

    public ZT01StandIn(String name, String mac) {
        super(name, mac);
        factoryState();
    }

    private void factoryState() {
        program = 0;
        Arrays.fill(volumes, FACTORY_VOLUME);
        for (int[] g : gains) Arrays.fill(g, 0);
        toneTest = false;
        tonePlaying = false;
    }

    public int getProgram() {
        return program;
    }

    public int getVolume(int program) {
        return volumes[program];
    }

    public int[] getGains(int program) {
        return gains[program].clone();
    }

    public int getBattery() {
        return battery;
    }

    public boolean isToneTest() {
        return toneTest;
    }

    public int getToneFreq() {
        return toneFreq;
    }

    public int getToneDb() {
        return toneDb;
    }

    public boolean isTonePlaying() {
        return tonePlaying;
    }

    @Override
    public void onWrite(String service, String characteristic, byte[] value) {
        if (!SERVICE.equalsIgnoreCase(service) || !WRITE.equalsIgnoreCase(characteristic)) {
            return;
        }
        int at = 0;
        while (at + 4 <= value.length && (value[at] & 0xFF) == 0x5A) {
            int len = value[at + 2] & 0xFF;
            if (at + len + 4 > value.length) {
                return;
            }
            byte x = 0;
            for (int i = at; i < at + len + 3; i++) x ^= value[i];
            if (x == value[at + len + 3]) {
                command(value[at + 1] & 0xFF, Arrays.copyOfRange(value, at + 3, at + 3 + len));
            }
            at += len + 4;
        }
    }

    private void command(int op, byte[] p) {
        switch (op) {
            case 1: // connect handshake
                sendConnectReply();
                break;
            case 2: // profile read
                sendProfile();
                break;
            case 3: // volume [program, volume]
                if (p.length == 2 && (p[0] & 0xFF) < PROGRAMS) {
                    volumes[p[0] & 0xFF] = p[1] & 0xFF;
                    sendStatus();
                }
                break;
            case 4: // program [program]
            case 5: // switch program [program], ends the tone test
                if (p.length == 1 && (p[0] & 0xFF) < PROGRAMS) {
                    program = p[0] & 0xFF;
                    if (op == 5) toneTest = false;
                    sendStatus();
                }
                break;
            case 6: // tone test on
                toneTest = true;
                break;
            case 7: // tone [freq hi, lo, dB, ms hi, lo]
                if (p.length == 5) {
                    toneFreq = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
                    toneDb = p[2] & 0xFF;
                    tonePlaying = true;
                    removeCallbacks(toneEnds);
                    postDelayed(toneEnds, ((p[3] & 0xFF) << 8) | (p[4] & 0xFF));
                }
                break;
            case 8: // fit [program, 5 gains]
                if (p.length == 1 + BANDS && (p[0] & 0xFF) < PROGRAMS) {
                    for (int k = 0; k < BANDS; k++) gains[p[0] & 0xFF][k] = p[1 + k] & 0xFF;
                }
                break;
            case 9: // factory reset [name]
                if (getName().equals(new String(p, StandardCharsets.UTF_8))) {
                    factoryState();
                    sendStatus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public byte[] onRead(String service, String characteristic) {
        if (BATTERY_SERVICE.equalsIgnoreCase(service) && BATTERY_LEVEL.equalsIgnoreCase(characteristic)) {
            return new byte[]{(byte) battery};
        }
        return null;
    }

    @Override
    protected void onDisconnected() {
        tonePlaying = false;
        removeCallbacks(toneEnds);
    }

    @Override
    public String hostCommand(String[] args) {
        String cmd = args.length > 0 ? args[0] : "";
        if (cmd.equals("mode") && args.length == 2) {
            int mode = Integer.parseInt(args[1]);
            if (mode < 1 || mode > PROGRAMS) throw new IllegalArgumentException("mode is 1..4");
            program = mode - 1;
            sendStatus();
        } else if (cmd.equals("volume") && args.length == 2 && (args[1].equals("up") || args[1].equals("down"))) {
            int v = volumes[program] + (args[1].equals("up") ? VOLUME_STEP : -VOLUME_STEP);
            volumes[program] = Math.max(MIN_VOLUME, Math.min(MAX_VOLUME, v));
            sendStatus();
        } else if (cmd.equals("battery") && args.length == 2) {
            int level = Integer.parseInt(args[1]);
            if (level < 0 || level > 100) throw new IllegalArgumentException("battery is 0..100");
            battery = level;
            notify(SERVICE, NOTIFY, new byte[]{(byte) battery});
        } else if (!cmd.equals("state")) {
            throw new IllegalArgumentException(getName() + " takes: mode 1..4, volume up|down, battery 0..100, state");
        }
        return state();
    }

    private String state() {
        StringBuilder sb = new StringBuilder(getName()).append(": mode ").append(program + 1).append(", volumes");
        for (int v : volumes) sb.append(' ').append(v);
        sb.append(", battery ").append(battery).append("%");
        for (int i = 0; i < PROGRAMS; i++) {
            if (gains[i][0] + gains[i][1] + gains[i][2] + gains[i][3] + gains[i][4] > 0) {
                sb.append(", mode ").append(i + 1).append(" gains ").append(Arrays.toString(gains[i]));
            }
        }
        if (toneTest) sb.append(", tone test");
        if (tonePlaying) sb.append(", playing ").append(toneFreq).append(" Hz ").append(toneDb).append(" dB");
        return sb.toString();
    }

    // ---- replies ----

    private void sendConnectReply() {
        byte[] one = packet(0x10, 0x01, 0x00);
        one[7] = 1; // protocol version
        one[8] = PROGRAMS;
        byte[] two = packet(0x11, 0x00, 0x00);
        byte[] name = getName().getBytes(StandardCharsets.UTF_8);
        System.arraycopy(name, 0, two, 7, Math.min(name.length, two.length - 7));
        push(one, 1);
        push(two, 2);
    }

    private void sendProfile() {
        for (int part = 1; part <= PROFILE_MARKERS.length; part++) {
            byte[] pk = packet(PROFILE_MARKERS[part - 1][0], PROFILE_MARKERS[part - 1][1], part);
            if (part == 1) {
                pk[7] = (byte) program;
                for (int i = 0; i < PROGRAMS; i++) pk[8 + i] = (byte) volumes[i];
            } else if (part >= 5 && part <= 8) {
                for (int k = 0; k < BANDS; k++) pk[7 + k] = (byte) gains[part - 5][k];
            }
            push(pk, part);
        }
    }

    private void sendStatus() {
        byte[] status = new byte[50];
        status[0] = (byte) 0xA1;
        status[1] = 0x00;
        status[2] = (byte) program;
        for (int i = 0; i < PROGRAMS; i++) status[3 + i] = (byte) volumes[i];
        push(status, 1);
    }

    /** A 56-byte packet: 4 prefix bytes (A5, its length, 0, 0), then the three marker bytes. */
    private static byte[] packet(int m0, int m1, int m2) {
        byte[] pk = new byte[56];
        pk[0] = (byte) 0xA5;
        pk[1] = 56;
        pk[4] = (byte) m0;
        pk[5] = (byte) m1;
        pk[6] = (byte) m2;
        return pk;
    }

    /** The n-th packet of a reply goes out n gaps after the write that asked for it. */
    private void push(byte[] value, int n) {
        postDelayed(() -> notify(SERVICE, NOTIFY, value), n * PACKET_GAP_MS);
    }
}
