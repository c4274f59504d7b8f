/*
 * Replacement for BluetoothKit's BluetoothClient, written from this app's calls. There is no radio
 * here: it searches for and connects to the stand-in devices of com.drabero.standin.StandInDevices.
 * Every callback runs on the main looper, so Robolectric's clock drives it.
 * - search: onSearchStarted, then per pass (request.getTimes() passes of getDuration() ms) one
 *   onDeviceFounded for each in-range stand-in, then onSearchStopped; stopSearch ends it with
 *   onSearchCanceled.
 * - connect: shortly after, if the stand-in is in range, status listeners of the MAC get
 *   STATUS_CONNECTED (16) and the response gets REQUEST_SUCCESS; else after the connect time-out
 *   (retried as the options say) the response gets REQUEST_FAILED. A connected stand-in that goes
 *   out of range, or disconnect(mac), gives STATUS_DISCONNECTED (32) to the listeners registered
 *   at that moment.
 * - notify/write/requestMtu go to the connected stand-in; service and characteristic UUIDs are
 *   passed to it as UUID.toString(). A second notify with the same response on the same
 *   characteristic does not deliver each value twice.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.drabero.standin.StandInDevice;
import com.drabero.standin.StandInDevices;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;
    /** How long a connect to an in-range stand-in takes. */
    private static final long CONNECT_DELAY_MS = 100;

    private final Context context;
    private int searchId;
    private boolean searching;
    private SearchResponse searchResponse;
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<StandInDevice, Link> links = new HashMap<>();
    /** One subscriber per (mac, service, characteristic, response): notifying again with the same response adds none. */
    private final Map<List<Object>, StandInDevice.Subscriber> notifySubscribers = new HashMap<>();

    public BluetoothClient(Context context) {
        this.context = context;
    }

    public void search(final SearchRequest request, final SearchResponse response) {
        post(() -> {
            stopSearch();
            final int id = ++searchId;
            searching = true;
            searchResponse = response;
            response.onSearchStarted();
            searchPass(id, request, response, 0);
        });
    }

    private void searchPass(final int id, final SearchRequest request, final SearchResponse response, final int pass) {
        if (!searching || id != searchId) {
            return;
        }
        if (pass >= request.getTimes()) {
            searching = false;
            response.onSearchStopped();
            return;
        }
        for (StandInDevice s : StandInDevices.inRange()) {
            if (!searching || id != searchId) {
                return; // stopped from inside onDeviceFounded
            }
            response.onDeviceFounded(new SearchResult(remoteDevice(s.getMac()), s.getName(), s.getMac(),
                    s.getRssi(), s.getScanRecord()));
        }
        postDelayed(() -> searchPass(id, request, response, pass + 1), request.getDuration());
    }

    public void stopSearch() {
        if (searching) {
            searching = false;
            searchId++;
            final SearchResponse response = searchResponse;
            post(response::onSearchCanceled);
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        String key = key(mac);
        List<BleConnectStatusListener> list = statusListeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(key(mac));
        if (list != null) {
            list.remove(listener);
        }
    }

    public void connect(final String mac, final BleConnectOptions options, final BleConnectResponse response) {
        post(() -> attemptConnect(mac, options, response, options.getConnectRetry()));
    }

    private void attemptConnect(final String mac, final BleConnectOptions options, final BleConnectResponse response,
                                final int retriesLeft) {
        StandInDevice standIn = StandInDevices.byMac(mac);
        if (standIn != null && standIn.isInRange()) {
            postDelayed(() -> finishConnect(standIn, mac, options, response, retriesLeft), CONNECT_DELAY_MS);
        } else {
            postDelayed(() -> retryOrFail(mac, options, response, retriesLeft), options.getConnectTimeout());
        }
    }

    private void retryOrFail(String mac, BleConnectOptions options, BleConnectResponse response, int retriesLeft) {
        if (retriesLeft > 0) {
            attemptConnect(mac, options, response, retriesLeft - 1);
        } else {
            response.onResponse(REQUEST_FAILED, null);
        }
    }

    private void finishConnect(StandInDevice standIn, String mac, BleConnectOptions options,
                               BleConnectResponse response, int retriesLeft) {
        if (!standIn.isInRange()) {
            retryOrFail(mac, options, response, retriesLeft);
            return;
        }
        boolean wasConnected = linked(mac) != null;
        Link link = new Link(mac);
        standIn.connect(link);
        links.put(standIn, link);
        if (!wasConnected) {
            broadcastStatus(mac, STATUS_CONNECTED);
        }
        response.onResponse(REQUEST_SUCCESS, new BleGattProfile(standIn.toString()));
    }

    public void disconnect(final String mac) {
        post(() -> {
            StandInDevice standIn = linked(mac);
            if (standIn != null) {
                links.remove(standIn);
                standIn.disconnect();
                broadcastStatus(mac, STATUS_DISCONNECTED);
            }
        });
    }

    public void notify(final String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        post(() -> {
            StandInDevice standIn = linked(mac);
            if (standIn == null) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            List<Object> key = Arrays.asList(key(mac), service, character, response);
            StandInDevice.Subscriber subscriber = notifySubscribers.get(key);
            if (subscriber == null) {
                subscriber = (s, c, value) -> post(() -> response.onNotify(service, character, value));
                notifySubscribers.put(key, subscriber);
            }
            standIn.subscribe(service.toString(), character.toString(), subscriber);
            response.onResponse(REQUEST_SUCCESS);
        });
    }

    public void write(final String mac, final UUID service, final UUID character, byte[] value,
                      final BleWriteResponse response) {
        final byte[] copy = value == null ? new byte[0] : value.clone();
        post(() -> {
            StandInDevice standIn = linked(mac);
            if (standIn == null || copy.length == 0) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            standIn.onWrite(service.toString(), character.toString(), copy);
            response.onResponse(REQUEST_SUCCESS);
        });
    }

    public void requestMtu(final String mac, final int mtu, final BleMtuResponse response) {
        post(() -> {
            StandInDevice standIn = linked(mac);
            if (standIn == null) {
                response.onResponse(REQUEST_FAILED, null);
                return;
            }
            response.onResponse(REQUEST_SUCCESS, standIn.requestMtu(mtu));
        });
    }

    /** The stand-in with this MAC when it is connected through this client, else null. */
    private StandInDevice linked(String mac) {
        StandInDevice standIn = mac == null ? null : StandInDevices.byMac(mac);
        return standIn != null && links.containsKey(standIn) && standIn.isConnected() ? standIn : null;
    }

    /** Delivered later, to the listeners registered for the MAC at delivery time. */
    private void broadcastStatus(final String mac, final int status) {
        post(() -> {
            List<BleConnectStatusListener> list = statusListeners.get(key(mac));
            if (list != null) {
                for (BleConnectStatusListener l : new ArrayList<>(list)) {
                    l.onConnectStatusChanged(mac, status);
                }
            }
        });
    }

    private static BluetoothDevice remoteDevice(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(mac);
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.toUpperCase(Locale.ROOT);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    private final class Link implements StandInDevice.LinkListener {
        final String mac;

        Link(String mac) {
            this.mac = mac;
        }

        @Override
        public void onLinkLost(final StandInDevice standIn) {
            post(() -> {
                if (links.get(standIn) == this) {
                    links.remove(standIn);
                }
                broadcastStatus(mac, STATUS_DISCONNECTED);
            });
        }
    }
}
