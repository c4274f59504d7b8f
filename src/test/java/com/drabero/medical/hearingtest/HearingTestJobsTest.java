/*
 * Walks the ZT-05 hearing test from the app's start with the HearingWalk helpers and a Mic whose
 * amplitude sets the measured noise. The tests check the screens, the tone frames the aid receives
 * (read unsigned by tone and compared with frame), the result chart, the report grades, and what
 * save stores and sends to the aid. The default locale is set to Chinese before each test, so
 * d.click finds the Chinese labels, and tearDown restores it.
 */
package com.drabero.medical.hearingtest;

import static com.drabero.medical.hearingtest.HearingWalk.STEPS;
import static com.drabero.medical.hearingtest.HearingWalk.aid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabero.medical.R;
import com.drabero.medical.activitys.hearingaid.HearingAidDeviceHomeActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingAidLevelActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingAidReportActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingCheckVoiceActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingPreActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.HearingTestChartActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.LeftEarTestActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.RightEarTestActivity;
import com.drabero.medical.activitys.hearingaid.hearingtest.TestResultChartActivity;
import com.drabero.medical.host.Driver;
import com.drabero.medical.host.Mic;
import com.drabero.medical.localData.LocalStore;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.litao.slider.NiftySlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Locale;

/** The ZT-05 hearing test from the home's button to the saved audiogram, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HearingTestJobsTest {
    /** Tone frame bytes 4..6 (left) or 7..9 (right): frequency low, high, and the level base (+ slider value). */
    private static final int[][] TONES = {
            {0x7D, 0x00, 0xC0}, {0xFA, 0x00, 0xAC}, {0xF4, 0x01, 0x9E}, {0xE8, 0x03, 0x98},
            {0xD0, 0x07, 0x8F}, {0xA0, 0x0F, 0x9A}, {0x40, 0x1F, 0xAC}};
    /**
     * The thresholds each step's slider is moved to. The last left value is 50, the slider's
     * starting value, so that slider never moves.
     */
    private static final int[] LEFT = {20, 25, 30, 35, 40, 45, 50};
    private static final int[] RIGHT = {60, 60, 60, 60, 60, 60, 60};

    private final Locale saved = Locale.getDefault();
    /**
     * A new Mic for each test; tests raise its amplitude to change the noise the check screen
     * shows.
     */
    private final Mic mic = new Mic();
    private Driver d;

    @Before
    public void chinese() {
        Locale.setDefault(Locale.CHINA);
    }

    @After
    public void tearDown() {
        if (d != null) d.close();
        // Clears the audio source given to ShadowAudioRecord, so the next test starts without one.
        ShadowAudioRecord.clearSource();
        Locale.setDefault(saved);
    }

    /** The last tone frame the aid received, unsigned. */
    private static int[] tone() {
        // Masking with 0xFF makes each byte unsigned, so it can be compared with literals such as
        // 0xC0; the byte 0xF2 reads as -14 before the mask and 242 after it.
        byte[] f = aid().getLastToneFrame();
        int[] r = new int[f.length];
        for (int i = 0; i < f.length; i++) r[i] = f[i] & 0xFF;
        return r;
    }

    /**
     * Builds the frame a test expects. Side 0 fills bytes 4 to 6 and side 1 fills bytes 7 to 9,
     * leaving the other side zero. For example, frame(1, 0x7D, 0x00, 0xC0 + 50) sets bytes 7 to 9
     * to 0x7D, 0x00 and 0xF2.
     */
    private static int[] frame(int side, int lo, int hi, int level) {
        int[] f = {0x82, 0x0F, 0x07, 0x03, 0, 0, 0, 0, 0, 0};
        f[4 + side * 3] = lo;
        f[5 + side * 3] = hi;
        f[6 + side * 3] = level;
        return f;
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private void waitForText(String id, String want) {
        // Polls every 200 ms for up to 8 s, then asserts, so a slow update fails with the last
        // shown text.
        for (int t = 0; t < 8000 && !want.equals(text(id)); t += 200) d.waitMs(200);
        assertEquals(want, text(id));
    }

    private static void touch(Driver d, View v, int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at (4, 4) with no meta state, enough for the view's own touch handling to
        // see a press or a release.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 4, 4, 0));
        d.settle();
    }

    private static int imageRes(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quickTestChecksTheNoiseBy65dBThenOpensTheLeftEarTest() {
        d = HearingWalk.toHearingTest(mic);
        assertTrue(d.top() instanceof HearingPreActivity);
        d.click("快速测试");
        assertTrue(d.top() instanceof HearingCheckVoiceActivity);
        HearingWalk.positive(d);
        d.allow();
        // The default Mic amplitude must read 34dB and 适宜; after it is set to LOUD the screen must
        // change to 不适宜 at 80dB.
        waitForText("current_db_value_id", "34dB");
        assertEquals("适宜", text("status_result_id"));
        mic.amplitude = Mic.LOUD;
        waitForText("status_result_id", "不适宜");
        assertEquals("80dB", text("current_db_value_id"));

        d.click("start_test_btn_id");
        assertTrue(d.top() instanceof LeftEarTestActivity);
        // back from the ear test stops the tone and returns to the test's start
        d.click("ib_title_back");
        // Bytes 3 to 9 all zero is the frame expected when the tone stops.
        assertArrayEquals(new int[]{0x82, 0x0F, 0x07, 0, 0, 0, 0, 0, 0, 0}, tone());
        assertTrue(d.top() instanceof HearingPreActivity);
    }

    @Test
    public void leftEarTestPlaysEachFrequencyAtTheSliderLevelThenOpensTheRightTest() {
        d = HearingWalk.toLeftEarTest(mic);
        assertTrue(d.top() instanceof LeftEarTestActivity);
        // Opening the left test must already play the first tone at the slider's starting value,
        // 0xC0 + 50.
        assertArrayEquals(frame(0, 0x7D, 0x00, 0xC0 + 50), tone());
        // The second step's slider stays disabled until the first step is confirmed.
        assertFalse(d.find("left_ear_test_two_slider_id").isEnabled());
        for (int i = 0; i < 7; i++) {
            // a step not yet moved shows its slider where its tone plays: 50
            assertEquals(50f, ((NiftySlider) d.find("left_ear_test_" + STEPS[i] + "_slider_id")).getValue(), 0);
            HearingWalk.slide(d, "left_ear_test_" + STEPS[i] + "_slider_id", LEFT[i]);
            // The level byte is the step's base plus the slider value; for the first step and
            // LEFT[0] = 20 that is 0xC0 + 20 = 0xD4.
            assertArrayEquals(frame(0, TONES[i][0], TONES[i][1], TONES[i][2] + LEFT[i]), tone());
            // the last step is left at 50, so its slider never moves and its label stays empty
            assertEquals(LEFT[i] == 50 ? "" : String.valueOf(LEFT[i]), text("left_ear_test_" + STEPS[i] + "_text_id"));
            d.click("left_ear_test_" + STEPS[i] + "_btn_id");
            assertFalse(d.find("left_ear_test_" + STEPS[i] + "_slider_id").isEnabled());
            if (i < 6) {
                // Confirming a step locks its slider, enables the next one, and plays the next
                // frequency back at 50.
                assertArrayEquals(frame(0, TONES[i + 1][0], TONES[i + 1][1], TONES[i + 1][2] + 50), tone());
                assertTrue(d.find("left_ear_test_" + STEPS[i + 1] + "_slider_id").isEnabled());
            }
        }
        // After the seventh step the frame carries zero frequency bytes and level 0x50.
        assertArrayEquals(frame(0, 0, 0, 0x50), tone());
        d.click("继续测试右耳");
        assertArrayEquals(frame(1, 0x7D, 0x00, 0xC0 + 50), tone());
        assertTrue(d.top() instanceof RightEarTestActivity);
    }

    @Test
    public void rightEarTestPlaysOnTheRightThenSeeingTheResultStopsTheTone() {
        d = HearingWalk.toLeftEarTest(mic);
        HearingWalk.runEar(d, "left", LEFT);
        assertTrue(d.top() instanceof RightEarTestActivity);
        for (int i = 0; i < 7; i++) {
            HearingWalk.slide(d, "right_ear_test_" + STEPS[i] + "_slider_id", RIGHT[i]);
            assertArrayEquals(frame(1, TONES[i][0], TONES[i][1], TONES[i][2] + RIGHT[i]), tone());
            d.click("right_ear_test_" + STEPS[i] + "_btn_id");
            // Each right step must end in the next frequency at 50, or in the same 0, 0, 0x50
            // closing frame as the left side once the last step is done.
            int[] next = i < 6 ? frame(1, TONES[i + 1][0], TONES[i + 1][1], TONES[i + 1][2] + 50) : frame(1, 0, 0, 0x50);
            assertArrayEquals(next, tone());
        }
        d.click("查看听力测试结果");
        assertArrayEquals(new int[]{0x82, 0x0F, 0x07, 0, 0, 0, 0, 0, 0, 0}, tone());
        // Opening the result must stop the tone and leave all seven pure-tone values at zero.
        assertArrayEquals(new int[7], aid().getPureTone());
        assertTrue(d.top() instanceof TestResultChartActivity);
    }

    @Test
    public void resultChartShowsBothEarsOnTheInvertedAxisWithTheFourBands() {
        d = HearingWalk.toLeftEarTest(mic);
        HearingWalk.runEar(d, "left", LEFT);
        HearingWalk.runEar(d, "right", RIGHT);
        assertTrue(d.top() instanceof TestResultChartActivity);
        CombinedChart chart = (CombinedChart) d.find("combined_chart");
        // The left axis is inverted and runs from -10 to 110, so larger thresholds are drawn lower
        // on the chart.
        assertTrue(chart.getAxisLeft().isInverted());
        assertEquals(-10f, chart.getAxisLeft().getAxisMinimum(), 0);
        assertEquals(110f, chart.getAxisLeft().getAxisMaximum(), 0);
        // The x values 1 to 7 carry the frequency labels, from 125 at 1 to 8K at 7.
        assertEquals("125", chart.getXAxis().getValueFormatter().getFormattedValue(1));
        assertEquals("8K", chart.getXAxis().getValueFormatter().getFormattedValue(7));
        java.util.List<LineDataSet> sets = chart.getData().getLineData().getDataSets();
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1f, sets.get(0).getEntries().get(i).getX(), 0);
            assertEquals(LEFT[i], sets.get(0).getEntries().get(i).getY(), 0);
            assertEquals(RIGHT[i], sets.get(1).getEntries().get(i).getY(), 0);
        }
        int[] colours = {R.color.colorWhoGreen, R.color.colorWhoYellow, R.color.colorWhoOrange, R.color.colorWhoRed};
        float[] from = {26, 40, 60, 80};
        float[] to = {40, 60, 80, 110};
        for (int b = 0; b < 4; b++) {
            // Sets 0 and 1 are the ears; sets 2 to 5 are the filled bands. Each band's entry Y is
            // its upper edge and its fill line is the lower edge; band 0, for example, is green
            // from 26 to 40.
            LineDataSet band = sets.get(2 + b);
            assertTrue(band.isDrawFilledEnabled());
            assertEquals(d.app.getColor(colours[b]), band.getFillColor());
            assertEquals(to[b], band.getEntries().get(0).getY(), 0);
            assertEquals(from[b], band.getFillFormatter().getFillLinePosition(band, chart), 0);
        }
        // The scatter data must hold one point for each of the seven frequencies.
        assertEquals(7, chart.getData().getScatterData().getDataSets().get(0).getEntries().size());
    }

    @Test
    public void reportGradesEachEarAndSaveStoresTheTestAndFitsTheAid() {
        d = HearingWalk.toLeftEarTest(mic);
        HearingWalk.runEar(d, "left", LEFT);
        HearingWalk.runEar(d, "right", RIGHT);
        d.click("查看报告");
        assertTrue(d.top() instanceof HearingAidReportActivity);
        assertEquals("中度", text("left_result_level_id"));      // average 35
        assertEquals("中重度", text("right_result_level_id"));   // average 60
        // The 测试时间： prefix is removed so the shown time can be compared with the stored
        // currentTestTime.
        String shownTime = text("test_time_id").substring("测试时间：".length());

        d.click("保存");
        // After saving, the report returns to the hearing-aid home within about two seconds.
        d.waitMs(2200);
        assertTrue(d.top() instanceof HearingAidDeviceHomeActivity);
        assertEquals(shownTime, LocalStore.INSTANCE.getStringSF(d.app, "currentTestTime"));
        // Both ears are stored as JSON arrays in the order the steps were tested.
        assertEquals("[20,25,30,35,40,45,50]", LocalStore.INSTANCE.getDeviceData(d.app, "leftEarArr"));
        assertEquals("[60,60,60,60,60,60,60]", LocalStore.INSTANCE.getDeviceData(d.app, "rightEarArr"));
        // levels 15,18,23,28,29 by grade: left grade 35..49 -> 23, right 50..64 -> 28
        assertArrayEquals(new int[]{23, 28}, aid().getSoundLevel());
        int[] eqLeft = aid().getHearingAidEqLeft();
        int[] eqRight = aid().getHearingAidEqRight();
        assertEquals(10, eqLeft[1]);   // 0 Hz: the 125 Hz threshold 20, half gain
        assertEquals(15, eqLeft[2]);   // 500 Hz: threshold 30
        // Every right threshold is 60, so at half gain each of bands 1 to 16 must be 30.
        for (int b = 1; b <= 16; b++) assertEquals(30, eqRight[b]);
        assertEquals(0x20, aid().get("haeq")[17]);
    }

    @Test
    public void levelImageOpensTheGradingTableInEachLanguageAndCancelSavesNothing() {
        d = HearingWalk.toLeftEarTest(mic);
        HearingWalk.runEar(d, "left", LEFT);
        HearingWalk.runEar(d, "right", RIGHT);
        d.click("查看报告");
        View level = d.find("see_level_btn_id");
        assertEquals(R.mipmap.level, imageRes(level));
        // Pressing swaps the image to its pressed version, and releasing opens
        // HearingAidLevelActivity.
        touch(d, level, MotionEvent.ACTION_DOWN);
        assertEquals(R.mipmap.level_bg, imageRes(level));
        touch(d, level, MotionEvent.ACTION_UP);
        assertTrue(d.top() instanceof HearingAidLevelActivity);
        assertEquals("听力损失分级标准", text("tv_title"));
        d.click("ib_title_back");
        // The first back closes the grading table and the second closes the report, leaving the
        // result chart on top.
        d.click("ib_title_back");
        assertTrue(d.top() instanceof TestResultChartActivity);

        // Changing the locale before reopening the report must give the English images and the
        // English table.
        Locale.setDefault(Locale.US);
        d.click("see_report_btn_id");
        level = d.find("see_level_btn_id");
        assertEquals(R.mipmap.level_en, imageRes(level));
        touch(d, level, MotionEvent.ACTION_DOWN);
        assertEquals(R.mipmap.level_bg_en, imageRes(level));
        touch(d, level, MotionEvent.ACTION_UP);
        assertTrue(d.top() instanceof HearingAidLevelActivity);
        assertEquals("nothing", text("one_id"));
        d.click("ib_title_back");

        // Cancel must return home without storing a test time and without sending sound levels,
        // which stay 0 and 0.
        d.click("Cancel");
        assertTrue(d.top() instanceof HearingAidDeviceHomeActivity);
        assertNull(LocalStore.INSTANCE.getStringSF(d.app, "currentTestTime"));
        assertArrayEquals(new int[]{0, 0}, aid().getSoundLevel());
    }

    @Test
    public void savedTestOpensItsAudiogramAndUpdateStartsANewTest() {
        // With a saved test and both ears already stored, the home's test button must open the
        // saved audiogram instead of the pre-test screen.
        LocalStore.INSTANCE.setStringSF(RuntimeEnvironment.getApplication(), "currentTestTime", "2024-05-06 07:08:09");
        LocalStore.INSTANCE.saveDeviceData(RuntimeEnvironment.getApplication(), "leftEarArr", "[20,25,30,35,40,45,50]");
        LocalStore.INSTANCE.saveDeviceData(RuntimeEnvironment.getApplication(), "rightEarArr", "[60,60,60,60,60,60,60]");
        d = HearingWalk.toHearingTest(mic);
        assertTrue(d.top() instanceof HearingTestChartActivity);
        assertEquals("测试时间：2024-05-06 07:08:09", text("test_time_id"));
        CombinedChart chart = (CombinedChart) d.find("combined_chart");
        // Entry 3 of the left ear is the fourth stored value, 35, and entry 6 of the right ear is
        // 60.
        assertEquals(35f, chart.getData().getLineData().getDataSets().get(0).getEntries().get(3).getY(), 0);
        assertEquals(60f, chart.getData().getLineData().getDataSets().get(1).getEntries().get(6).getY(), 0);
        d.click("更新听力图");
        assertTrue(d.top() instanceof HearingPreActivity);
    }
}
