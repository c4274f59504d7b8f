/*
 * Scans for BLE devices whose name contains a configured substring, connects to a matching device,
 * subscribes to one notify characteristic, and decodes incoming frames into heart values and
 * payload bytes for a HeartResultCallback. One manager instance and one static client are shared
 * process-wide. setContext must run before the first getClient call, because the client is built
 * from the instance's context. setUUID must run before a connection succeeds, or no notify
 * subscription is made. A connection-status listener retries the connection after a drop, but no
 * more than once every 3 seconds.
 */
package com.quaritro.library.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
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
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.quaritro.library.listener.HeartResultCallback;
import com.quaritro.library.listener.SearchResultListener;
import com.quaritro.library.utils.ArraysUtils;
import com.quaritro.library.utils.HeartDecoderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** 蓝牙管理
 */

public class BluetoothConnectManager {
    /**
     * Substring that onDeviceFounded checks against each scanned device name; it is
     * case-sensitive.
     */
    private String connectName = "adsound";

    public String getConnectName() {
        return connectName;
    }

    private static BluetoothClient mClient;

    /**
     * The client is static and release() does not clear it, so a manager created after release
     * reuses the client built with the first context.
     */
    public static BluetoothClient getClient(){
        if (mClient == null) {
            synchronized (BluetoothConnectManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(BluetoothConnectManager.getInstance().getContext());
                }
            }
        }
        return mClient;
    }

    public void setConnectName(String connectName) {
        this.connectName = connectName;
    }

    private static BluetoothConnectManager mInstance;
    Context context;
    SearchResultListener searchResultListener;
    HeartResultCallback heartResultCallback;
    public static BluetoothConnectManager getInstance() {
        if (mInstance == null) {
            synchronized (BluetoothConnectManager.class) {
                if (mInstance == null) {
                    mInstance = new BluetoothConnectManager();
                }
            }
        }
        return mInstance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs a BLE-only scan of 5000 ms, repeated 2 times, and delivers results to mSearchResponse.
     */
    public void startSearch() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(5000, 2).build();
        getClient().search(request, mSearchResponse);
    }

    public boolean isConnected() {
        return mConnected;
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            BluetoothLog.w("ChatMainActivity.onSearchStarted");
            if (searchResultListener!=null) searchResultListener.onSearchStarted();
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            // Any name containing connectName starts a connection, and startConnectMac stops the
            // scan. Every device, matching or not, is still forwarded to the listener.
            if(!TextUtils.isEmpty(device.getName()) && device.getName().contains(connectName)){
                mac = device.getAddress();
                startConnectMac(mac);
            }
            if (searchResultListener!=null) searchResultListener.onDeviceFounded(device.device);
        }

        @Override
        public void onSearchStopped() {
            BluetoothLog.w("ChatMainActivity.onSearchStopped");
            if (searchResultListener!=null) searchResultListener.onSearchStopped();
        }

        @Override
        public void onSearchCanceled() {
            BluetoothLog.w("ChatMainActivity.onSearchCanceled");
            if (searchResultListener!=null) searchResultListener.onSearchCanceled();
        }
    };
    private String mac;
    private boolean mConnected = false;
    long connectTime;
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // 16 = connected
            mConnected = (status == 16);
            // On any status change this tries to reconnect, but it does nothing while connected
            // and is subject to the 3 s throttle.
            connectDeviceIfNeeded();
            if (searchResultListener!=null) if (mConnected) searchResultListener.onConnect();else searchResultListener.disconnect();
        }
    };

    public void startConnectMac(String mac) {
        Log.e("mac","  "+mac);
        this.mac = mac;
        getClient().stopSearch();
        getClient().registerConnectStatusListener(mac, mConnectStatusListener);
        connectDeviceIfNeeded();
    }

    /**
     * connectTime starts at 0, so the first call always connects. For example, a drop at t=10000
     * after a connect at t=8500 gives 1500 ms, which is skipped, and nothing schedules a later
     * retry.
     */
    private void connectDeviceIfNeeded() {
        long currentTimeMillis = System.currentTimeMillis();
        long between = currentTimeMillis - connectTime;
        if (!mConnected && between>3000) {
            connectTime = currentTimeMillis;
            connectDevice(mac);
        }
    }

    public void stopSearch() {
        getClient().stopSearch();
    }

    public SearchResultListener getSearchResultListener() {
        return searchResultListener;
    }

    public void setSearchResultListener(SearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }

    /**
     * setUUID has to be called before connectDevice's response arrives, because the notify
     * subscription is made only in that callback. write also needs the service and write UUIDs.
     */
    public void setUUID(UUID server, UUID notify, UUID write) {
        this.mService = server;
        mCharacter = notify;
        mWriterCharacter = write;
    }
    UUID mService, mCharacter, mWriterCharacter;

    private void connectDevice(String mac) {
        if (TextUtils.isEmpty(mac)) return;
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(3000)   // 连接超时3s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();
        getClient().connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                BluetoothLog.v(String.format("profile:\n%s", data));
                // 0 = request success
                if (code == 0) {
                    Log.e("BlueConnect","   连接成功");
                    // If the UUIDs are not set, the connection succeeds but no frames are ever
                    // received.
                    if (mService!=null && mCharacter!=null) {
                        Log.e("BlueConnect","   notify");
                        getClient().notify(mac, mService, mCharacter, mNotifyRsp);
                    }
                }
            }
        });
    }

    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
        }
    };

    private final BleMtuResponse mMtuResponse = new BleMtuResponse() {
        @Override
        public void onResponse(int code, Integer data) {
        }
    };

    public void write(byte[] bs) {

        // The write is silently dropped when the UUIDs are unset, and its result code is ignored.
        if (mService!=null && mWriterCharacter!=null) getClient().write(mac, mService, mWriterCharacter, bs, mWriteRsp);
    }

    private void sendMTU(int mtu) {
        getClient().requestMtu(mac, mtu, mMtuResponse);
    }


    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Notifications from any other service or characteristic are ignored.
            if (service.equals(mService) && character.equals(mCharacter)) {
                // Frames start with the bytes 0x55 0xAA, and byte 2 selects the type. In type 1,
                // bytes 3-4 and 5-6 go through HeartDecoderUtils.getHeart and are masked to
                // 0..255. Type 2 needs at least 9 bytes: the heart value is at byte 3, beifen at 7
                // and gearType at 8, while bytes 4-6 are not read. Other type values are ignored.
                if (value.length>=7 && (value[0] & 0xff) ==0x55 && (value[1] & 0xff)==0xaa ){
                    int i = value[2] & 0xff;
                    if(i==1){
                        int heart=((int) HeartDecoderUtils.getHeart(new byte[]{value[3],value[4]})) & 0xFF;
                        int lastHeart = ((int) HeartDecoderUtils.getHeart(new byte[]{value[5],value[6]})) & 0xFF;
                        calculateAvgHeart(heart);
                        if(heartResultCallback!=null)heartResultCallback.heartCallback(heart,lastHeart,avg);
                    }else if(i==2){
                        if(value.length >= 9){
                            int  heart=(value[3] & 0xff);
                            calculateAvgHeart(heart);
                            int beifen=(value[7] & 0xff);
                            int gearType=(value[8] & 0xff);
                            if(heartResultCallback!=null)heartResultCallback.heartCallbackNew(heart,avg,beifen,gearType);
                        }
                    }
                }
                // This check is separate from the one above, and the two cannot both match because
                // they need different first bytes. For example, a 20-byte frame beginning 0x01,
                // with byte 2 set to 0x00, forwards its last 17 bytes.
                if (value.length>3 && (value[0] & 0xff) ==0x01 && (value[2] & 0xff)==0x00 ){
                    byte[] temp=new byte[value.length-3];
                    System.arraycopy(value,3,temp,0,temp.length);
                    if (heartResultCallback!=null) heartResultCallback.sbcCallback(temp);
                }
            }

        }

        @Override
        public void onResponse(int code) {
        }
    };
    /**
     * Samples are treated as 250 ms apart (betweemTime). At that spacing the 2 s window fills at 8
     * samples and the 5 s window at 20.
     */
    List<Integer> durtion5s=new ArrayList<>();
    List<Integer> durtion2s=new ArrayList<>();
    List<Integer> avgHeartBuffer=new ArrayList<>();
    private int avg_unit=0;
    long betweemTime=250;
    /**
     * A reading of zero is skipped entirely. A jump of more than 15 from the previous sample
     * restarts a window. For example, 20 steady readings of 70 reach 20*250=5000, so 70 is
     * appended to avgHeartBuffer and the window resets. avg is then the mean of every 5 s average
     * since this instance was created.
     */
    private void calculateAvgHeart(int heart) {
        if(heart==0)return;
        if(durtion5s.size()>0 && Math.abs(heart-durtion5s.get(durtion5s.size()-1))>15){
            durtion5s.clear();
        }
        durtion5s.add(heart);
        if(durtion2s.size()>0 && Math.abs(heart-durtion2s.get(durtion2s.size()-1))>15){
            avg_unit=0;
            durtion2s.clear();
        }
        // A full window is cleared before the new sample is added, so it holds at most 8 samples.
        // The 9th call clears it and leaves 1 sample.
        if(durtion2s.size()*betweemTime >= 2000) {
            durtion2s.clear();
        }
        durtion2s.add(heart);
        if(durtion2s.size()*betweemTime >= 2000) {
            Integer[] x5=new Integer[durtion2s.size()];
            durtion2s.toArray(x5);
            avg_unit = ArraysUtils.Average(x5);
        }
        // avg changes only when 20 accepted samples accumulate without a jump larger than 15
        // between neighbours.
        if(durtion5s.size()*betweemTime>=5000){
            Integer[] temp5=new Integer[durtion5s.size()];
            durtion5s.toArray(temp5);
            int lastAvg= ArraysUtils.Average(temp5);
            avgHeartBuffer.add(lastAvg);
            Integer[] temp=new Integer[avgHeartBuffer.size()];
            avgHeartBuffer.toArray(temp);
            int avgHeart= ArraysUtils.Average(temp);
            avg=avgHeart;
            durtion5s.clear();
        }
    }
    /**
     * This is the value passed to both heart callbacks. It stays 0 until the first 5 s window
     * completes.
     */
    int avg=0;
    public HeartResultCallback getHeartResultCallback() {
        return heartResultCallback;
    }

    public void setHeartResultCallback(HeartResultCallback heartResultCallback) {
        this.heartResultCallback = heartResultCallback;
    }

    /**
     * The next getInstance call creates a fresh manager. Its context, listeners, UUIDs and
     * averages must be set again, while the static client carries over.
     */
    public void release() {
        if (mac!=null) {
            getClient().disconnect(mac);
            getClient().unregisterConnectStatusListener(mac, mConnectStatusListener);
        }
        lastId =-1;
        mInstance=null;
    }

    public Context getContext() {
        return context;
    }
    int lastId =-1;

}
