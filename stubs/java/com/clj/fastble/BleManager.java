/*
 * Replacement for FastBle's BleManager, written from this app's calls. There is no radio here: it
 * scans for and connects to the stand-in devices of com.drabero.standin.StandInDevices. Every
 * callback runs on the main looper (Handler on Looper.getMainLooper()), so Robolectric's clock
 * drives scans, connects and time-outs.
 * - scan: onScanStarted(true), onScanning for each in-range stand-in (in registry order), then
 *   onScanFinished(all found) after the scan time-out of initScanRule (default 10 s).
 * - connect: onStartConnect, then onConnectSuccess(device, gatt, 0) shortly after if the stand-in
 *   is in range; otherwise after the connect time-out (retried setReConnectCount times) onConnectFail.
 *   A connected stand-in that goes out of range gives onDisConnected(false, device, gatt, 0).
 * - write: split into packets of setSplitWriteNum bytes (default 20), each handed to the stand-in
 *   and reported by onWriteSuccess(current, total, packet).
 * - indicate: registers the callback for (device, service, characteristic); every callback
 *   registered there gets each value the stand-in pushes. read asks the stand-in; setMtu grants.
 * Service and characteristic strings are taken as given (blank included).
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.drabero.standin.StandInDevice;
import com.drabero.standin.StandInDevices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static final String TAG = "FastBle";
    /** How long a connect to an in-range stand-in takes. */
    private static final long CONNECT_DELAY_MS = 100;

    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private boolean log;
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean scanning;
    private final Map<StandInDevice, Connection> connections = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A new Application (a new app run, e.g. the next test) starts with no scan and no connections. */
    public void init(Application app) {
        if (app != context) {
            scanning = false;
            connections.clear();
        }
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = interval;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** Kept for the call; operations on stand-ins answer at once, so nothing times out. */
    public BleManager setOperateTimeout(int time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(final BleScanCallback callback) {
        post(() -> {
            if (scanning) {
                callback.onScanStarted(false);
                return;
            }
            scanning = true;
            log("scan started");
            callback.onScanStarted(true);
            final List<BleDevice> found = new ArrayList<>();
            final List<StandInDevice> seen = new ArrayList<>();
            foundNow(found, seen, callback);
            postDelayed(() -> {
                // Devices switched on during the scan are found too.
                foundNow(found, seen, callback);
                scanning = false;
                log("scan finished: " + found);
                callback.onScanFinished(found);
            }, scanRule.getScanTimeOut());
        });
    }

    private void foundNow(List<BleDevice> found, List<StandInDevice> seen, BleScanCallback callback) {
        for (StandInDevice s : StandInDevices.inRange()) {
            if (!seen.contains(s)) {
                seen.add(s);
                BleDevice d = new BleDevice(s);
                found.add(d);
                callback.onScanning(d);
            }
        }
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        post(() -> {
            log("connect " + bleDevice);
            callback.onStartConnect();
            attemptConnect(bleDevice, callback, reConnectCount);
        });
    }

    private void attemptConnect(final BleDevice bleDevice, final BleGattCallback callback, final int retriesLeft) {
        if (bleDevice.getStandIn().isInRange()) {
            postDelayed(() -> finishConnect(bleDevice, callback, retriesLeft), CONNECT_DELAY_MS);
        } else {
            postDelayed(() -> retryOrFail(bleDevice, callback, retriesLeft), connectOverTime);
        }
    }

    private void retryOrFail(final BleDevice bleDevice, final BleGattCallback callback, final int retriesLeft) {
        if (retriesLeft > 0) {
            postDelayed(() -> attemptConnect(bleDevice, callback, retriesLeft - 1), reConnectInterval);
        } else {
            log("connect failed " + bleDevice);
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "connect time out"));
        }
    }

    private void finishConnect(BleDevice bleDevice, BleGattCallback callback, int retriesLeft) {
        StandInDevice standIn = bleDevice.getStandIn();
        if (!standIn.isInRange()) {
            retryOrFail(bleDevice, callback, retriesLeft);
            return;
        }
        BluetoothGatt gatt = openGatt(bleDevice);
        if (gatt == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "no BluetoothGatt"));
            return;
        }
        Connection connection = new Connection(bleDevice, callback, gatt);
        standIn.connect(connection);
        connections.put(standIn, connection);
        log("connected " + bleDevice);
        callback.onConnectSuccess(bleDevice, gatt, 0);
    }

    private BluetoothGatt openGatt(BleDevice bleDevice) {
        BluetoothDevice device = bleDevice.getDevice();
        if (device == null) {
            return null;
        }
        try {
            return device.connectGatt(context, false, new BluetoothGattCallback() {
            });
        } catch (RuntimeException e) {
            log("connectGatt: " + e);
            return null;
        }
    }

    public void indicate(final BleDevice bleDevice, final String uuid_service, final String uuid_indicate,
                         final BleIndicateCallback callback) {
        post(() -> {
            StandInDevice standIn = linked(bleDevice);
            if (standIn == null) {
                callback.onIndicateFailure(notConnected());
                return;
            }
            standIn.subscribe(uuid_service, uuid_indicate,
                    (service, characteristic, value) -> post(() -> callback.onCharacteristicChanged(value)));
            callback.onIndicateSuccess();
        });
    }

    public void read(final BleDevice bleDevice, final String uuid_service, final String uuid_read,
                     final BleReadCallback callback) {
        post(() -> {
            StandInDevice standIn = linked(bleDevice);
            if (standIn == null) {
                callback.onReadFailure(notConnected());
                return;
            }
            byte[] value = standIn.onRead(uuid_service, uuid_read);
            if (value == null) {
                callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "read failed"));
            } else {
                callback.onReadSuccess(value.clone());
            }
        });
    }

    public void write(final BleDevice bleDevice, final String uuid_service, final String uuid_write,
                      byte[] data, final BleWriteCallback callback) {
        final byte[] copy = data == null ? new byte[0] : data.clone();
        post(() -> {
            StandInDevice standIn = linked(bleDevice);
            if (standIn == null) {
                callback.onWriteFailure(notConnected());
                return;
            }
            if (copy.length == 0) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is empty"));
                return;
            }
            int total = (copy.length + splitWriteNum - 1) / splitWriteNum;
            for (int i = 0; i < total; i++) {
                byte[] packet = Arrays.copyOfRange(copy, i * splitWriteNum, Math.min(copy.length, (i + 1) * splitWriteNum));
                standIn.onWrite(uuid_service, uuid_write, packet.clone());
                callback.onWriteSuccess(i + 1, total, packet);
            }
        });
    }

    public void setMtu(final BleDevice bleDevice, final int mtu, final BleMtuChangedCallback callback) {
        post(() -> {
            StandInDevice standIn = linked(bleDevice);
            if (standIn == null) {
                callback.onSetMTUFailure(notConnected());
                return;
            }
            callback.onMtuChanged(standIn.requestMtu(mtu));
        });
    }

    /** The stand-in behind bleDevice when it is connected through this manager, else null. */
    private StandInDevice linked(BleDevice bleDevice) {
        if (bleDevice == null) {
            return null;
        }
        StandInDevice standIn = bleDevice.getStandIn();
        return connections.containsKey(standIn) && standIn.isConnected() ? standIn : null;
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "device not connected");
    }

    private void log(String message) {
        if (log) {
            Log.d(TAG, message);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    private final class Connection implements StandInDevice.LinkListener {
        final BleDevice device;
        final BleGattCallback callback;
        final BluetoothGatt gatt;

        Connection(BleDevice device, BleGattCallback callback, BluetoothGatt gatt) {
            this.device = device;
            this.callback = callback;
            this.gatt = gatt;
        }

        @Override
        public void onLinkLost(final StandInDevice standIn) {
            post(() -> {
                if (connections.get(standIn) == this) {
                    connections.remove(standIn);
                }
                log("disconnected " + device);
                callback.onDisConnected(false, device, gatt, 0);
            });
        }
    }
}
