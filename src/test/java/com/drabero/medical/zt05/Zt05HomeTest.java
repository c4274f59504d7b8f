package com.drabero.medical.zt05;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drabero.medical.activitys.PrivateURLActivity;
import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity;
import com.drabero.medical.activitys.hearingaid.HearingAidProductInfoActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingPreActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingTestChartActivity;
import com.drabero.medical.alert.MusicTipStopAlert;
import com.drabero.medical.alert.ZT05InfoView;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalData;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.StandInDevices;
import com.drabero.standin.ZT05StandIn;
import com.litao.slider.NiftySlider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ZT-05 home, from the app's start through search and connect. */
@RunWith(RobolectricTestRunner.class)
public class Zt05HomeTest {
    private Driver d;
    /**
     * Bound by toHome to StandInDevices.byName(name); its getters show the device's state as the
     * app left it.
     */
    private ZT05StandIn aid;

    @After
    public void tearDown() {
        if (d != null) d.close();
    }

    /** Agreement given; the named aid (with state set by `set` commands) in range; search, allow, connect. */
    private void toHome(String name, boolean firstRun, String[]... presets) {
        d = new Driver();
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        // firstRun decides whether the home opens with the product info dialog.
        LocalData.Companion.setFirstAlert(firstRun);
        aid = (ZT05StandIn) StandInDevices.byName(name);
        // The presets are applied before the device comes into range, so it already holds them
        // when the app connects and reads it back.
        for (String[] p : presets) d.device(name, p);
        d.devices(name);
        d.start();
        d.waitMs(3500);
        // Search opens a dialog whose positive button is clicked directly; allow then grants the
        // permission request that follows.
        d.click("search_device_btn_id");
        ((AlertDialog) d.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        d.settle();
        d.allow();
        // 7.5 s covers the scan. d.screen() is passed as the assertion message, so a failure shows
        // what was on screen.
        d.waitMs(7500);
        assertNotNull(d.screen(), d.find("alert_connect_btn_id"));
        d.click("alert_connect_btn_id");
        d.waitMs(2200);
        assertTrue(d.screen(), d.top() instanceof HearingAidDeviceHomeActivity);
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private int visibility(String id) {
        // Looks the id up on the top activity only; an id that is missing there makes findViewById
        // return null and this call throw.
        return d.top().findViewById(d.app.getResources().getIdentifier(id, "id", d.app.getPackageName())).getVisibility();
    }

    /** A user's tap on the slider's track at the spot of value. */
    private void slide(String id, int value) {
        NiftySlider s = (NiftySlider) d.find(id);
        assertTrue(s.getWidth() > 0);
        // Thumb radius: half the smaller of the slider's content height and 24 dp. The track runs
        // from one radius inside the left padding to one radius inside the right padding.
        float r = Math.min(s.getHeight() - s.getPaddingTop() - s.getPaddingBottom(),
                24 * s.getResources().getDisplayMetrics().density) / 2f;
        float start = s.getPaddingLeft() + r, end = s.getWidth() - s.getPaddingRight() - r;
        // Maps value linearly onto the track. With width 300, no padding and height 48 at density
        // 1: r = 12, start 12, end 288, and value 6 on a 0 to 10 range gives x = 12 + 0.6 × 276 =
        // 177.6.
        float x = start + (value - s.getValueFrom()) / (s.getValueTo() - s.getValueFrom()) * (end - start);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, not a drag. The 100 ms wait
        // afterwards lets the resulting write reach the device.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, s.getHeight() / 2f, 0);
            s.dispatchTouchEvent(e);
            e.recycle();
        }
        d.waitMs(100);
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // The platform text is used when it is set; otherwise the text of the first TextView
        // inside the toast's own view.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return t.getView() == null ? null : firstText(t.getView());
    }

    private static String firstText(View v) {
        // Searches depth-first. An empty text still counts as found, since only null makes the
        // search go on.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = firstText(g.getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    private int slider(String id) {
        return Math.round(((NiftySlider) d.find(id)).getValue());
    }

    private boolean highlighted(String tileText) {
        // The argument is the tile's label and is passed to d.find as it is; white text marks the
        // selected tile.
        return ((TextView) d.find(tileText)).getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void homeShowsNameFirstRunInfoBatteryAndModePanel() {
        toHome("ZT-05-01", true);
        assertTrue(d.dialog() instanceof ZT05InfoView);
        assertTrue(text("zt05_device_info_text_id").contains("Product model: ZT-05-01"));
        d.click("zt05_device_info_close_id");
        assertEquals(null, d.dialog());
        assertEquals("ZT-05-01", text("tv_title"));
        assertEquals("Left Ear:90%", text("battary_left_id"));
        assertEquals("Right Ear:85%", text("battary_right_id"));
        assertEquals(View.VISIBLE, visibility("mode_view_id"));

        // After the battery update, the left label shows the bare percentage and the left battery
        // pad is visible.
        d.device("ZT-05-01", "battery", "80", "0");
        d.waitMs(100);
        assertEquals("80%", text("battary_left_id"));
        assertEquals(View.VISIBLE, visibility("dian_chi_left_pad_id"));
    }

    @Test
    public void theModePanelIsForZt0501Only() {
        toHome("ZT-05-02", false);
        assertEquals("ZT-05-02", text("tv_title"));
        assertEquals(View.GONE, visibility("mode_view_id"));
    }

    @Test
    public void volumeSlidersSetTheDeviceAndTheDeviceButtonMovesThem() {
        toHome("ZT-05-01", false, new String[]{"set", "volume", "2", "9"}, new String[]{"set", "sync", "0"});
        // the read-back (02 1D 03 X R L) shows, with sync off, what the device holds
        assertFalse(((CompoundButton) d.find("switch_sync_id")).isChecked());
        assertEquals(2, slider("slider_left_sound_id"));
        assertEquals(9, slider("slider_right_sound_id"));
        // The value label does not match the slider: slider value 2 shows "3".
        assertEquals("3", text("left_sound_value_id"));

        slide("slider_left_sound_id", 6);
        assertEquals(6, aid.getVolumeLeft());
        assertEquals(9, aid.getVolumeRight());

        d.find("switch_sync_id").performClick(); // a tap (Driver.click toggles a CompoundButton once more)
        d.waitMs(60);
        // With sync on, the right slide writes both ears and moves the left slider too, while
        // before it the left slide left the right ear at 9.
        assertTrue(aid.isSync());
        slide("slider_right_sound_id", 4);
        assertEquals(4, aid.getVolumeLeft());
        assertEquals(4, aid.getVolumeRight());
        assertEquals(4, slider("slider_left_sound_id"));

        // the device's own button: the ear that changed wins and is written back to both
        d.device("ZT-05-01", "volume", "7", "4");
        d.waitMs(100);
        assertEquals(7, slider("slider_left_sound_id"));
        assertEquals(7, slider("slider_right_sound_id"));
        assertEquals(7, aid.getVolumeRight());
        // Both ears held 7. Only the second value changes, to 2, so 2 is copied to the left: the
        // slider and the device both read 2.
        d.device("ZT-05-01", "volume", "7", "2");
        d.waitMs(100);
        assertEquals(2, slider("slider_left_sound_id"));
        assertEquals(2, aid.getVolumeLeft());
    }

    @Test
    public void modeTilesSetTheDeviceAndFollowItsButton() {
        toHome("ZT-05-01", false, new String[]{"set", "mode", "3"});
        assertTrue(highlighted("Traffic"));
        String[] tiles = {"mode_shi_nei_btn_id", "mode_shi_wai_btn_id", "mode_noisy_btn_id", "mode_jiao_tong_btn_id"};
        String[] names = {"Indoor", "Outdoor", "Denoise", "Traffic"};
        // Tile order matches the device's mode numbers: clicking tiles[i] leaves getMode() at i,
        // and of the four tiles only names[i] is highlighted.
        for (int i = 0; i < 4; i++) {
            d.click(tiles[i]);
            d.waitMs(60);
            assertEquals(i, aid.getMode());
            for (int j = 0; j < 4; j++) assertEquals(names[j], i == j, highlighted(names[j]));
        }
        d.device("ZT-05-01", "mode", "1");
        d.waitMs(100);
        assertTrue(highlighted("Outdoor"));
        assertFalse(highlighted("Traffic"));
    }

    @Test
    public void aDroppedDeviceIsFoundAgainByItsStoredMac() {
        toHome("ZT-05-01", false);
        // The connect stores the device's MAC under deviceMac, and the later reconnect finds the
        // device again through it.
        assertEquals(aid.getMac(), LocalStore.INSTANCE.getStringSF(d.app, "deviceMac"));
        d.devices();
        assertEquals("Disconnected", text("device_connect_text_id"));
        // The battery label is emptied on disconnect, and a mode tap while disconnected only
        // toasts.
        assertEquals("", text("battary_left_id"));
        d.click("mode_noisy_btn_id");
        assertEquals("The device has been disconnected, please reconnect", toast());

        // The device is still out of range, so after the scan time the status reports it not
        // found.
        d.click("device_connect_text_id"); // still away
        d.waitMs(7200);
        assertEquals("Not found", text("device_connect_text_id"));

        // The battery is changed while the device is away, so the new label proves the home reads
        // the device again after reconnecting.
        d.device("ZT-05-01", "set", "battery", "70", "60");
        d.devices("ZT-05-01");
        d.click("device_connect_status_ZT_id");
        d.waitMs(7400);
        assertTrue(aid.isConnected());
        assertEquals("Connected", text("device_connect_text_id"));
        assertEquals("Left Ear:70%", text("battary_left_id"));
    }

    @Test
    public void engineeringModeTakesThePasswordAndTheHomeButtonFollows() {
        toHome("ZT-05-01", false);
        assertEquals(View.GONE, visibility("pro_test_btn_id"));
        d.click("ib_title_more");
        assertTrue(d.top() instanceof HearingAidProductInfoActivity);
        d.click("open_product_btn_id");
        d.type("open_input_text_value_id", "wrong");
        d.click("zt_05_open_alert_open_id");
        // A wrong password toasts, keeps the dialog open and leaves the flag unset.
        assertEquals("Password incorrect!", toast());
        assertNotNull(d.dialog());
        assertFalse(LocalStore.INSTANCE.getBooleanSF(d.app, "isOpenProduct", false));
        d.type("open_input_text_value_id", "northwind");
        d.click("zt_05_open_alert_open_id");
        // The default here is false, so only a stored true passes.
        assertTrue(LocalStore.INSTANCE.getBooleanSF(d.app, "isOpenProduct", false));
        assertEquals("Close engineering mode", text("open_product_btn_id"));
        d.back();
        assertEquals(View.VISIBLE, visibility("pro_test_btn_id"));

        d.click("ib_title_more");
        d.click("open_product_btn_id");
        d.click("zt_05_close_alert_close_id");
        // The default here is true, so the check passes only if false was actually stored, not if
        // the key is simply missing.
        assertFalse(LocalStore.INSTANCE.getBooleanSF(d.app, "isOpenProduct", true));
        d.back();
        assertTrue(d.top() instanceof HearingAidDeviceHomeActivity);
        assertEquals(View.GONE, visibility("pro_test_btn_id"));
    }

    @Test
    public void hearingTestOpensPreOrSavedChartAndMusicBlocksIt() {
        toHome("ZT-05-01", false);
        LocalStore.INSTANCE.setStringSF(d.app, "currentTestTime", null);
        d.click("hearing_test_btn_id");
        assertTrue(d.top() instanceof HearingPreActivity);
        d.back();

        // A saved time together with results for both ears sends the same button to the chart
        // instead of the pre-test.
        LocalStore.INSTANCE.setStringSF(d.app, "currentTestTime", "2024-05-06 10:20:30");
        LocalStore.INSTANCE.saveDeviceData(d.app, "leftEarArr", "[10,20,30,40,50,60,70]");
        LocalStore.INSTANCE.saveDeviceData(d.app, "rightEarArr", "[15,25,35,45,55,65,75]");
        d.click("hearing_test_btn_id");
        assertTrue(d.top() instanceof HearingTestChartActivity);
        d.back();

        // While music plays, the button shows the pause-music alert instead, and closing that
        // alert stays on the home.
        shadowOf((AudioManager) d.app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        d.waitMs(800);
        d.click("hearing_test_btn_id");
        assertTrue(d.dialog() instanceof MusicTipStopAlert);
        assertTrue(text("zt_05_music_stop_title_id").startsWith("Please pause the music"));
        d.click("zt_05_music_close_btn_id");
        assertEquals(null, d.dialog());
        assertTrue(d.top() instanceof HearingAidDeviceHomeActivity);
    }

    @Test
    public void phoneDialsPrivacyOpensTheUpdateFindsAMarketOrSaysNone() {
        toHome("ZT-05-01", false);
        d.click("phone_btn_id");
        // outsideIntents records the intents sent outside the app; the latest one is the dial.
        Intent dial = d.outsideIntents.get(d.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        d.click("ying_si_btn_id");
        assertTrue(d.top() instanceof PrivateURLActivity);
        d.back();

        d.click("update_btn_click_id");
        // No market app resolves yet, so the update button only toasts noMarket.
        assertEquals(d.app.getString(com.drabero.medical.R.string.noMarket), toast());

        Uri market = Uri.parse("market://details?id=" + d.app.getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.market";
        store.activityInfo.name = "Store";
        // Once a store resolves the market URI for this package, the update button sends that URI
        // out.
        shadowOf(d.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        d.click("update_btn_click_id");
        assertEquals(market, d.outsideIntents.get(d.outsideIntents.size() - 1).getData());
    }
}
