/*
 * Stand-in for a ZT-05 hearing aid (advertised as "ZT-05-01" or "ZT-05-02"), reached through the
 * FastBle replacement. A plain stand-in for the device: it keeps its state and answers the app's
 * frames on the service/characteristics MyBleManage names.
 *
 * Frames from the app (write characteristic): [prefix, cmd, len, payload(len)]; prefix 0x02 read /
 * 0x82 write (hearing-aid group), 0x01 read / 0x81 write (music group), 0x00 battery read. Packets
 * are joined until a whole frame is in. Each write stores its payload in the state block of that
 * command; each read is answered ~30 ms later by an indication from the state, in the layout
 * RegisterListenCallback parses: 02 cmd N+1 00 payload(N), 01 cmd N payload(N), battery 00 05 02 L R.
 * Indications longer than MTU-3 go out in MTU-3 pieces, as a link at that MTU would carry them.
 *
 * State blocks (name: read / write command, size, factory value), all bytes kept unsigned:
 *   mode 02 05 / 82 05 (1) · sync 02 04 / 82 04 (1) · volume 02 1D / 82 1D (2: L R; the read
 *   reply carries R then L, the order the parser reads) · battery 00 05 (2: L R) · mp 02 12 / 82 12
 *   · afc 02 0A / 82 0A · inr 02 0B / 82 0B (4) · eqsw 02 0C / 82 15 · haeq 02 0D / 82 0D (36:
 *   L overall, 16 L bands, 0x20, R overall, 16 R bands, 0x20) · media 02 10 / 82 10 (9) · tone 02 0F
 *   / 82 0F (7; also the last whole tone frame, pure tone or hearing-test) · level 82 01 (2) ·
 *   a2dp 01 09 / 81 09 · musicdefault 01 06 / 81 06 · musiceq 01 07 / 81 07 (20).
 * 82 13 01 00 restores every block to its factory value ("all"); 82 13 01 01 restores all but the
 * hearing-aid EQ and the sound levels, the fitting from the hearing test ("others"). The battery is
 * not a setting and stays.
 *
 * Host commands (`device <name> ...`): `mode M` and `volume L R` change the state as the device's
 * buttons do and push 42 06 01 M / 42 1D 02 L R; `battery L R` pushes 00 05 02 L R; `set BLOCK v...`
 * sets a block without a push (values may be negative: two's complement); `state` prints all blocks.
 */
package com.drabero.standin;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ZT05StandIn extends StandInDevice {
    public static final String SERVICE = "4157B00B-D129-AEB5-859B-D547E30FFCB1";
    public static final String WRITE = "4157B611-D129-AEB5-859B-D547E30FFCB1";
    public static final String NOTIFY = "4157B612-D129-AEB5-859B-D547E30FFCB1";
    static final long REPLY_DELAY_MS = 30;

    /** One state block: its name, the read and write command keys (prefix << 8 | cmd) and factory value. */
    private static final class Block {
        final String name;
        final int readKey;
        final int writeKey;
        final int[] factory;
        final boolean fitting;

        Block(String name, int readKey, int writeKey, boolean fitting, int... factory) {
            this.name = name;
            this.readKey = readKey;
            this.writeKey = writeKey;
            this.fitting = fitting;
            this.factory = factory;
        }
    }

    private static final Block[] BLOCKS = {
            new Block("mode", 0x0205, 0x8205, false, 0),
            new Block("sync", 0x0204, 0x8204, false, 1),
            new Block("volume", 0x021D, 0x821D, false, 5, 5),
            new Block("battery", 0x0005, -1, false, 90, 85),
            new Block("mp", 0x0212, 0x8212, false, 0),
            new Block("afc", 0x020A, 0x820A, false, 0x0F),
            new Block("inr", 0x020B, 0x820B, false, 0, 0, 0, 0),
            new Block("eqsw", 0x020C, 0x8215, false, 1),
            new Block("haeq", 0x020D, 0x820D, true, haEqFactory()),
            new Block("media", 0x0210, 0x8210, false, 0x19, 0, 0, 0x07, 0, 0, 0x07, 0, 0),
            new Block("tone", 0x020F, 0x820F, false, new int[7]),
            new Block("level", -1, 0x8201, true, 0, 0),
            new Block("a2dp", 0x0109, 0x8109, false, 0),
            new Block("musicdefault", 0x0106, 0x8106, false, 1),
            new Block("musiceq", 0x0107, 0x8107, false, new int[20]),
    };

    private static int[] haEqFactory() {
        int[] eq = new int[36];
        eq[17] = 0x20;
        eq[35] = 0x20;
        return eq;
    }

    private final Map<String, int[]> state = new LinkedHashMap<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private byte[] lastToneFrame;
    private int lastReset = -1;

    public ZT05StandIn(String name, String mac) {
        super(name, mac);
        for (Block b : BLOCKS) {
            state.put(b.name, b.factory.clone());
        }
    }

    // ---- the device's side of the link ----

    @Override
    public void onWrite(String service, String characteristic, byte[] value) {
        if (!WRITE.equalsIgnoreCase(characteristic)) {
            return;
        }
        pending.write(value, 0, value.length);
        byte[] buf = pending.toByteArray();
        int at = 0;
        while (buf.length - at >= 3 && buf.length - at >= 3 + (buf[at + 2] & 0xFF)) {
            int len = buf[at + 2] & 0xFF;
            onFrame(Arrays.copyOfRange(buf, at, at + 3 + len));
            at += 3 + len;
        }
        pending.reset();
        pending.write(buf, at, buf.length - at);
    }

    @Override
    protected void onDisconnected() {
        pending.reset();
    }

    private void onFrame(byte[] f) {
        int prefix = f[0] & 0xFF;
        int key = prefix << 8 | (f[1] & 0xFF);
        if (key == 0x8213) {
            restore(f.length > 3 && f[3] == 0x01);
            return;
        }
        for (Block b : BLOCKS) {
            if ((prefix & 0x80) != 0 && b.writeKey == key && f.length - 3 == b.factory.length) {
                int[] v = state.get(b.name);
                for (int i = 0; i < v.length; i++) v[i] = f[3 + i] & 0xFF;
                if (b.name.equals("tone")) lastToneFrame = f.clone();
                return;
            }
            if ((prefix & 0x80) == 0 && b.readKey == key) {
                final byte[] reply = reply(b);
                postDelayed(() -> send(reply), REPLY_DELAY_MS);
                return;
            }
        }
    }

    /** The reply to a read of block b, in the layout the app's parser expects. */
    private byte[] reply(Block b) {
        int[] v = state.get(b.name).clone();
        if (b.name.equals("volume")) v = new int[]{v[1], v[0]};
        int group = b.readKey >> 8;
        int extra = group == 0x02 ? 1 : 0;
        byte[] r = new byte[3 + extra + v.length];
        r[0] = (byte) group;
        r[1] = (byte) b.readKey;
        r[2] = (byte) (v.length + extra);
        for (int i = 0; i < v.length; i++) r[3 + extra + i] = (byte) v[i];
        return r;
    }

    private void restore(boolean others) {
        lastReset = others ? 1 : 0;
        for (Block b : BLOCKS) {
            if (!b.name.equals("battery") && !(others && b.fitting)) state.put(b.name, b.factory.clone());
        }
    }

    /** Sends an indication, in MTU-3 pieces when it is longer. */
    private void send(byte[] value) {
        int room = getMtu() - 3;
        for (int at = 0; at < value.length; at += room) {
            notify(SERVICE, NOTIFY, Arrays.copyOfRange(value, at, Math.min(value.length, at + room)));
        }
    }

    // ---- host commands ----

    @Override
    public String hostCommand(String[] args) {
        if (args.length == 0) throw new IllegalArgumentException("usage: mode M | volume L R | battery L R | set BLOCK v... | state");
        switch (args[0]) {
            case "mode":
                set("mode", args, 1);
                send(new byte[]{0x42, 0x06, 0x01, (byte) getMode()});
                return getName() + " mode " + getMode();
            case "volume":
                set("volume", args, 1);
                send(new byte[]{0x42, 0x1D, 0x02, (byte) getVolumeLeft(), (byte) getVolumeRight()});
                return getName() + " volume " + getVolumeLeft() + " " + getVolumeRight();
            case "battery":
                set("battery", args, 1);
                send(new byte[]{0x00, 0x05, 0x02, (byte) getBatteryLeft(), (byte) getBatteryRight()});
                return getName() + " battery " + getBatteryLeft() + " " + getBatteryRight();
            case "set":
                if (args.length < 2) throw new IllegalArgumentException("usage: set BLOCK v...");
                set(args[1], args, 2);
                return getName() + " " + args[1] + " " + Arrays.toString(get(args[1]));
            case "state":
                StringBuilder sb = new StringBuilder(getName());
                for (Map.Entry<String, int[]> e : state.entrySet()) {
                    sb.append('\n').append(e.getKey()).append(' ').append(Arrays.toString(e.getValue()));
                }
                return sb.toString();
            default:
                throw new IllegalArgumentException(getName() + ": unknown command " + args[0]);
        }
    }

    /** Sets block name from args[from..]; the count must match the block's size. */
    private void set(String name, String[] args, int from) {
        int[] v = state.get(name);
        if (v == null) throw new IllegalArgumentException("no state block " + name + "; blocks: " + state.keySet());
        if (args.length - from != v.length) {
            throw new IllegalArgumentException(name + " takes " + v.length + " value(s)");
        }
        for (int i = 0; i < v.length; i++) v[i] = Integer.parseInt(args[from + i]) & 0xFF;
    }

    // ---- the state, for tests ----

    /** A copy of a state block's bytes, unsigned (0..255), by the names above. */
    public int[] get(String block) {
        int[] v = state.get(block);
        if (v == null) throw new IllegalArgumentException("no state block " + block);
        return v.clone();
    }

    private int one(String block, int i) {
        return state.get(block)[i];
    }

    private static int[] signed(int[] v, int from, int to) {
        int[] r = new int[to - from];
        for (int i = from; i < to; i++) r[i - from] = (byte) v[i];
        return r;
    }

    public int getMode() { return one("mode", 0); }
    public boolean isSync() { return one("sync", 0) != 0; }
    public int getVolumeLeft() { return one("volume", 0); }
    public int getVolumeRight() { return one("volume", 1); }
    public int getBatteryLeft() { return one("battery", 0); }
    public int getBatteryRight() { return one("battery", 1); }
    public int getMpSwitch() { return one("mp", 0); }
    /** 0x0C plus 1 for the left ear and 2 for the right. */
    public int getAfc() { return one("afc", 0); }
    public boolean isEqSwitchOn() { return one("eqsw", 0) != 0; }
    public boolean isA2dpEqOn() { return one("a2dp", 0) != 0; }
    public boolean isMusicDefaultOn() { return one("musicdefault", 0) != 0; }
    /** Left overall then the 16 left bands 0k..7.5k, signed. */
    public int[] getHearingAidEqLeft() { return signed(state.get("haeq"), 0, 17); }
    /** Right overall then the 16 right bands 0k..7.5k, signed. */
    public int[] getHearingAidEqRight() { return signed(state.get("haeq"), 18, 35); }
    /** L32..L16k then R32..R16k, signed. */
    public int[] getMusicEq() { return signed(state.get("musiceq"), 0, 20); }
    /** Left insens, left intens, right insens, right intens. */
    public int[] getInr() { return get("inr"); }
    /** mask, LfHi, LfLo, Lfs, RfHi, RfLo, Rfs as the last 82 0F frame carried them (unsigned). */
    public int[] getPureTone() { return get("tone"); }
    /** a2dpCfg, a2dpL, a2dpR, scoCfg, scoL, scoR, vpCfg, vpL, vpR (unsigned). */
    public int[] getMedia() { return get("media"); }
    /** The last sound-level pair (82 01 02 L R), unsigned. */
    public int[] getSoundLevel() { return get("level"); }
    /** The last whole 82 0F frame received (pure tone, stop or hearing-test tone), or null. */
    public byte[] getLastToneFrame() { return lastToneFrame == null ? null : lastToneFrame.clone(); }
    /** The last restore received: -1 none, 0 all (82 13 01 00), 1 others (82 13 01 01). */
    public int getLastReset() { return lastReset; }
}
