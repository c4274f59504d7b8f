package com.drabero.medical.zt01;

import static com.drabero.medical.zt01.ZT01Walk.LEFT;
import static com.drabero.medical.zt01.ZT01Walk.RIGHT;
import static com.drabero.medical.zt01.ZT01Walk.assertPanel;
import static com.drabero.medical.zt01.ZT01Walk.fresh;
import static com.drabero.medical.zt01.ZT01Walk.highlighted;
import static com.drabero.medical.zt01.ZT01Walk.home;
import static com.drabero.medical.zt01.ZT01Walk.piece;
import static com.drabero.medical.zt01.ZT01Walk.run;
import static com.drabero.medical.zt01.ZT01Walk.tap;
import static com.drabero.medical.zt01.ZT01Walk.text;
import static com.drabero.medical.zt01.ZT01Walk.toHome;
import static com.drabero.medical.zt01.ZT01Walk.toast;
import static com.drabero.medical.zt01.ZT01Walk.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drabero.medical.activitys.zt01.ReSetDataActivity;
import com.drabero.medical.activitys.zt01.ZT01HomeActivity;
import com.drabero.medical.activitys.zt01.ZT01PreTestActivity;
import com.drabero.medical.alert.DeviceZT01AlertTipView;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalDataZTOne;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.ZT01StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ZT-01 home with its two ear pieces, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ZT01HomeTest {
    /**
     * Ordered as the pieces number their programs: tapping MODES[m] leaves getProgram() at m, and
     * a "mode" command with n selects MODES[n-1], so "3" gives shi_nei.
     */
    private static final String[] MODES = {"tong_yong", "cao_za", "shi_nei", "hu_wai"};
    private Driver d;

    @After
    public void close() {
        // The null check covers a test that failed before building its Driver. freshProcess clears
        // the static slots, the LocalDataZTOne fields and the EventBus registrations, which would
        // otherwise carry into the next test.
        if (d != null) d.close();
        ZT01Walk.freshProcess();
    }

    @Test
    public void bothPiecesConnectAndShowTheirProfile() {
        d = fresh(LEFT, RIGHT);
        // Set before home, so the right piece is already at mode 3 and one gear up when it
        // connects; the left keeps tong_yong at the third gear.
        d.device(RIGHT, "mode", "3");
        d.device(RIGHT, "volume", "up");
        home(d);
        assertEquals("蓝牙已连接", text(d, "connect_status_btn_id"));
        assertEquals("已连接", text(d, "connect_detail_btn_id"));
        assertEquals(View.VISIBLE, view(d, "device_one_id").getVisibility());
        assertEquals(View.VISIBLE, view(d, "device_two_id").getVisibility());
        assertEquals(LEFT, text(d, "device_name_id"));
        assertEquals(RIGHT, text(d, "device_two_name_id"));
        assertPanel(d, "one", "tong_yong", "三档");
        assertPanel(d, "two", "shi_nei", "四档");
        assertFalse(ZT01Walk.spinner());
    }

    @Test
    public void whenTheHomesScanFindsNoPieceTheSpinnerGoes() {
        d = fresh(LEFT);
        // The steps of ZT01Walk.home done by hand, so that the piece can leave range between the
        // scan and the connect tap.
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        d.start();
        d.waitMs(3500);
        d.click("search_device_btn_id");
        d.click("open");
        d.allow();
        run(d, 7200);
        // Nothing is in range when the dialog's connect is tapped, so the home's own scan finds
        // nothing and must end in the failure status with no spinner left.
        d.devices();
        d.click("zt01_alert_connect_btn_id");
        run(d, 7200);
        assertEquals("蓝牙连接失败", text(d, "connect_status_btn_id"));
        assertFalse(ZT01Walk.spinner());
    }

    @Test
    public void eachPanelShowsItsPiecesBattery() {
        d = fresh(LEFT, RIGHT);
        d.device(RIGHT, "battery", "35");
        home(d);
        assertEquals("电量：80%", text(d, "device_one_dian_chi_btn_id"));
        assertEquals("电量：35%", text(d, "device_two_dian_chi_btn_id"));
        // No run follows: the left panel already shows the new level when the command returns.
        d.device(LEFT, "battery", "79");
        assertEquals("电量：79%", text(d, "device_one_dian_chi_btn_id"));
    }

    @Test
    public void eachModeButtonHighlightsAndThePieceFollows() {
        d = toHome(LEFT, RIGHT);
        String[][] panels = {{"one", LEFT}, {"two", RIGHT}};
        for (String[] panel : panels) {
            // Walks from hu_wai down to tong_yong. The panels start on tong_yong, so going
            // backwards makes every tap a change, and the gear must stay at the third.
            for (int m = MODES.length - 1; m >= 0; m--) {
                tap(d, "device_" + panel[0] + "_" + MODES[m] + "_btn_id");
                run(d, 500);
                assertPanel(d, panel[0], MODES[m], "三档");
                assertEquals(m, piece(panel[1]).getProgram());
            }
        }
    }

    @Test
    public void volumeStepsTheGearUpToTheEndsAndThePieceFollows() {
        d = toHome(LEFT, RIGHT);
        String[] gears = {"一档", "二档", "三档", "四档", "五档", "六档"};
        // The gear starts at index 2, the third, worth 14. Each add step raises the program 0
        // volume by 3, so g=3 gives 17 and g=5, the sixth gear, gives 23.
        for (int g = 3; g < 6; g++) {
            tap(d, "device_one_sound_add_btn_id");
            run(d, 500);
            assertEquals(gears[g], text(d, "device_one_sound_value_id"));
            assertEquals(8 + 3 * g, piece(LEFT).getVolume(0));
        }
        tap(d, "device_one_sound_add_btn_id");
        assertEquals("声音已经是最大了", toast());
        // Down from index 4 to 0, the volume runs 20, 17, 14, 11, 8; one more tap past the first
        // gear only toasts.
        for (int g = 4; g >= 0; g--) {
            tap(d, "device_one_sound_jian_btn_id");
            run(d, 500);
            assertEquals(gears[g], text(d, "device_one_sound_value_id"));
            assertEquals(8 + 3 * g, piece(LEFT).getVolume(0));
        }
        tap(d, "device_one_sound_jian_btn_id");
        assertEquals("声音已经是最小了", toast());
        assertEquals(8, piece(LEFT).getVolume(0));

        // Volume is kept per program. After panel two switches to cao_za, one step down from the
        // third gear writes 11 to program 1, and program 0 keeps 14.
        tap(d, "device_two_cao_za_btn_id");
        tap(d, "device_two_sound_jian_btn_id");
        run(d, 500);
        assertEquals("二档", text(d, "device_two_sound_value_id"));
        assertEquals(11, piece(RIGHT).getVolume(1));
        assertEquals(14, piece(RIGHT).getVolume(0));
    }

    @Test
    public void changesMadeOnAPieceShowOnItsPanel() {
        d = toHome(LEFT, RIGHT);
        // Each command moves only its own piece's panel; panel one keeps what the left piece
        // reported after the right piece steps down.
        d.device(LEFT, "mode", "4");
        run(d, 500);
        assertPanel(d, "one", "hu_wai", "三档");
        d.device(RIGHT, "volume", "down");
        run(d, 500);
        assertPanel(d, "two", "tong_yong", "二档");
        assertPanel(d, "one", "hu_wai", "三档");
    }

    @Test
    public void aSideForOnePieceGivesTheOtherTheOppositeStoredAndRestored() {
        d = toHome(LEFT, RIGHT);
        // Choosing left for piece two stores the opposite side for piece one, each stored together
        // with its piece's MAC.
        tap(d, "device_two_left_btn_id");
        assertTrue(highlighted(d, "device_two_left_btn_id"));
        assertEquals(Boolean.FALSE, LocalDataZTOne.Companion.getDeviceOneIsLeft());
        assertEquals(piece(LEFT).getMac(), LocalStore.INSTANCE.getStringSF(d.app, "deviceOne"));
        assertEquals("右耳", LocalStore.INSTANCE.getStringSF(d.app, "deviceOneValue"));
        assertEquals(piece(RIGHT).getMac(), LocalStore.INSTANCE.getStringSF(d.app, "deviceTwo"));
        assertEquals("左耳", LocalStore.INSTANCE.getStringSF(d.app, "deviceTwoValue"));

        // Restart: freshProcess inside toHome sets the Boolean field back to null, and the
        // LocalStore values outlive close(). The FALSE value and the highlights seen afterwards
        // therefore come from the stored sides.
        d.close();
        d = toHome(LEFT, RIGHT);
        assertTrue(highlighted(d, "device_one_right_btn_id"));
        assertFalse(highlighted(d, "device_one_left_btn_id"));
        assertTrue(highlighted(d, "device_two_left_btn_id"));
        assertEquals(Boolean.FALSE, LocalDataZTOne.Companion.getDeviceOneIsLeft());
    }

    @Test
    public void theTestButtonAsksForASideFirstThenOpensThePreTest() {
        d = toHome(LEFT, RIGHT);
        // With no side chosen yet, the tap only opens the tip dialog, and closing it leaves the
        // home on top. Once panel one has a side, the same tap opens the pre-test.
        tap(d, "test_btn_id");
        assertTrue(d.dialog() instanceof DeviceZT01AlertTipView);
        d.click("zt01_alert_tip_btn_id");
        assertFalse(d.dialog() instanceof DeviceZT01AlertTipView);
        assertTrue(d.top() instanceof ZT01HomeActivity);
        tap(d, "device_one_left_btn_id");
        tap(d, "test_btn_id");
        assertTrue(d.top() instanceof ZT01PreTestActivity);
    }

    @Test
    public void resetRestoresEachConnectedPiecesFactoryState() {
        d = toHome(LEFT, RIGHT);
        d.device(LEFT, "mode", "3");
        d.device(RIGHT, "volume", "up");
        // On this home, ib_title_back leads to the reset screen.
        tap(d, "ib_title_back");
        assertTrue(d.top() instanceof ReSetDataActivity);
        tap(d, "reset_data_btn_id");
        assertEquals("恢复出厂设置成功！", toast());
        run(d, 1500);
        // Factory state for each piece is program 0 and volume 14, the third gear's value, on
        // programs 0 and 2.
        for (String name : new String[]{LEFT, RIGHT}) {
            ZT01StandIn p = piece(name);
            assertEquals(0, p.getProgram());
            assertEquals(14, p.getVolume(0));
            assertEquals(14, p.getVolume(2));
        }
        tap(d, "ib_title_back");
        assertTrue(d.top() instanceof ZT01HomeActivity);
        assertPanel(d, "one", "tong_yong", "三档");
        assertPanel(d, "two", "tong_yong", "三档");
    }

    @Test
    public void withOnlyPieceTwoConnectedItIsResetUnderItsOwnNameAndWithNoneNoSuccessIsShown() {
        d = toHome(LEFT, RIGHT);
        d.device(RIGHT, "mode", "2");
        // Only the right piece stays in range, so only the second slot is connected when reset is
        // tapped; its program still returns to 0.
        d.devices(RIGHT);
        tap(d, "ib_title_back");
        tap(d, "reset_data_btn_id");
        run(d, 1500);
        assertEquals(0, piece(RIGHT).getProgram());

        // With nothing in range, the reset tap gives the connect-first toast instead of the
        // success toast.
        d.devices();
        tap(d, "reset_data_btn_id");
        assertEquals("请先连接设备", toast());
    }

    @Test
    public void aPieceThatGoesAwayHidesItsPanelAndBothGoneAsksToTapToConnect() {
        d = toHome(LEFT, RIGHT);
        // Leaving only the right piece in range drops the left one: the toast names the left
        // piece, panel one hides and panel two stays.
        d.devices(RIGHT);
        assertEquals(LEFT + "断开连接", toast());
        assertEquals(View.GONE, view(d, "device_one_id").getVisibility());
        assertEquals(View.VISIBLE, view(d, "device_two_id").getVisibility());
        d.devices();
        assertEquals(RIGHT + "断开连接", toast());
        assertEquals(View.GONE, view(d, "device_two_id").getVisibility());
        assertEquals("蓝牙已断开", text(d, "connect_status_btn_id"));
        assertEquals("点击此处开始连接蓝牙", text(d, "connect_detail_btn_id"));

        // Both pieces return before the status tap. After the scan and the connects, each name is
        // back in its former slot.
        d.devices(LEFT, RIGHT);
        tap(d, "connect_status_btn_id");
        run(d, 7000 + 7000);
        assertEquals("蓝牙已连接", text(d, "connect_status_btn_id"));
        assertEquals(LEFT, text(d, "device_name_id"));
        assertEquals(RIGHT, text(d, "device_two_name_id"));
        assertPanel(d, "two", "tong_yong", "三档");
    }
}
