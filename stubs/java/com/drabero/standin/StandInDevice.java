/*
 * Stand-in for one Bluetooth LE peripheral. There is no radio here: the FastBle and BluetoothKit
 * replacements (stubs/java/com/clj/fastble, stubs/java/com/inuker/bluetooth/library) scan for and
 * connect to these objects instead. A subclass gives the device's protocol by overriding onWrite,
 * onRead, onConnected, onDisconnected and onSubscribed, and pushes notifications/indications with
 * notify(service, characteristic, bytes). Service and characteristic names are plain strings,
 * compared ignoring case, exactly as the app passes them (some are blank, and blank matches blank).
 * Everything here is called on the main looper, so Robolectric's clock drives it.
 */
package com.drabero.standin;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class StandInDevice {

    /** What a library replacement registers to receive notify(...) pushes of one characteristic. */
    public interface Subscriber {
        void onValue(String service, String characteristic, byte[] value);
    }

    /** The app side of a connection: told when the device goes out of range while connected. */
    public interface LinkListener {
        void onLinkLost(StandInDevice device);
    }

    private static final class Subscription {
        final String service;
        final String characteristic;
        final Subscriber subscriber;

        Subscription(String service, String characteristic, Subscriber subscriber) {
            this.service = service;
            this.characteristic = characteristic;
            this.subscriber = subscriber;
        }
    }

    private final String name;
    private final String mac;
    private final byte[] scanRecord;
    private int rssi = -60;
    private boolean inRange;
    private LinkListener link;
    private int mtu = 23;
    private final List<Subscription> subscriptions = new ArrayList<>();
    private Handler handler;

    protected StandInDevice(String name, String mac, byte[] scanRecord) {
        this.name = name;
        this.mac = mac;
        this.scanRecord = scanRecord.clone();
    }

    /** Advertises the flags and the complete local name. */
    protected StandInDevice(String name, String mac) {
        this(name, mac, advertisement(name));
    }

    /** Advertising data: flags (LE general discoverable, no BR/EDR) and the complete local name. */
    public static byte[] advertisement(String name) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[3 + 2 + n.length];
        record[0] = 0x02;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (n.length + 1);
        record[4] = 0x09;
        System.arraycopy(n, 0, record, 5, n.length);
        return record;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public byte[] getScanRecord() {
        return scanRecord.clone();
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isInRange() {
        return inRange;
    }

    /** Switches the device on (in range) or off. Going out of range drops a live connection. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange && link != null) {
            LinkListener lost = link;
            dropLink();
            lost.onLinkLost(this);
        }
    }

    public boolean isConnected() {
        return link != null;
    }

    /** The MTU granted on the current connection (23 until the app asks for more). */
    public int getMtu() {
        return mtu;
    }

    // ---- called by the library replacements (the app's side of the link) ----

    /** Opens (or takes over) the connection. Returns false when the device is out of range. */
    public boolean connect(LinkListener listener) {
        if (!inRange) {
            return false;
        }
        boolean fresh = link == null;
        link = listener;
        if (fresh) {
            mtu = 23;
            subscriptions.clear();
            onConnected();
        }
        return true;
    }

    /** Closes the connection from the app's side. The link listener is not told. */
    public void disconnect() {
        if (link != null) {
            dropLink();
        }
    }

    /** Turns on notifications/indications of one characteristic for one subscriber. */
    public void subscribe(String service, String characteristic, Subscriber subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber && same(s.service, service) && same(s.characteristic, characteristic)) {
                return;
            }
        }
        subscriptions.add(new Subscription(service, characteristic, subscriber));
        onSubscribed(service, characteristic);
    }

    /** The app asks for an MTU; the grant is kept in getMtu(). */
    public int requestMtu(int requested) {
        mtu = Math.max(23, Math.min(requested, 517));
        return mtu;
    }

    // ---- the device's protocol: override these ----

    /** One packet the app wrote to (service, characteristic). */
    public void onWrite(String service, String characteristic, byte[] value) {
    }

    /** The value the app reads from (service, characteristic); null means the read fails. */
    public byte[] onRead(String service, String characteristic) {
        return null;
    }

    protected void onConnected() {
    }

    /** Called when the connection ends, from either side. */
    protected void onDisconnected() {
    }

    protected void onSubscribed(String service, String characteristic) {
    }

    /**
     * A command the host types for this device (README: `device <name> <command…>`), such as pressing a button on
     * it; returns what to print, or null.
     */
    public String hostCommand(String[] args) {
        throw new IllegalArgumentException(name + " takes no host commands");
    }

    /** Pushes a notification/indication to every subscriber of (service, characteristic). */
    public final void notify(String service, String characteristic, byte[] value) {
        if (link == null) {
            return;
        }
        for (Subscription s : new ArrayList<>(subscriptions)) {
            if (same(s.service, service) && same(s.characteristic, characteristic)) {
                s.subscriber.onValue(s.service, s.characteristic, value.clone());
            }
        }
    }

    /** Runs r on the main looper after delayMillis (for timed pushes). */
    protected final void postDelayed(Runnable r, long delayMillis) {
        handler().postDelayed(r, delayMillis);
    }

    protected final void removeCallbacks(Runnable r) {
        handler().removeCallbacks(r);
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void dropLink() {
        link = null;
        subscriptions.clear();
        onDisconnected();
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Override
    public String toString() {
        return name + " (" + mac + ")";
    }
}
