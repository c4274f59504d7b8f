/*
 * Walks the engineering menu of a connected ZT-05-01 and each page it opens. Each test compares
 * what a page shows with the values held by the ZT05StandIn returned by aid(), and checks what a
 * user action writes back to it. Most tests start from Zt05Walk.toHome, preset device blocks
 * through set, then open the page and wait 200 ms before asserting, so the page has read the
 * preset values. User actions go through the Zt05Walk helpers: slide sets an exact slider value,
 * touch presses the track, and tap flips a switch once. Each test keeps its own Driver in d, and
 * close() releases it after every test.
 */
package com.drabero.medical.protest;

import static com.drabero.medical.protest.Zt05Walk.aid;
import static com.drabero.medical.protest.Zt05Walk.assertShows;
import static com.drabero.medical.protest.Zt05Walk.slide;
import static com.drabero.medical.protest.Zt05Walk.slider;
import static com.drabero.medical.protest.Zt05Walk.tap;
import static com.drabero.medical.protest.Zt05Walk.text;
import static com.drabero.medical.protest.Zt05Walk.toHome;
import static com.drabero.medical.protest.Zt05Walk.toast;
import static com.drabero.medical.protest.Zt05Walk.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.drabero.medical.activitys.HomeActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingPreActivity;
import com.drabero.medical.activitys.hearingaid.protest.AFCActivity;
import com.drabero.medical.activitys.hearingaid.protest.HearingAidEQActivity;
import com.drabero.medical.activitys.hearingaid.protest.HearingTestActivity;
import com.drabero.medical.activitys.hearingaid.protest.INRActivity;
import com.drabero.medical.activitys.hearingaid.protest.MPActivity;
import com.drabero.medical.activitys.hearingaid.protest.MediaActivity;
import com.drabero.medical.activitys.hearingaid.protest.MusicEQActivity;
import com.drabero.medical.activitys.hearingaid.protest.ProfessialTestActivity;
import com.drabero.medical.activitys.hearingaid.protest.PureToneActivity;
import com.drabero.medical.activitys.hearingaid.protest.VolumeActivity;
import com.drabero.medical.host.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ZT-05 engineering menu and its eight pages, from the app's start, against the ZT-05 stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalPagesTest {
    /**
     * Set by each test; stays null when a test fails before building its Driver.
     */
    private Driver d;

    @After
    public void close() {
        // Guards the case where a test failed before d was assigned.
        if (d != null) d.close();
    }

    /**
     * Throws ClassCastException if the view is not a CompoundButton; an id that is not found gives
     * a NullPointerException.
     */
    private boolean checked(String id) {
        return ((CompoundButton) d.find(id)).isChecked();
    }

    /**
     * Sends the device command "set <block> <values...>" to the ZT-05-01, each int written as
     * decimal text; for example set("volume", 3, 7) passes {"set", "volume", "3", "7"}.
     */
    private void set(String block, int... values) {
        // The two slots before the values hold the command word and the block name.
        String[] args = new String[values.length + 2];
        args[0] = "set";
        args[1] = block;
        for (int i = 0; i < values.length; i++) args[i + 2] = String.valueOf(values[i]);
        d.device(Zt05Walk.NAME, args);
    }

    @Test
    public void menuOpensEachOfTheEightPages() {
        d = toHome();
        // The menu button is visible because toHome stored engineering mode (isOpenProduct) as on.
        assertEquals(View.VISIBLE, d.find("pro_test_btn_id").getVisibility());
        d.click("pro_test_btn_id");
        assertTrue(d.top() instanceof ProfessialTestActivity);
        // rows[i] opens pages[i], so the two arrays must keep the same length and order.
        String[] rows = {"pro_music_eq_content_id", "pro_volume_content_id", "pro_hearing_aid_eq_content_id",
                "pro_afc_content_id", "pro_inr_content_id", "pro_chun_yin_content_id", "pro_media_content_id",
                "pro_mp_content_id"};
        Class<?>[] pages = {MusicEQActivity.class, VolumeActivity.class, HearingAidEQActivity.class, AFCActivity.class,
                INRActivity.class, PureToneActivity.class, MediaActivity.class, MPActivity.class};
        // Each pass opens one page from the menu and returns with the title's back button, so the
        // next row is clicked on the menu again.
        for (int i = 0; i < rows.length; i++) {
            d.click(rows[i]);
            // Compares the exact class, so a subclass of the expected page would fail.
            assertEquals(pages[i], d.top().getClass());
            d.click("ib_title_back");
            assertTrue(d.top() instanceof ProfessialTestActivity);
        }
        // A last back from the menu returns to the hearing-aid device home.
        d.click("ib_title_back");
        assertTrue(d.top() instanceof com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity);
    }

    @Test
    public void settingsHubOpensItsTwoEntriesAndTheHearingTestPageShowsItsTitleAndCloses() {
        // nothing in the app opens these two screens: they are started directly
        d = new Driver();
        // setup() takes the home through create, start and resume, and pushing it on the Driver's
        // stack lets top() and click() act on it without the splash walk.
        d.stack.add(Robolectric.buildActivity(HomeActivity.class).setup());
        d.click("pro_test_content_id");
        assertTrue(d.top() instanceof ProfessialTestActivity);
        // Back returns to the home so the second entry can be clicked there.
        d.back();
        d.click("hearing_test_content_id");
        assertTrue(d.top() instanceof HearingPreActivity);
        d.back();
        assertTrue(d.top() instanceof HomeActivity);

        // The hearing-test page is pushed on top of the home the same way.
        d.stack.add(Robolectric.buildActivity(HearingTestActivity.class).setup());
        assertEquals("Listening test", text(d, "tv_title"));
        Activity page = d.top();
        d.click("ib_title_back");
        // The check accepts the page as either finishing or already destroyed once back is
        // clicked.
        assertTrue(page.isFinishing() || page.isDestroyed());
        assertTrue(d.top() instanceof HomeActivity);
    }

    @Test
    public void volumePageShowsTheDevicesVolumesAndSyncAndSendsChanges() {
        d = toHome();
        set("sync", 0);
        set("volume", 3, 7);
        d.click("pro_test_btn_id");
        d.click("pro_volume_content_id");
        // 200 ms lets the page read the device's values before any check.
        d.waitMs(200);
        assertFalse(checked("switch_sync_id"));
        // The device holds 3 and 7 but the labels read 4 and 8: each label shows the stored volume
        // plus one, while the slider and the device hold the same number.
        assertEquals("4", text(d, "left_value_id"));
        assertEquals("8", text(d, "right_value_id"));

        // Moving only the left slider to 5 writes 5 for the left ear and leaves the right ear at
        // 7.
        slide(d, "slider_left_id", 5);
        assertEquals(5, aid().getVolumeLeft());
        assertEquals(7, aid().getVolumeRight());

        // tap flips the switch once, turning sync on.
        tap(d, "switch_sync_id");
        assertTrue(aid().isSync());
        // With sync on, moving the right slider to 2 also sets the left slider to 2, its label to
        // "3", and both device volumes to 2.
        slide(d, "slider_right_id", 2);
        assertEquals(2f, slider(d, "slider_left_id").getValue(), 0);
        assertEquals("3", text(d, "left_value_id"));
        assertEquals(2, aid().getVolumeLeft());
        assertEquals(2, aid().getVolumeRight());
    }

    @Test
    public void volumeChangeWhileTheAidIsGoneIsRefusedWithATip() {
        // No volume is preset here; the page shows "6" for a stored left volume of 5, the same
        // plus-one rule.
        d = toHome();
        d.click("pro_test_btn_id");
        d.click("pro_volume_content_id");
        d.waitMs(200);
        // An empty device list takes the ZT-05-01 out of range after the page has loaded.
        d.devices();
        slide(d, "slider_left_id", 9);
        // The refused change leaves both the label and the device's value as they were.
        assertEquals("The device has been disconnected, please reconnect", toast());
        assertEquals("6", text(d, "left_value_id"));
        assertEquals(5, aid().getVolumeLeft());
    }

    @Test
    public void hearingAidEqShowsEachEarsBandsAndAMoveSendsTheWholeFrame() {
        d = toHome();
        // haeq holds 36 values in two halves of 18. In each half, index 0 is the overall gain and
        // indexes 1 to 16 are the bands, and the 18th value is set separately after the loop.
        int[] eq = new int[36];
        for (int i = 0; i < 17; i++) {
            eq[i] = i - 8;          // left: overall -8, bands -7..8
            eq[18 + i] = 20 - i;    // right: overall 20, bands 19..4
        }
        eq[17] = 0x20;
        eq[35] = 0x20;
        set("haeq", eq);
        d.click("pro_test_btn_id");
        d.click("pro_hearing_aid_eq_content_id");
        d.waitMs(200);
        // Traced through the halves: left 4_5 shows index 10 (10-8=2) and left 6 shows index 13
        // (5). Right 4_5 shows 20-10=10 and right 6 shows 20-13=7, and the left _0 slider holds
        // index 1, which is -7.
        assertShows(d, "aid_eq_left_overall_text_value_id", -8);
        assertShows(d, "aid_eq_left_4_5_text_value_id", 2);
        assertShows(d, "aid_eq_left_6_text_value_id", 5);
        assertShows(d, "aid_eq_right_overall_text_value_id", 20);
        assertShows(d, "aid_eq_right_4_5_text_value_id", 10);
        assertShows(d, "aid_eq_right_6_text_value_id", 7);
        assertEquals(-7f, slider(d, "aid_eq_left_0_slider_id").getValue(), 0);

        // Moving the right _7 band to -30 rewrites the right half: index 15 becomes -30, index 13
        // keeps 7, and the left half keeps its preset -8..8.
        slide(d, "aid_eq_right_7_slider_id", -30);
        int[] right = aid().getHearingAidEqRight();
        assertEquals(-30, right[15]);
        assertEquals(7, right[13]);
        assertArrayEquals(new int[]{-8, -7, -6, -5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8},
                aid().getHearingAidEqLeft());
    }

    @Test
    public void resetHearingAidEqZeroesTheDevicesBands() {
        d = toHome();
        int[] eq = new int[36];
        // Every one of the 36 values starts at 6, the two separately set ones included.
        java.util.Arrays.fill(eq, 6);
        set("haeq", eq);
        d.click("pro_test_btn_id");
        d.click("pro_hearing_aid_eq_content_id");
        d.waitMs(200);
        assertShows(d, "aid_eq_right_7_5_text_value_id", 6);
        d.click("reset_ha_eq_btn_id");
        // Reset zeroes all 36 values on the device, and the label follows to 0.
        assertArrayEquals(new int[36], aid().get("haeq"));
        assertShows(d, "aid_eq_right_7_5_text_value_id", 0);
        // The expected text ends with a full-width exclamation mark and must match exactly.
        assertEquals("Set Success！", toast());
    }

    @Test
    public void musicEqShowsAndChangesBandsAndSwitchesWithNegativeGainsReachable() {
        d = toHome();
        // musiceq holds 20 signed bytes, ten bands per ear from 32 Hz to 16 kHz, left first; 0xF4
        // is 244-256=-12 and 0xFD is -3.
        int[] m = new int[20];
        m[0] = 0xF4;    // L32 stored as -12
        m[9] = 12;      // L16k
        m[10] = 0xFD;   // R32 -3
        set("musiceq", m);
        set("a2dp", 1);
        set("musicdefault", 0);
        d.click("pro_test_btn_id");
        d.click("pro_music_eq_content_id");
        d.waitMs(200);
        assertShows(d, "music_eq_left_32_text_value_id", -12);
        assertShows(d, "music_eq_left_16000_text_value_id", 12);
        assertShows(d, "music_eq_right_32_text_value_id", -3);
        // a2dp was preset to 1 and musicdefault to 0, which the switches show as on and off.
        assertTrue(checked("music_sw_a2dp_id"));
        assertFalse(checked("music_sw_default_id"));

        // Touching the track's left end gives the lowest value, -12, at right 16 kHz (index 19),
        // while right 32 Hz (index 10) keeps -3.
        touch(d, "music_eq_right_16000_slider_id", 0f);   // the track's left end
        assertShows(d, "music_eq_right_16000_text_value_id", -12);
        assertEquals(-12, aid().getMusicEq()[19]);
        assertEquals(-3, aid().getMusicEq()[10]);
        // Each tap flips one switch once, so both device flags invert.
        tap(d, "music_sw_a2dp_id");
        tap(d, "music_sw_default_id");
        assertFalse(aid().isA2dpEqOn());
        assertTrue(aid().isMusicDefaultOn());
    }

    @Test
    public void resetMusicEqZeroesTheDevicesBands() {
        d = toHome();
        int[] m = new int[20];
        // All 20 bands start at 5 before the reset.
        java.util.Arrays.fill(m, 5);
        set("musiceq", m);
        d.click("pro_test_btn_id");
        d.click("pro_music_eq_content_id");
        d.waitMs(200);
        assertShows(d, "music_eq_right_8000_text_value_id", 5);
        // Reset clears every band on the device and the page's labels.
        d.click("reset_btn_id");
        assertArrayEquals(new int[20], aid().getMusicEq());
        assertShows(d, "music_eq_right_8000_text_value_id", 0);
    }

    @Test
    public void afcSwitchesShowAndSetTheDevicesFeedbackCancellation() {
        d = toHome();
        set("afc", 0x0D);
        d.click("pro_test_btn_id");
        d.click("pro_afc_content_id");
        d.waitMs(200);
        assertTrue(checked("afc_left_sw_id"));
        assertFalse(checked("afc_right_sw_id"));
        tap(d, "afc_right_sw_id");
        assertEquals(0x0F, aid().getAfc());
        tap(d, "afc_left_sw_id");
        assertEquals(0x0E, aid().getAfc());
        tap(d, "afc_right_sw_id");
        assertEquals(0x0C, aid().getAfc());
    }

    @Test
    public void inrSlidersShowAndSetTheDevicesValues() {
        d = toHome();
        set("inr", 10, 20, 30, 40);
        d.click("pro_test_btn_id");
        d.click("pro_inr_content_id");
        d.waitMs(200);
        assertEquals("10", text(d, "inr_left_insens_value_id"));
        assertEquals("20", text(d, "inr_left_intens_value_id"));
        assertEquals("30", text(d, "inr_right_insens_value_id"));
        assertEquals("40", text(d, "inr_right_intens_value_id"));
        assertEquals(40f, slider(d, "inr_slider_right_intens_id").getValue(), 0);
        // Sliding right insens to 33 changes only the third value.
        slide(d, "inr_slider_right_insens_id", 33);
        assertEquals("33", text(d, "inr_right_insens_value_id"));
        assertArrayEquals(new int[]{10, 20, 33, 40}, aid().getInr());
    }

    @Test
    public void pureToneControlsSetTheDevicesToneAndReadingBackShowsIt() {
        d = toHome();
        set("tone", 1, 0xE8, 0x03, 0xFA, 0x40, 0x1F, 0xDC);   // left on, 1000 Hz -6; right 8000 Hz -36
        d.click("pro_test_btn_id");
        d.click("pro_chun_yin_content_id");
        d.waitMs(200);
        assertTrue(checked("chun_yin_sw_left_id"));
        assertFalse(checked("chun_yin_sw_right_id"));
        assertEquals("1000", text(d, "chun_yin_text_left_freq_id"));
        assertEquals("-6", text(d, "chun_yin_text_left_fs_id"));
        assertEquals("8000", text(d, "chun_yin_text_right_freq_id"));
        assertEquals("-36", text(d, "chun_yin_text_right_fs_id"));

        // The right switch, the 2k and 12 buttons and one frequency-add press give right 2000 Hz
        // at -12 and left 1001 Hz. The slider then sets left to -20, so the frame reads {3, 0xE9,
        // 0x03, 236, 0xD0, 0x07, 244}.
        tap(d, "chun_yin_sw_right_id");
        d.click("chun_yin_right_2k_btn_id");
        d.click("chun_yin_right_12_fs_btn_id");
        d.click("chun_yin_left_freq_add_btn_id");
        slide(d, "chun_yin_left_slider_fs_id", -20);
        assertArrayEquals(new int[]{3, 0xE9, 0x03, 256 - 20, 0xD0, 0x07, 256 - 12}, aid().getPureTone());

        // Leaving and reopening the page makes it read the tone back from the device, so it now
        // shows the new values.
        d.click("ib_title_back");
        d.click("pro_chun_yin_content_id");
        d.waitMs(200);
        assertTrue(checked("chun_yin_sw_right_id"));
        assertEquals("1001", text(d, "chun_yin_text_left_freq_id"));
        assertEquals("-20", text(d, "chun_yin_text_left_fs_id"));
        assertEquals("2000", text(d, "chun_yin_text_right_freq_id"));
        assertEquals("-12", text(d, "chun_yin_text_right_fs_id"));
    }

    @Test
    public void mediaSwitchesAndSlidersShowAndSetTheNineValues() {
        d = toHome();
        set("media", 0x18, 0xFD, 5, 0x02, 12, 0xF4, 0x01, 0, 7);
        d.click("pro_test_btn_id");
        d.click("pro_media_content_id");
        d.waitMs(200);
        assertFalse(checked("a2dp_sw_mixMode_id"));
        assertTrue(checked("a2dp_sw_left_drc_id"));
        assertTrue(checked("a2dp_sw_right_drc_id"));
        assertTrue(checked("sco_sw_left_drc_id"));
        assertFalse(checked("sco_sw_right_drc_id"));
        assertTrue(checked("vp_sw_mixMode_id"));
        assertFalse(checked("vp_sw_left_drc_id"));
        assertShows(d, "a2dp_ha_left_text_id", -3);
        assertShows(d, "a2dp_ha_right_text_id", 5);
        assertShows(d, "sco_ha_left_text_id", 12);
        assertShows(d, "sco_ha_right_text_id", -12);
        assertShows(d, "vp_ha_right_text_id", 7);
        // Opening the page leaves all nine bytes as preset.
        assertArrayEquals(new int[]{0x18, 0xFD, 5, 0x02, 12, 0xF4, 0x01, 0, 7}, aid().getMedia());

        // Tapping sco right DRC turns byte 3 from 0x02 to 0x06, and touching the left end of the
        // a2dp right track writes -12 (0xF4) to byte 2.
        tap(d, "sco_sw_right_drc_id");
        touch(d, "a2dp_slider_right_id", 0f);
        assertShows(d, "a2dp_ha_right_text_id", -12);
        assertArrayEquals(new int[]{0x18, 0xFD, 0xF4, 0x06, 12, 0xF4, 0x01, 0, 7}, aid().getMedia());
    }

    @Test
    public void factoryResetAllAndOthers() {
        d = toHome();
        set("afc", 0x0C);
        int[] eq = new int[36];
        eq[3] = 9;
        set("haeq", eq);
        d.click("pro_test_btn_id");
        d.click("pro_mp_content_id");
        // Restore other records reset kind 1 and sets afc to 0x0F, but keeps haeq[3] at 9.
        d.click("mp_restore_other_id");
        assertEquals(1, aid().getLastReset());
        assertEquals(0x0F, aid().getAfc());
        assertEquals(9, aid().get("haeq")[3]);
        assertEquals("Set Success！", toast());

        // Restore all records kind 0 and clears haeq[3].
        d.click("mp_restore_all_id");
        assertEquals(0, aid().getLastReset());
        assertEquals(0, aid().get("haeq")[3]);
    }
}
