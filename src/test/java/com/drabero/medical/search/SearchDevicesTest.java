/*
 * Drives the device search screen from the splash and checks its prompts, the device dialog and
 * where connecting leads. atSearch marks the agreement as given so the start reaches the search
 * screen. scanWith then grants the permissions, puts devices in range, taps search and lets the
 * scan run. Scan time passes by idling the main looper through pass, not by waiting in real time.
 * tearDown restores the default locale and unregisters the EventBus subscriber that one test
 * registers to collect disconnect events in lost.
 */
package com.drabero.medical.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabero.medical.R;
import com.drabero.medical.activitys.SearchDevicesActivity;
import com.drabero.medical.activitys.babyDevice.BabyDeviceActivity;
import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity;
import com.drabero.medical.activitys.zt01.ZT01HomeActivity;
import com.drabero.medical.alert.DeviceAlertView;
import com.drabero.medical.alert.DeviceZT01AlertView;
import com.drabero.medical.bluetooth.MyBleManage;
import com.drabero.medical.bluetooth.disConnectZTEvents;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalData;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.StandInDevice;
import com.drabero.standin.StandInDevices;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The device search screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchDevicesTest {
    /**
     * JUnit builds a new instance per test, so this holds the locale from before that test's
     * changes.
     */
    private final Locale savedLocale = Locale.getDefault();
    /**
     * Filled by onLost only while the instance is registered with EventBus.
     */
    private final List<disConnectZTEvents> lost = new ArrayList<>();
    private Driver d;

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
        // Only one test registers, so the check avoids unregistering a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (d != null) d.close();
    }

    /**
     * Called by EventBus for each posted disConnectZTEvents while this instance is registered.
     */
    @Subscribe
    public void onLost(disConnectZTEvents e) {
        lost.add(e);
    }

    /** Agreed before: the start goes from the splash to the search screen. */
    private Driver atSearch() {
        d = new Driver();
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        // 3500 ms covers the splash before the search screen is expected on top.
        d.start().waitMs(3500);
        assertTrue(d.top() instanceof SearchDevicesActivity);
        return d;
    }

    /** Lets ms pass on the main looper (the scan's clock) without waiting in real time. */
    private void pass(long ms) {
        // idleFor moves Robolectric's main-looper clock forward and runs the tasks due by then;
        // settle then lets the Driver catch up.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        d.settle();
    }

    /** Permissions already granted: a tap on search scans with these stand-ins in range. */
    private void scanWith(String... names) {
        atSearch();
        // Devices are set after the search screen is up and before the tap, so the scan finds
        // them.
        d.devices(names);
        // With the activity's own permission set granted, the tap scans at once instead of showing
        // the explanation.
        shadowOf(d.app).grantPermissions(SearchDevicesActivity.Companion.getBLUETOOTH_PERM());
        d.click("search_device_btn_id");
        // 7000 ms passes the scan's end; the first test shows no dialog at 6400 ms and one at 7000
        // ms.
        pass(7000);
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The search button's label (under any dialog). */
    private String button() {
        // Looks only in the top activity's view tree, so the button is found even while a dialog
        // is showing.
        return ((TextView) d.top().findViewById(R.id.search_device_btn_id)).getText().toString();
    }

    private int image(String id) {
        // Compares images by the resource they were created from.
        return shadowOf(((ImageView) d.find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void explanationThenSystemRequestThenAllowScansUntilTheTimeOut() {
        // The Chinese locale makes the prompts and labels read in Chinese; find and click are
        // given that visible text here.
        Locale.setDefault(Locale.CHINA);
        atSearch();
        d.devices(StandInDevices.ZT05_01);
        // No permission is granted yet, so the tap shows the app's explanation first, and its 打开
        // button makes the system request.
        d.click("animate_image_id");
        assertNotNull(d.find("开启位置信息和附近的设备权限"));
        d.click("打开");
        // The last request must contain at least scan, connect and fine location.
        List<String> asked = Arrays.asList(shadowOf(d.top()).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)));
        d.allow();
        assertEquals("正在搜索中...", button());
        // At 6400 ms the scan is still running with no dialog; 600 ms more ends it, relabels the
        // button and shows the dialog.
        pass(6400);
        assertNull(d.dialog());
        pass(600);
        assertEquals("重新搜索", button());
        assertTrue(d.dialog() instanceof DeviceAlertView);
    }

    @Test
    public void bluetoothOffAsksToSwitchItOn() {
        atSearch();
        // Bluetooth is off while permissions are granted, so the Bluetooth check is the one the
        // tap meets.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(d.app).grantPermissions(SearchDevicesActivity.Companion.getBLUETOOTH_PERM());
        d.click("search_device_btn_id");
        assertNotNull(d.find("Please turn on the Bluetooth switch to use the Bluetooth function"));
        d.click("open");
        // The open button's intent is the last one sent outside the app, and the label is
        // unchanged, so no scan began.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, d.outsideIntents.get(d.outsideIntents.size() - 1).getAction());
        assertEquals("Search for devices", button());
    }

    @Test
    public void locationOffOpensTheLocationSettings() {
        atSearch();
        // Location is off while Bluetooth is on and permissions are granted.
        shadowOf((LocationManager) d.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        shadowOf(d.app).grantPermissions(SearchDevicesActivity.Companion.getBLUETOOTH_PERM());
        d.click("search_device_btn_id");
        assertNotNull(d.find("Please turn on the position switch to search for the device"));
        d.click("open");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, d.outsideIntents.get(d.outsideIntents.size() - 1).getAction());
        assertEquals("Search for devices", button());
    }

    @Test
    public void locationByTheNetworkAloneCountsAsOnAndTheScanRuns() {
        atSearch();
        LocationManager location = (LocationManager) d.app.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is on; the search must treat this as location on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        d.devices(StandInDevices.ZT05_01);
        shadowOf(d.app).grantPermissions(SearchDevicesActivity.Companion.getBLUETOOTH_PERM());
        d.click("search_device_btn_id");
        assertNull(d.find("Please turn on the position switch to search for the device"));
        pass(7000);
        assertTrue(d.dialog() instanceof DeviceAlertView);
    }

    @Test
    public void deviceDialogShowsTheFirstDevicePagesWithGreyEndsAndCancels() {
        // Both devices are found; the dialog starts at the first, ZT-05-01, with its left arrow
        // grey.
        scanWith(StandInDevices.ZT05_01, StandInDevices.FETAL_MONITOR);
        assertTrue(d.dialog() instanceof DeviceAlertView);
        assertEquals("hearing-aid", text("alert_device_name_id"));
        assertEquals("ZT-05-01", text("alert_device_sub_name_id"));
        assertEquals(R.mipmap.zt_05_01, image("alert_device_img_id"));
        assertEquals(R.mipmap.arr_left_gray, image("alert_pre_btn_id"));
        // Next moves to the fetal monitor, the last entry, greying the right arrow and enabling
        // the left.
        d.click("alert_next_btn_id");
        assertEquals("Ultrasound fetal heart rate monitor", text("alert_device_name_id"));
        assertEquals("TX-05-01", text("alert_device_sub_name_id"));
        assertEquals(R.mipmap.tx_05_01, image("alert_device_img_id"));
        assertEquals(R.mipmap.arr_right_gray, image("alert_next_btn_id"));
        assertEquals(R.mipmap.arr_left, image("alert_pre_btn_id"));
        // Previous returns to the first entry and swaps the arrow images back.
        d.click("alert_pre_btn_id");
        assertEquals("ZT-05-01", text("alert_device_sub_name_id"));
        assertEquals(R.mipmap.arr_left_gray, image("alert_pre_btn_id"));
        assertEquals(R.mipmap.arr_right, image("alert_next_btn_id"));
        d.click("Cancel");
        assertNull(d.dialog());
    }

    @Test
    public void connectingZT05StoresItAsksForTheMtuAndOpensItsHome() {
        scanWith(StandInDevices.ZT05_01);
        StandInDevice aid = StandInDevices.byName(StandInDevices.ZT05_01);
        d.click("Connect");
        assertNotNull(d.find("Connecting"));
        // 200 ms lets the connection start: the current device is this ZT-05-01 and its address is
        // stored as deviceMac.
        pass(200);
        assertEquals(aid, MyBleManage.INSTANCE.getCurrentDevice().getStandIn());
        assertEquals(aid.getMac(), LocalStore.INSTANCE.getStringSF(d.app, "deviceMac"));
        // After 2 s the MTU asked for is 240 and the hearing-aid home is on top.
        d.waitMs(2000);
        assertEquals(240, aid.getMtu());
        assertTrue(d.top() instanceof HearingAidDeviceHomeActivity);
    }

    @Test
    public void fetalMonitorOpensTheBabyScreen() {
        scanWith(StandInDevices.FETAL_MONITOR);
        // Connect opens the baby screen with no further wait.
        d.click("Connect");
        assertTrue(d.top() instanceof BabyDeviceActivity);
    }

    @Test
    public void bcPieceShowsOnlyTheZT01DialogWhoseConnectOpensZT01Home() {
        // With a ZT-01 piece in range, only the ZT-01 dialog shows, even though a ZT-05-01 is also
        // found.
        scanWith(StandInDevices.ZT05_01, StandInDevices.ZT01_LEFT);
        assertTrue(d.dialog() instanceof DeviceZT01AlertView);
        d.click("Connect");
        assertTrue(d.top() instanceof ZT01HomeActivity);
    }

    @Test
    public void nothingInRangeSaysSearchAgainWithoutDialog() {
        // No names means nothing is in range.
        scanWith();
        assertEquals("Search again", button());
        assertNull(d.dialog());
    }

    @Test
    public void connectedZT05GoingAwayPostsDisconnectAndClearsTheFlag() {
        scanWith(StandInDevices.ZT05_01);
        d.click("Connect");
        d.waitMs(2000);
        assertTrue(LocalData.Companion.getZT_isConnected());
        // Registered only after connecting, so lost counts only the events posted from here on.
        EventBus.getDefault().register(this);
        // Taking every device out of range clears the connected flag and posts exactly one event,
        // with value 1.
        d.devices();
        assertFalse(LocalData.Companion.getZT_isConnected());
        assertEquals(1, lost.size());
        assertEquals(1, lost.get(0).getValue());
    }

    @Test
    public void deviceGoneBeforeConnectFailsAfterTheRetryWithAToast() {
        scanWith(StandInDevices.ZT05_01);
        // The device leaves range after the scan and before Connect.
        d.devices();
        d.click("Connect");
        // At 18000 ms the connecting dialog is still up. 1100 ms later the attempt has failed: the
        // dialog is gone, a "connect failed" toast shows and the search screen stays on top.
        pass(18000);
        assertNotNull(d.find("Connecting"));
        pass(1100);
        assertNull(d.dialog());
        assertTrue(d.screen().contains("toast: ") && d.screen().contains("connect failed"));
        assertTrue(d.top() instanceof SearchDevicesActivity);
    }
}
