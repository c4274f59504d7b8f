/*
 * The registry of stand-in devices (see StandInDevice): the only devices the FastBle and
 * BluetoothKit replacements can find. All start out of range; the host's `devices` command and each
 * test choose which are switched on with setInRange(names...). reset() builds fresh devices (new
 * state, all out of range, none connected), e.g. before each test.
 */
package com.drabero.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StandInDevices {
    public static final String ZT05_01 = "ZT-05-01";
    public static final String ZT05_02 = "ZT-05-02";
    public static final String ZT01_LEFT = "ZT-01-BC-L";
    public static final String ZT01_RIGHT = "ZT-01-BC-R";
    public static final String FETAL_MONITOR = "adsound";

    private static List<StandInDevice> devices = create();

    private StandInDevices() {
    }

    private static List<StandInDevice> create() {
        return Collections.unmodifiableList(Arrays.<StandInDevice>asList(
                new ZT05StandIn(ZT05_01, "02:00:00:05:00:01"),
                new ZT05StandIn(ZT05_02, "02:00:00:05:00:02"),
                new ZT01StandIn(ZT01_LEFT, "02:00:00:01:00:01"),
                new ZT01StandIn(ZT01_RIGHT, "02:00:00:01:00:02"),
                new FetalMonitorStandIn(FETAL_MONITOR, "02:00:00:0F:00:01")));
    }

    /** Every stand-in, in scan order. */
    public static synchronized List<StandInDevice> all() {
        return devices;
    }

    /** The stand-ins now in range, in scan order. */
    public static synchronized List<StandInDevice> inRange() {
        List<StandInDevice> list = new ArrayList<>();
        for (StandInDevice d : devices) {
            if (d.isInRange()) {
                list.add(d);
            }
        }
        return list;
    }

    /** The stand-in with this exact name, or null. */
    public static synchronized StandInDevice byName(String name) {
        for (StandInDevice d : devices) {
            if (d.getName().equals(name)) {
                return d;
            }
        }
        return null;
    }

    /** The stand-in with this MAC (any case), or null. */
    public static synchronized StandInDevice byMac(String mac) {
        for (StandInDevice d : devices) {
            if (d.getMac().equalsIgnoreCase(mac)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Exactly the named stand-ins are in range; all others go out of range (dropping their
     * connections). No names switches everything off. An unknown name throws.
     */
    public static synchronized void setInRange(String... names) {
        for (String name : names) {
            if (byName(name) == null) {
                throw new IllegalArgumentException("no stand-in device named " + name);
            }
        }
        List<String> on = Arrays.asList(names);
        for (StandInDevice d : devices) {
            d.setInRange(on.contains(d.getName()));
        }
    }

    /** Fresh devices: all out of range, none connected. Live connections of the old ones drop. */
    public static synchronized void reset() {
        for (StandInDevice d : devices) {
            d.setInRange(false);
        }
        devices = create();
    }
}
