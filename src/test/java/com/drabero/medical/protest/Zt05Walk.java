package com.drabero.medical.protest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.StandInDevices;
import com.drabero.standin.ZT05StandIn;
import com.litao.slider.NiftySlider;

import org.robolectric.shadows.ShadowToast;

/** The walk from the app's start to the ZT-05 home, and small user actions, shared by this package's tests. */
final class Zt05Walk {
    static final String NAME = "ZT-05-01";

    private Zt05Walk() {
    }

    /** Agreement given, engineering mode stored on; ZT-05-01 in range; search, allow, wait for the scan, connect. */
    static Driver toHome() {
        Driver d = new Driver();
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        LocalStore.INSTANCE.setBooleanSF(d.app, "isOpenProduct", true);
        d.devices(NAME);
        d.start();
        d.waitMs(3500);
        d.click("search_device_btn_id");
        // the app's own tip before Android's request: its positive button leads to the request
        ((AlertDialog) d.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.settle();
        d.allow();
        d.waitMs(7500);
        d.click("alert_connect_btn_id");
        d.waitMs(2200);
        if (d.find("zt05_device_info_close_id") != null) d.click("zt05_device_info_close_id");
        assertTrue(d.screen(), d.top() instanceof HearingAidDeviceHomeActivity);
        return d;
    }

    static ZT05StandIn aid() {
        return (ZT05StandIn) StandInDevices.byName(NAME);
    }

    static String text(Driver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    static NiftySlider slider(Driver d, String id) {
        return (NiftySlider) d.find(id);
    }

    /** A press and release on the slider's track at this fraction of its width, as a finger would. */
    static void touch(Driver d, String id, float fraction) {
        View v = d.find(id);
        float x = v.getWidth() * fraction;
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        d.settle();
    }

    /** Moves the slider to an exact value; its listener is told as on a drag (the app does not look at fromUser). */
    static void slide(Driver d, String id, int value) {
        slider(d, id).setValue(value, false);
        d.settle();
    }

    /**
     * A tap on a switch. (Driver.click toggles a switch twice: CompoundButton.performClick toggles and returns false
     * when no click listener is set, and the Driver then toggles again.)
     */
    static void tap(Driver d, String id) {
        ((CompoundButton) d.find(id)).performClick();
        d.settle();
    }

    /** The latest toast's text (ToastUtils shows its text in a view of its own, not by Toast.setText). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    static void assertShows(Driver d, String id, int value) {
        assertEquals(id, String.valueOf(value), text(d, id));
    }
}
