package com.drabero.medical.hearingtest;

import static org.junit.Assert.assertTrue;

import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity;
import com.drabero.medical.host.Driver;
import com.drabero.medical.host.Mic;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.StandInDevices;
import com.drabero.standin.ZT05StandIn;
import com.litao.slider.NiftySlider;

import org.robolectric.shadows.ShadowAudioRecord;

/** The walk from the app's start to the ZT-05 home's hearing-test button, and the phone's microphone. */
final class HearingWalk {
    static final String[] STEPS = {"one", "two", "three", "four", "five", "six", "seven"};

    private HearingWalk() {
    }

    /** Agreement given, ZT-05-01 in range; start, search, allow, connect; then the home's hearing-test button. */
    static Driver toHearingTest(Mic mic) {
        Driver d = new Driver();
        ShadowAudioRecord.setSource(mic);
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        d.devices("ZT-05-01");
        d.start();
        d.waitMs(3500);
        d.click("search_device_btn_id");
        positive(d);
        d.allow();
        d.waitMs(7500);
        d.click("alert_connect_btn_id");
        d.waitMs(2200);
        if (d.find("zt05_device_info_close_id") != null) d.click("zt05_device_info_close_id");
        assertTrue(d.screen(), d.top() instanceof HearingAidDeviceHomeActivity);
        d.click("hearing_test_btn_id");
        return d;
    }

    /** From the hearing-test button: quick test, recording allowed, quick test again: the left-ear test. */
    static Driver toLeftEarTest(Mic mic) {
        Driver d = toHearingTest(mic);
        d.click("fast_test_id");
        positive(d);
        d.allow();
        d.click("start_test_btn_id");
        return d;
    }

    /** Each step of one ear's test: its slider to the value, then its OK; then the button below. */
    static void runEar(Driver d, String side, int... values) {
        for (int i = 0; i < 7; i++) {
            slide(d, side + "_ear_test_" + STEPS[i] + "_slider_id", values[i]);
            d.click(side + "_ear_test_" + STEPS[i] + "_btn_id");
        }
        d.click(side + "_ear_test_next_btn_id");
    }

    static void slide(Driver d, String id, int value) {
        ((NiftySlider) d.find(id)).setValue(value, false);
        d.settle();
    }

    /** Taps the positive button (打开 / Open) of the dialog shown. */
    static void positive(Driver d) {
        d.dialog().findViewById(android.R.id.button1).performClick();
        d.settle();
    }

    static ZT05StandIn aid() {
        return (ZT05StandIn) StandInDevices.byName("ZT-05-01");
    }
}
