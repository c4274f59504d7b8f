/*
 * Runs the ZT-01 hearing test from the home screen reached by ZT01Walk.toHome, with the pieces
 * each test names in range. startTest picks the ear tested first and starts playing, and answer
 * replies to the five tones. The checks read tone, program and gains from the ZT01StandIn pieces,
 * stored levels from LocalDataZTOne, and the views. Time moves on through run. After each test the
 * Driver is closed and ZT01Walk.freshProcess is called.
 */
package com.drabero.medical.zt01;

import static com.drabero.medical.zt01.ZT01Walk.LEFT;
import static com.drabero.medical.zt01.ZT01Walk.RIGHT;
import static com.drabero.medical.zt01.ZT01Walk.piece;
import static com.drabero.medical.zt01.ZT01Walk.run;
import static com.drabero.medical.zt01.ZT01Walk.tap;
import static com.drabero.medical.zt01.ZT01Walk.text;
import static com.drabero.medical.zt01.ZT01Walk.toHome;
import static com.drabero.medical.zt01.ZT01Walk.toast;
import static com.drabero.medical.zt01.ZT01Walk.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabero.medical.R;
import com.drabero.medical.activitys.zt01.ZT01PreTestActivity;
import com.drabero.medical.activitys.zt01.ZT01TestActivity;
import com.drabero.medical.activitys.zt01.ZT01TestInfoActivity;
import com.drabero.medical.activitys.zt01.ZT01TestResultActivity;
import com.drabero.medical.alert.DeviceZT01TestAllFinishView;
import com.drabero.medical.alert.DeviceZT01TestLeftFinishView;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalDataZTOne;
import com.drabero.standin.ZT01StandIn;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The ZT-01 hearing test, its result and auto-fit, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ZT01HearingTestTest {
    /**
     * Words used in the ids of the five digit images per ear, from left_one_btn_id to
     * right_five_btn_id.
     */
    private static final String[] NUMBERS = {"one", "two", "three", "four", "five"};
    private Driver d;

    @After
    public void close() {
        if (d != null) d.close();
        ZT01Walk.freshProcess();
    }

    /** From the home: choose this side button, then 测试 and 开始测试, and play. */
    private void startTest(String sideButton) {
        // The side button decides which ear is tested first: the left button starts with the left
        // piece.
        tap(d, sideButton);
        tap(d, "test_btn_id");
        tap(d, "start_btn_id");
        assertTrue(d.top() instanceof ZT01TestActivity);
        tap(d, "play_btn_id");
        // 300 ms lets the first tone start playing.
        run(d, 300);
    }

    /** For each of the five tones: "not heard" until the level, then "heard". */
    private void answer(int... levels) {
        for (int level : levels) {
            // Tones start at 20 and rise by 10 per "no". answer(50) taps "no" at 20, 30 and 40,
            // then "yes" at 50; a level of 20 or less taps "yes" at once.
            for (int db = 20; db < level; db += 10) tap(d, "hearing_no_btn_id");
            tap(d, "hearing_yes_btn_id");
            // 300 ms lets the next tone start before the following level is answered.
            run(d, 300);
        }
    }

    private static int image(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void assertTone(ZT01StandIn p, int freq, int db) {
        assertTrue(p.isTonePlaying());
        assertEquals(freq, p.getToneFreq());
        assertEquals(db, p.getToneDb());
    }

    private static void assertLevels(List<Entry> entries, int... levels) {
        assertEquals(levels.length, entries.size());
        // Only the Y values, the levels, are compared, in order.
        for (int i = 0; i < levels.length; i++) assertEquals(levels[i], entries.get(i).getY(), 0f);
    }

    @Test
    public void tonesRiseUntilHeardThroughFiveFrequenciesForEachEar() {
        d = toHome(LEFT, RIGHT);
        startTest("device_one_left_btn_id");
        assertTrue(piece(LEFT).isToneTest());
        // The first tone is 500 Hz at 20; one "no" raises it to 30, and "yes" stores 30 for 500
        // Hz.
        assertTone(piece(LEFT), 500, 20);
        tap(d, "hearing_no_btn_id");
        run(d, 300);
        assertTone(piece(LEFT), 500, 30);
        tap(d, "hearing_yes_btn_id");
        run(d, 300);
        assertEquals(30, LocalDataZTOne.Companion.getZT01_Device_One_Test_DB_Store_500());
        // The first digit turns green for the answered frequency while the second stays grey.
        assertEquals(R.mipmap.green_num_1, image((ImageView) view(d, "left_one_btn_id")));
        assertEquals(R.mipmap.gray_num_2, image((ImageView) view(d, "left_two_btn_id")));
        assertTone(piece(LEFT), 1000, 20);
        // answer(20, 20, 40) covers the next three frequencies, so 40 is stored for 3000 Hz and
        // 4000 Hz plays next.
        answer(20, 20, 40);
        assertTone(piece(LEFT), 4000, 20);
        answer(20);
        assertEquals(40, LocalDataZTOne.Companion.getZT01_Device_One_Test_DB_Store_3000());

        // After the fifth left answer, the left-finish dialog offers the right ear or the result.
        Dialog left = d.dialog();
        assertTrue(left instanceof DeviceZT01TestLeftFinishView);
        assertEquals("左耳测试完成，继续测试右耳或查看结果？",
                ((TextView) left.findViewById(R.id.zt_01_test_alert_device_title_id)).getText().toString());
        d.click("测试右耳");
        run(d, 300);
        // The right piece starts again from 500 Hz at 20, and its first answer, 50, is stored for
        // 500 Hz.
        assertTone(piece(RIGHT), 500, 20);
        answer(50, 20, 20, 20, 30);
        assertEquals(50, LocalDataZTOne.Companion.getZT01_Device_Two_Test_DB_Store_500());
        assertEquals(R.mipmap.green_num_5, image((ImageView) view(d, "right_five_btn_id")));
        assertTrue(d.dialog() instanceof DeviceZT01TestAllFinishView);

        d.click("zt_01_test_alert_cancel_btn_id");
        // Reset clears both ears' stored levels and greys all ten digit images.
        tap(d, "reset_btn_id");
        assertEquals("重置成功！", toast());
        assertEquals(0, LocalDataZTOne.Companion.getZT01_Device_One_Test_DB_Store_500());
        assertEquals(0, LocalDataZTOne.Companion.getZT01_Device_Two_Test_DB_Store_4000());
        int[] gray = {R.mipmap.gray_num_1, R.mipmap.gray_num_2, R.mipmap.gray_num_3, R.mipmap.gray_num_4,
                R.mipmap.gray_num_5};
        for (int i = 0; i < NUMBERS.length; i++) {
            assertEquals(gray[i], image((ImageView) view(d, "left_" + NUMBERS[i] + "_btn_id")));
            assertEquals(gray[i], image((ImageView) view(d, "right_" + NUMBERS[i] + "_btn_id")));
        }
        tap(d, "detail_btn_id");
        assertTrue(d.top() instanceof ZT01TestInfoActivity);
    }

    @Test
    public void playDuringTheSecondEarStartsTheFirstPieceAgainAndTheAnswersFollowIt() {
        d = toHome(LEFT, RIGHT);
        startTest("device_one_left_btn_id");
        answer(20, 20, 20, 20, 20);
        d.click("测试右耳");
        run(d, 300);
        // Playing again during the right ear starts the left piece, and a "no" then raises the
        // left piece's tone to 30.
        tap(d, "play_btn_id");
        run(d, 300);
        tap(d, "hearing_no_btn_id");
        run(d, 300);
        assertTone(piece(LEFT), 500, 30);
    }

    @Test
    public void playWithoutTheFirstPieceAsksToConnectIt() {
        d = toHome(LEFT, RIGHT);
        tap(d, "device_one_left_btn_id");
        // Only the right piece stays in range, so play with the left side chosen shows the connect
        // prompt.
        d.devices(RIGHT);
        tap(d, "test_btn_id");
        tap(d, "start_btn_id");
        tap(d, "play_btn_id");
        assertEquals("请先连接设备", toast());
    }

    @Test
    public void theResultDrawsBothEarsAndGradesEachMean() {
        d = toHome(LEFT, RIGHT);
        // The right ear is tested first, then the left. The left mean of 60 is graded 轻度, and the
        // right mean of 26 is graded 正常.
        startTest("device_one_right_btn_id");
        answer(20, 30, 20, 20, 40);
        d.click("测试左耳");
        answer(70, 60, 50, 60, 60);
        d.click("查看结果");
        assertTrue(d.top() instanceof ZT01TestResultActivity);
        assertEquals("轻度", text(d, "left_test_result_id"));
        assertEquals("正常", text(d, "right_test_result_id"));
        CombinedData data = ((CombinedChart) view(d, "combined_chart")).getData();
        // Line set 0 is the left ear in red and the right ear is the blue scatter set; line sets 2
        // to 5 carry the four band fills, green to red.
        List<LineDataSet> lines = data.getLineData().getDataSets();
        assertEquals(Color.RED, lines.get(0).getColor());
        assertLevels(lines.get(0).getEntries(), 70, 60, 50, 60, 60);
        assertEquals(Color.BLUE, data.getScatterData().getDataSets().get(0).getColor());
        assertLevels(data.getScatterData().getDataSets().get(0).getEntries(), 20, 30, 20, 20, 40);
        int[] bands = {R.color.colorWhoGreen, R.color.colorWhoYellow, R.color.colorWhoOrange, R.color.colorWhoRed};
        for (int i = 0; i < bands.length; i++) {
            assertEquals(d.app.getColor(bands[i]), lines.get(2 + i).getFillColor());
        }
    }

    @Test
    public void autoFitSendsTheTestedPieceItsFitForTheCurrentModeWithOneEarTestedAndWithNoPieceClaimsNoSuccess() {
        d = toHome(LEFT, RIGHT);
        // The shi_nei mode is chosen before the test; auto-fit then writes the fit into program 2
        // of the left piece.
        tap(d, "device_one_shi_nei_btn_id");
        startTest("device_one_left_btn_id");
        answer(50, 60, 20, 20, 30);
        d.click("查看结果");
        // Only the left ear was tested, so the right result shows "--".
        assertEquals("--", text(d, "right_test_result_id"));
        tap(d, "auto_fit_btn_id");
        // 3500 ms lets the auto-fit run before the toast is read.
        run(d, 3500);
        assertEquals("自动适配成功！", toast());
        // The tested levels 50, 60, 20, 20, 30 give gains 15, 20, 0, 0, 5 in program 2, and
        // program 0 of both pieces stays zero.
        assertArrayEquals(new int[]{15, 20, 0, 0, 5}, piece(LEFT).getGains(2));
        assertArrayEquals(new int[5], piece(LEFT).getGains(0));
        assertArrayEquals(new int[5], piece(RIGHT).getGains(0));

        // With no piece in range, auto-fit ends with the connect prompt rather than success.
        d.devices();
        tap(d, "auto_fit_btn_id");
        run(d, 3500);
        assertEquals("请先连接设备", toast());
    }

    @Test
    public void leavingTheTestOrTheResultPutsThePieceBackInItsProgram() {
        d = toHome(LEFT);
        // The cao_za mode is chosen, which the piece holds as program 1 once the test is left.
        tap(d, "device_one_cao_za_btn_id");
        startTest("device_one_left_btn_id");
        assertTrue(piece(LEFT).isToneTest());
        // Back from the test ends the tone test and restores program 1.
        tap(d, "ib_title_back");
        run(d, 300);
        assertTrue(d.top() instanceof ZT01PreTestActivity);
        assertFalse(piece(LEFT).isToneTest());
        assertEquals(1, piece(LEFT).getProgram());

        // Start and play again with only the left piece; five answers give the 测试完成 dialog rather
        // than the left-finish one.
        tap(d, "start_btn_id");
        tap(d, "play_btn_id");
        answer(20, 20, 20, 20, 20);
        assertEquals("测试完成", ((TextView) d.dialog().findViewById(R.id.zt_01_test_alert_device_title_id)).getText().toString());
        d.click("查看结果");
        // The result page puts the piece back into tone-test mode, and back from it restores
        // program 1.
        assertTrue(piece(LEFT).isToneTest());
        tap(d, "ib_title_back");
        run(d, 300);
        assertTrue(d.top() instanceof ZT01PreTestActivity);
        assertFalse(piece(LEFT).isToneTest());
        assertEquals(1, piece(LEFT).getProgram());
    }
}
