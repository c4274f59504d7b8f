package com.drabero.medical.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabero.medical.activitys.MainActivity;
import com.drabero.standin.StandInDevice;
import com.drabero.standin.StandInDevices;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start (README): runs the app inside Robolectric as Android would on a phone whose
 * Bluetooth and location are on. It starts MainActivity, opens each activity the app starts, closes the
 * finished ones, shows dialogs, and carries out a user's commands. The command host (AppHost) and the tests
 * drive the app through it.
 */
public class Driver {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** What the app asked Android for that no activity of the app answers (dial, market, calendar...). */
    public final List<Intent> outsideIntents = new ArrayList<>();
    /** The phone's microphone (quiet until told otherwise). */
    public final Mic mic = new Mic();
    private int shots;

    public Driver() {
        StandInDevices.reset();
        TaskShadowActivity.affinityFinished = false;
        ShadowAudioRecord.setSource(mic);
        // the phone's calendar provider, which Robolectric lacks
        Robolectric.setupContentProvider(com.drabero.standin.CalendarProviderStandIn.class, "com.android.calendar");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // a device found by a scan carries its advertised name
        for (StandInDevice d : StandInDevices.all()) {
            shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(d.getMac())).setName(d.getName());
        }
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** Starts the app from its launcher activity. */
    public Driver start() {
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the top screen, if any (dialogs of screens below it are hidden by it). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && owner(d.getContext()) == top()) return d;
        }
        return null;
    }

    private static Activity owner(Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Runs what is due on the main looper, then opens started activities and closes finished ones. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(app.getPackageName())) {
                    int found = indexOf(c.getClassName());
                    if (found >= 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                        // CLEAR_TOP: close the screens above the existing one and hand it the intent
                        for (int i = stack.size() - 1; i > found; i--) stack.remove(i).pause().stop().destroy();
                        ActivityController<? extends Activity> existing = stack.get(found);
                        if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                            existing.newIntent(next).resume();
                            changed = true;
                            continue;
                        }
                        stack.remove(found).pause().stop().destroy();
                    }
                    try {
                        @SuppressWarnings("unchecked")
                        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
                        Activity below = top();
                        if (below != null && !below.isFinishing()) stack.get(stack.size() - 1).pause();
                        stack.add(Robolectric.buildActivity(cls, next).setup());
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                } else {
                    outsideIntents.add(next);
                    System.out.println("intent: " + next + (next.getData() != null ? " " + next.getData() : ""));
                }
                changed = true;
            }
            if (TaskShadowActivity.affinityFinished) {
                TaskShadowActivity.affinityFinished = false;
                for (ActivityController<? extends Activity> ac : stack) ac.get().finish();
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> ac = stack.get(i);
                if (ac.get().isFinishing() || ac.get().isDestroyed()) {
                    if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
                    stack.remove(i);
                    if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** Which stand-in devices are switched on and in range; the others are off. */
    public void devices(String... names) {
        StandInDevices.setInRange(names);
        settle();
    }

    /** A host command for a stand-in device (README: device), such as pressing its button. */
    public String device(String name, String... args) {
        StandInDevice d = StandInDevices.byName(name);
        if (d == null) throw new IllegalArgumentException("no such device: " + name);
        String said = d.hostCommand(args);
        settle();
        return said;
    }

    /** Closes every screen still open, as Android would when the app's task ends. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> ac = stack.get(i);
            if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int indexOf(String className) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(className)) return i;
        }
        return -1;
    }

    /** Lets ms pass on the main looper's clock and in real time for background threads. */
    public void waitMs(long ms) {
        long step = 50;
        for (long t = 0; t < ms; t += step) {
            long d = Math.min(step, ms - t);
            try {
                Thread.sleep(d);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(d, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    private View root() {
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** The visible view with this id name or this text, in the open dialog or else the top activity. */
    public View find(String what) {
        View root = root();
        if (root == null) return null;
        for (String pkg : new String[] {app.getPackageName(), "android"}) {
            int id = app.getResources().getIdentifier(what, "id", pkg);
            if (id != 0) {
                View v = root.findViewById(id);
                if (v != null) return v;
            }
        }
        return findText(root, what);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A tap: it reaches the view, or the nearest clickable view around it, as a finger's would. */
    public void click(String what) {
        View v = find(what);
        if (v == null || !v.isShown()) throw new IllegalArgumentException("nothing to click: " + what);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        if (!target.performClick() && !(target instanceof android.widget.CompoundButton)) {
            touch(target, android.view.MotionEvent.ACTION_DOWN, target.getWidth() / 2f, target.getHeight() / 2f, true);
        }
        settle();
    }

    private static void touch(View v, int action, float x, float y, boolean thenUp) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        if (thenUp) touch(v, android.view.MotionEvent.ACTION_UP, x, y, false);
    }

    /** Drags a slider with a finger until it shows the value. */
    public void slide(String idName, float value) {
        View v = find(idName);
        if (!(v instanceof com.litao.slider.NiftySlider)) throw new IllegalArgumentException("no slider: " + idName);
        com.litao.slider.NiftySlider s = (com.litao.slider.NiftySlider) v;
        float y = v.getHeight() / 2f;
        float f = (value - s.getValueFrom()) / (s.getValueTo() - s.getValueFrom());
        float x = v.getPaddingLeft() + f * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
        touch(v, android.view.MotionEvent.ACTION_DOWN, x, y, false);
        for (int i = 0; i < v.getWidth() && s.getValue() != value; i++) {
            x += s.getValue() < value ? 1 : -1;
            touch(v, android.view.MotionEvent.ACTION_MOVE, x, y, false);
        }
        touch(v, android.view.MotionEvent.ACTION_UP, x, y, false);
        settle();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + idName);
        ((EditText) v).setText(text);
        settle();
    }

    /** The back key, pressed and released, as the phone delivers it. */
    public void back() {
        Dialog d = dialog();
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            android.view.KeyEvent e = new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK);
            if (d != null) d.dispatchKeyEvent(e);
            else if (top() != null) top().dispatchKeyEvent(e);
        }
        settle();
    }

    /** Grants what the app asked for last, as a user tapping Allow. */
    public void allow() {
        Activity a = top();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null) return;
        shadowOf(app).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        settle();
    }

    /** Texts shown now: the dialog's if one is open, else the top activity's, with their view id names. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Dialog d = dialog();
        Activity a = top();
        sb.append(d != null ? "dialog " + d.getClass().getName() + " over " : "")
                .append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        View root = root();
        if (root != null) texts(root, sb);
        Toast t = ShadowToast.getLatestToast();
        if (t != null) {
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && t.getView() != null) {
                StringBuilder v = new StringBuilder();
                texts(t.getView(), v);
                text = v.toString().trim();
            }
            sb.append("toast: ").append(text).append('\n');
        }
        return sb.toString();
    }

    private void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = v.getId() > 0 ? safeName(v.getId()) : "";
            sb.append("  ").append(name.isEmpty() ? "" : "[" + name + "] ")
                    .append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    private String safeName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }

    /** Writes what the screen shows to a PNG under target/ and returns its path. */
    public File screenshot() throws Exception {
        View root = root();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File("target/screens/screen-" + (++shots) + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
