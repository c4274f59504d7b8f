/*
 * Drives the fetal-heart screens from the app's start with Robolectric. toBabyScreen walks from
 * the splash through the device search to BabyDeviceActivity. Each test then moves time with pass
 * (the main looper) or d.waitMs, and checks texts, images, toasts, stored records, calendar rows
 * and outgoing intents. The Driver in field d is closed by tearDown, and the played buffer gathers
 * the PCM that AudioTrack writes while recorder is registered. view, tap, text and image look only
 * in the top activity's window, while d.find and d.click are used where a dialog is meant.
 */
package com.drabero.medical.fetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabero.medical.R;
import com.drabero.medical.activitys.PrivateURLActivity;
import com.drabero.medical.activitys.SearchDevicesActivity;
import com.drabero.medical.activitys.babyDevice.AboutUsActivity;
import com.drabero.medical.activitys.babyDevice.BabyDeviceActivity;
import com.drabero.medical.activitys.babyDevice.BabyProductInfoActivity;
import com.drabero.medical.activitys.babyDevice.CeLiangRecordActivity;
import com.drabero.medical.activitys.babyDevice.CeLiangRemindActivity;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.CalendarProviderStandIn;
import com.drabero.standin.StandInDevice;
import com.drabero.standin.StandInDevices;
import com.google.gson.Gson;
import com.quaritro.library.view.ChartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The fetal-heart monitor's screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FetalMonitorTest {
    /**
     * Set by every test so that tearDown can close it; it stays null only if a test throws before
     * assigning it.
     */
    private Driver d;
    /**
     * Both the listener and the test lock played, so audio written on whatever thread plays it
     * does not interleave with the test's reset and reads.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    /**
     * Copies each written buffer whole. Only the heart-rate test registers it, and tearDown
     * removes it after every test.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener recorder = (track, audio, format) -> {
        synchronized (played) {
            played.write(audio, 0, audio.length);
        }
    };

    @After
    public void tearDown() {
        // Removal runs for every test, including those that never registered the listener.
        ShadowAudioTrack.removeAudioDataListener(recorder);
        if (d != null) d.close();
    }

    /**
     * Agreed before, the monitor in range, the phone's calendar provider given: search, allow, wait the scan, pick
     * the fetal monitor in the device dialog (paging with the arrows if it is not shown); its screen opens.
     */
    static Driver toBabyScreen() {
        // The Driver is built but not started, so the calendar provider, the agreement flag and
        // the devices in range are all in place before the first screen opens.
        Driver d = new Driver();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, "com.android.calendar");
        // With the agreement already stored, the splash leads to SearchDevicesActivity instead of
        // the agreement screen.
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        d.devices(StandInDevices.FETAL_MONITOR);
        d.start().waitMs(3500);
        assertTrue(d.top() instanceof SearchDevicesActivity);
        d.click("search_device_btn_id");
        // Presses the dialog's open button and then grants the permission request that follows.
        d.click("open");
        d.allow();
        // Gives the scan 7100 ms of main-looper time before the device dialog is read.
        pass(d, 7100);
        // Presses the next arrow at most five times, until the dialog's sub name reads TX-05-01.
        // If it never does, the connect button is pressed on whatever device is shown last.
        for (int i = 0; i < 5 && !"TX-05-01".equals(((TextView) d.find("alert_device_sub_name_id")).getText().toString()); i++) {
            d.click("alert_next_btn_id");
        }
        d.click("alert_connect_btn_id");
        assertTrue(d.top() instanceof BabyDeviceActivity);
        return d;
    }

    /** Lets ms pass on the main looper only (the Bluetooth replacement and the stand-ins run there). */
    static void pass(Driver d, long ms) {
        // Advances the main looper's clock by ms and runs the tasks that fall due; settle then
        // lets the Driver catch up with any screen changes.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        d.settle();
    }

    /**
     * The view of the top screen with this id name or text. Driver.find looks in the newest open dialog first, and
     * the search screen's device dialog stays open under the monitor's screens.
     */
    static View view(Driver d, String what) {
        // getIdentifier returns 0 when no id has this name, so a label such as Delete skips
        // findViewById and goes straight to the text search.
        int id = d.app.getResources().getIdentifier(what, "id", d.app.getPackageName());
        // Uses the top activity's own decor view, so a dialog still open over it is not searched.
        View root = d.top().getWindow().getDecorView();
        View v = id != 0 ? root.findViewById(id) : null;
        return v != null ? v : withText(root, what);
    }

    private static View withText(View v, String text) {
        // Depth-first; it returns the first TextView whose whole text equals text, so a partial
        // match is not found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(Driver d, String what) {
        View v = view(d, what);
        // Fails with the id or text in the message instead of a NullPointerException on
        // performClick.
        assertNotNull("nothing to tap: " + what, v);
        v.performClick();
        d.settle();
    }

    private String text(String what) {
        return ((TextView) view(d, what)).getText().toString();
    }

    private int image(String what) {
        // Compares by the resource id the drawable was created from, which the asserts match
        // against R.mipmap entries.
        return shadowOf(((ImageView) view(d, what)).getDrawable()).getCreatedFromResId();
    }

    /** The latest toast's text (blankj's ToastUtils shows it in its own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown, so toast assertions fail by comparison
        // instead of throwing.
        if (t == null) return null;
        // Uses the plain toast text when one was set; otherwise it falls back to the first
        // TextView in the toast's custom view.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View tv = firstText(t.getView());
        return tv == null ? null : ((TextView) tv).getText().toString();
    }

    private static View firstText(View v) {
        if (v instanceof TextView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstText(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private StandInDevice monitor() {
        // Looks the device up by name on each call, so the check reads the device's current
        // connection state.
        return StandInDevices.byName(StandInDevices.FETAL_MONITOR);
    }

    @Test
    public void connectsByItselfShowsTheLossAndTheStatusTapConnectsAgain() {
        d = toBabyScreen();
        // The first 300 ms is enough for the screen to connect without any tap.
        pass(d, 300);
        assertTrue(monitor().isConnected());
        assertEquals("connected", text("device_connect_text_id"));
        assertEquals(R.mipmap.device_connect_sucess, image("device_connect_status_id"));

        // With no devices listed the monitor goes away, and the screen must show the loss, an
        // empty rate and a toast when drawing is started.
        d.devices();
        assertEquals("Disconnected", text("device_connect_text_id"));
        assertEquals(R.mipmap.bluetooth_disconnect, image("device_connect_status_id"));
        assertEquals("--", text("baby_current_xin_lv_id"));
        tap(d, "hui_zhi_btn_id");
        assertEquals("The device has been disconnected, please connect the tire monitor first!", toast());

        d.waitMs(3100); // the manager starts no connect within 3 s of its last one
        d.devices(StandInDevices.FETAL_MONITOR);
        // The monitor is back in range for a second, yet it must stay unconnected: only the status
        // tap below reconnects it.
        pass(d, 1000);
        assertFalse(monitor().isConnected());
        tap(d, "device_connect_status_id");
        pass(d, 500);
        assertTrue(monitor().isConnected());
        assertEquals("connected", text("device_connect_text_id"));
        assertEquals(R.mipmap.device_connect_sucess, image("device_connect_status_id"));
    }

    @Test
    public void heartRatesFollowTheMonitorAndItsSoundReachesTheAudioTrack() {
        // Registered before the screen opens, so no written audio is missed.
        ShadowAudioTrack.addAudioDataListener(recorder);
        d = toBabyScreen();
        pass(d, 1000);
        assertEquals("140", text("baby_current_xin_lv_id"));
        // A current rate of 140 shows after one second, while the average still reads 0; after
        // another 4.5 s the average becomes 140.
        assertEquals("0", text("baby_every_xin_lv_id"));
        pass(d, 4500);
        assertEquals("140", text("baby_every_xin_lv_id"));
        // Sets the device's rate property, and the shown current rate must follow within 500 ms.
        d.device(StandInDevices.FETAL_MONITOR, "rate", "150");
        pass(d, 500);
        assertEquals("150", text("baby_current_xin_lv_id"));

        synchronized (played) {
            // Cleared here so that only sound played after the rate change is measured.
            played.reset();
        }
        byte[] pcm = new byte[0];
        // Polls every 250 ms for up to 3000 ms until at least 16000 bytes have arrived, which is
        // 8000 sixteen-bit samples.
        for (int t = 0; t < 3000 && pcm.length < 16000; t += 250) {
            d.waitMs(250);
            synchronized (played) {
                pcm = played.toByteArray();
            }
        }
        assertTrue("PCM bytes played: " + pcm.length, pcm.length >= 16000);
        short[] samples = new short[pcm.length / 2];
        // Reads the bytes as little-endian 16-bit PCM. A peak above 4000 shows that real sound was
        // played, not silence.
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        int peak = 0;
        for (short s : samples) peak = Math.max(peak, Math.abs(s));
        assertTrue("peak " + peak, peak > 4000);
    }

    @Test
    public void aJumpOfMoreThan15RestartsTheAverageWindow() {
        // After 3 s at 140 the rate jumps to 160, a change of 20, which is more than 15. The
        // average is still 0 after 4.5 s more and reads 160 only 750 ms later, so the window
        // restarted at the jump.
        d = toBabyScreen();
        pass(d, 3000);
        d.device(StandInDevices.FETAL_MONITOR, "rate", "160");
        pass(d, 4500);
        assertEquals("0", text("baby_every_xin_lv_id"));
        pass(d, 750);
        assertEquals("160", text("baby_every_xin_lv_id"));
    }

    @Test
    public void drawsTheTraceAndSavesTheSessionNewestFirst() {
        d = toBabyScreen();
        // Seeds one older record so the test can check that the new session goes in front of it.
        LocalStore.INSTANCE.saveDeviceData(d.app, "recordList",
                "[{\"date\":\"2024-01-02 03:04:05\",\"range\":\"120-130\",\"everyRate\":\"125\"}]");
        // 5300 ms lets the readings and the average settle before drawing starts.
        pass(d, 5300);
        tap(d, "hui_zhi_btn_id");
        assertEquals("Stop drawing", text("hui_zhi_btn_id"));
        // Taken right after drawing starts and compared at minute precision with the saved date
        // below.
        long started = System.currentTimeMillis();
        d.waitMs(1100);
        ChartView chart = (ChartView) view(d, "chartview");
        // At about four values a second, 1.1 s of drawing gives at least 3 values, all at the
        // constant rate of 140.
        assertTrue(chart.getValues().size() >= 3);
        assertTrue(chart.getValues().stream().allMatch(v -> v == 140));
        // The elapsed drawing time is shown as two two-digit fields, such as 00:01.
        assertTrue(text("baby_time_id").matches("\\d\\d:\\d\\d"));

        tap(d, "hui_zhi_btn_id");
        assertEquals("Start drawing", text("hui_zhi_btn_id"));
        // Stopping clears the chart values before the save question appears.
        assertTrue(chart.getValues().isEmpty());
        assertNotNull(d.find("Do you need to save data?"));
        d.click("Save");
        assertEquals("Saved successfully!", toast());
        Record[] records = new Gson().fromJson((String) LocalStore.INSTANCE.getDeviceData(d.app, "recordList"), Record[].class);
        assertEquals(2, records.length);
        // substring(0, 16) cuts the stored yyyy-MM-dd HH:mm:ss date down to the minute.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(started), records[0].date.substring(0, 16));
        // The range is the lowest and highest rate of the session, so a steady 140 gives 140-140.
        assertEquals("140-140", records[0].range);
        assertEquals("140", records[0].everyRate);
        assertEquals("2024-01-02 03:04:05", records[1].date);
    }

    /**
     * Mirrors the JSON keys date, range and everyRate for Gson, so the field names must match the
     * stored keys exactly.
     */
    static class Record {
        String date;
        String range;
        String everyRate;
    }

    @Test
    public void losingTheMonitorWhileDrawingEndsTheSessionAndOffersToSave() {
        d = toBabyScreen();
        pass(d, 5300);
        tap(d, "hui_zhi_btn_id");
        d.waitMs(300);
        // Losing the monitor in the middle of drawing must reset the button and the time, and it
        // must ask the same save question as stopping by hand.
        d.devices();
        assertEquals("Start drawing", text("hui_zhi_btn_id"));
        assertEquals("--", text("baby_time_id"));
        assertNotNull(d.find("Do you need to save data?"));
        d.click("Save");
        Record[] records = new Gson().fromJson((String) LocalStore.INSTANCE.getDeviceData(d.app, "recordList"), Record[].class);
        assertEquals("140", records[0].everyRate);
    }

    @Test
    public void listsTheRecordsWithTheirMarksAndSwipeDeleteSavesTheRest() {
        d = toBabyScreen();
        // Three records, newest first. An average of 160 must get the yes mark, 109 the no mark,
        // and -- must show as an empty average.
        LocalStore.INSTANCE.saveDeviceData(d.app, "recordList", "["
                + "{\"date\":\"2024-05-03 10:00:00\",\"range\":\"150-160\",\"everyRate\":\"160\"},"
                + "{\"date\":\"2024-05-02 10:00:00\",\"range\":\"100-112\",\"everyRate\":\"109\"},"
                + "{\"date\":\"2024-05-01 10:00:00\",\"range\":\"130-140\",\"everyRate\":\"--\"}]");
        tap(d, "ce_liang_record_id");
        assertTrue(d.top() instanceof CeLiangRecordActivity);
        pass(d, 100);
        SwipeRecyclerView list = (SwipeRecyclerView) view(d, "recordListRecycleView");
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-05-03 10:00:00", ((TextView) first.findViewById(R.id.record_date_time_id)).getText().toString());
        assertEquals("Range：150-160", ((TextView) first.findViewById(R.id.record_range_id)).getText().toString());
        // The label uses a full-width colon, and the value sits in its own view,
        // record_every_rate_id.
        assertEquals("Average：", ((TextView) first.findViewById(R.id.cell_every_rate_id)).getText().toString());
        assertEquals("160", ((TextView) first.findViewById(R.id.record_every_rate_id)).getText().toString());
        assertEquals(R.mipmap.record_yes, markOf(list, 0));
        assertEquals(R.mipmap.record_no, markOf(list, 1));
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("", ((TextView) third.findViewById(R.id.record_every_rate_id)).getText().toString());

        // Opens the swipe menu of the middle row; the 500 ms lets its animation finish before the
        // Delete label is looked up.
        list.smoothOpenRightMenu(1);
        pass(d, 500);
        // The click goes to the parent of the Delete label rather than to the label itself.
        View delete = withText(list.findViewHolderForAdapterPosition(1).itemView, "Delete");
        ((View) delete.getParent()).performClick();
        d.settle();
        // Deleting row 1 must shrink both the list and the stored JSON, leaving the first and
        // third records in their order.
        assertEquals(2, list.getAdapter().getItemCount());
        Record[] records = new Gson().fromJson((String) LocalStore.INSTANCE.getDeviceData(d.app, "recordList"), Record[].class);
        assertEquals(2, records.length);
        assertEquals("2024-05-03 10:00:00", records[0].date);
        assertEquals("2024-05-01 10:00:00", records[1].date);
    }

    private static int markOf(SwipeRecyclerView list, int position) {
        ImageView mark = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.record_img_id);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void reminderWritesAWeeklyEventWithItsAlarmIntoTheCalendar() {
        d = toBabyScreen();
        tap(d, "ce_liang_remind_id");
        assertTrue(d.top() instanceof CeLiangRemindActivity);
        // The first save asks for calendar access; the dialog's button and the grant come before
        // any event can be written.
        tap(d, "ib_title_save");
        d.click("Open calendar permissions");
        d.allow();
        // Saving with an empty title must toast and write no event.
        tap(d, "ib_title_save");
        assertEquals("Please enter the reminder title", toast());
        assertEquals(0, count("events"));

        ((TextView) view(d, "input_text_id")).setText("Listen to the baby");
        // Sets the date two days ahead through the picker dialog, then the time to 9:30 in the
        // next dialog.
        tap(d, "select_date_time_id");
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 2);
        ((DatePickerDialog) d.dialog()).updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        d.click("OK");
        ((TimePickerDialog) d.dialog()).updateTime(9, 30);
        d.click("OK");
        // The expected start uses the same Calendar with seconds and milliseconds zeroed, so it
        // matches the shown text ending in :00 and the stored dtstart.
        next.set(Calendar.HOUR_OF_DAY, 9);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(next.getTime()) + ":00", text("select_date_time_id"));
        // Monday, Wednesday and Friday are tapped on, then Friday is tapped again to turn it off,
        // so the rule must list only MO and WE.
        tap(d, "week_one_btn_id");
        tap(d, "week_three_btn_id");
        tap(d, "week_five_btn_id");
        tap(d, "week_five_btn_id");
        tap(d, "ib_title_save");
        assertEquals("Added successfully ！", toast());

        try (Cursor events = d.app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals("Listen to the baby", events.getString(events.getColumnIndexOrThrow("title")));
            assertEquals(next.getTimeInMillis(), events.getLong(events.getColumnIndexOrThrow("dtstart")));
            // The event must last 600000 ms, which is 10 minutes.
            assertEquals(next.getTimeInMillis() + 600000, events.getLong(events.getColumnIndexOrThrow("dtend")));
            assertEquals("FREQ=WEEKLY;COUNT=200;WKST=SU;BYDAY=MO,WE", events.getString(events.getColumnIndexOrThrow("rrule")));
            assertEquals(1, events.getInt(events.getColumnIndexOrThrow("hasAlarm")));
            long eventId = events.getLong(events.getColumnIndexOrThrow("_id"));
            try (Cursor reminders = d.app.getContentResolver().query(Uri.parse("content://com.android.calendar/reminders"), null, null, null, null)) {
                reminders.moveToFirst();
                assertEquals(eventId, reminders.getLong(reminders.getColumnIndexOrThrow("event_id")));
                // A reminder of 0 minutes fires at the event's start, and it must point at the
                // event's _id.
                assertEquals(0, reminders.getInt(reminders.getColumnIndexOrThrow("minutes")));
            }
        }
        // About two seconds after the success toast the reminder screen closes back to
        // BabyDeviceActivity.
        d.waitMs(2200);
        assertTrue(d.top() instanceof BabyDeviceActivity);
    }

    private int count(String table) {
        // try-with-resources closes the cursor after the count is read.
        try (Cursor c = d.app.getContentResolver().query(Uri.parse("content://com.android.calendar/" + table), null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void infoShowsTheProductAndItsPhoneButtonDials() {
        d = toBabyScreen();
        tap(d, "ib_title_more");
        assertTrue(d.top() instanceof BabyProductInfoActivity);
        assertTrue(text("device_info_id").startsWith("Product Name: Ultrasonic Fetal Heart Device."));
        tap(d, "phone_btn_id");
        // The dial intent is read as the newest entry of outsideIntents, which holds intents sent
        // outside the app.
        Intent dial = d.outsideIntents.get(d.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-0100", dial.getDataString());
    }

    @Test
    public void footerShowsTheVersionUpdatesDialsAndOpensThePolicy() {
        d = toBabyScreen();
        assertEquals("Version:  V1.0", text("version_code_id"));
        // With nothing to handle the market intent, the update tap must toast noMarket.
        tap(d, "update_version_click_id");
        assertEquals(d.app.getString(R.string.noMarket), toast());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + d.app.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        // Once a store activity resolves the market intent, the same tap must send it out with the
        // app's package in the data URI.
        shadowOf(d.app.getPackageManager()).addResolveInfoForIntent(market, store);
        tap(d, "update_version_click_id");
        assertEquals(market.getData(), d.outsideIntents.get(d.outsideIntents.size() - 1).getData());
        tap(d, "phone_btn_id");
        assertEquals("tel:400-555-0100", d.outsideIntents.get(d.outsideIntents.size() - 1).getDataString());
        tap(d, "ying_si_zheng_ce_btn_click_id");
        assertTrue(d.top() instanceof PrivateURLActivity);
    }

    @Test
    public void aboutUsShowsTheSameVersionUpdateAndPolicyEntries() {
        d = new Driver();
        // Builds AboutUsActivity directly and pushes it onto d.stack so that d.top() and the
        // helpers see it, without the start-up walk.
        d.stack.add(Robolectric.buildActivity(AboutUsActivity.class).setup());
        assertEquals("Version:  V1.0", text("version_code_id"));
        assertEquals("Privacy Policy", text("ying_si_zheng_ce_btn_id"));
        tap(d, "update_version_click_id");
        assertEquals(d.app.getString(R.string.noMarket), toast());
        tap(d, "ying_si_zheng_ce_btn_click_id");
        assertTrue(d.top() instanceof PrivateURLActivity);
    }
}
