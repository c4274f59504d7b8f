package com.drabero.medical.zt01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drabero.medical.activitys.zt01.ZT01HomeActivity;
import com.drabero.medical.bluetooth.MyBleManageZTOne;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalDataZTOne;
import com.drabero.medical.localData.LocalStore;
import com.drabero.standin.StandInDevices;
import com.drabero.standin.ZT01StandIn;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The walk from the start to the ZT-01 home, and small host abilities the ZT-01 tests share. */
final class ZT01Walk {
    static final String LEFT = StandInDevices.ZT01_LEFT;
    static final String RIGHT = StandInDevices.ZT01_RIGHT;

    private ZT01Walk() {
    }

    /** A fresh app run with these pieces in range, walked to the ZT-01 home (see home). */
    static Driver toHome(String... pieces) {
        return home(fresh(pieces));
    }

    /** A new app process's host with these pieces in range, before the start. */
    static Driver fresh(String... pieces) {
        freshProcess();
        Driver d = new Driver();
        d.devices(pieces);
        return d;
    }

    /**
     * Agreement stored, start, search, allow (on the first run), the scan, the ZT-01 dialog's connect, then the
     * home's scan and connects until its spinner goes.
     */
    static Driver home(Driver d) {
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        d.start();
        d.waitMs(3500);
        d.click("search_device_btn_id");
        if (d.find("open") != null) {
            d.click("open");
            d.allow();
        }
        run(d, 7200);
        d.click("zt01_alert_connect_btn_id");
        assertTrue(d.top() instanceof ZT01HomeActivity);
        run(d, 7000 + 14200);
        return d;
    }

    /**
     * Lets ms pass on the main looper's clock only (the ZT-01 screens time everything there), in 100 ms steps,
     * opening and closing screens as the host does.
     */
    static void run(Driver d, long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(100, ms - t), TimeUnit.MILLISECONDS);
            d.settle();
        }
    }

    /** A view of the top screen by id name (the search screen's dialog stays open below the ZT-01 screens). */
    static View view(Driver d, String idName) {
        Activity a = d.top();
        int id = d.app.getResources().getIdentifier(idName, "id", d.app.getPackageName());
        View v = a.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + a);
        return v;
    }

    static String text(Driver d, String idName) {
        return ((TextView) view(d, idName)).getText().toString();
    }

    /** Taps a view of the top screen; refused while a dialog of that screen covers it. */
    static void tap(Driver d, String idName) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context c = dialog.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (dialog.isShowing() && c == d.top()) throw new IllegalStateException("a dialog covers " + idName);
        }
        view(d, idName).performClick();
        d.settle();
    }

    /** Highlighted mode and side buttons carry white text on green; the others black. */
    static boolean highlighted(Driver d, String idName) {
        return ((TextView) view(d, idName)).getCurrentTextColor() == Color.WHITE;
    }

    /** Whether a spinner (the KProgressHUD dialog) is showing. */
    static boolean spinner() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && has(dialog.getWindow().getDecorView(), ProgressBar.class)) return true;
        }
        return false;
    }

    private static boolean has(View v, Class<?> type) {
        return find(v, type) != null;
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest toast's text (ToastUtils shows its text in a view of its own, not by Toast.setText). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = find(t.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    static ZT01StandIn piece(String name) {
        return (ZT01StandIn) StandInDevices.byName(name);
    }

    static void assertPanel(Driver d, String slot, String mode, String gear) {
        String[] modes = {"tong_yong", "cao_za", "shi_nei", "hu_wai"};
        for (String m : modes) {
            assertEquals(m, m.equals(mode), highlighted(d, "device_" + slot + "_" + m + "_btn_id"));
        }
        assertEquals(gear, text(d, "device_" + slot + "_sound_value_id"));
    }

    /**
     * What a new app process starts with: the ZT-01 manager's slots empty, LocalDataZTOne at its declared
     * defaults, no screen of an earlier run left on EventBus (a screen the run left open stays registered) and none of its
     * dialogs left showing.
     */
    static void freshProcess() {
        ShadowDialog.reset();
        MyBleManageZTOne.INSTANCE.setCurrentDevice(null);
        MyBleManageZTOne.INSTANCE.setCurrentDeviceTwo(null);
        try {
            for (Field f : LocalDataZTOne.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                String n = f.getName();
                if (f.getType() == byte[].class) f.set(null, new byte[0]);
                else if (f.getType() == Boolean.class) f.set(null, null);
                else if (f.getType() == int.class) {
                    f.setInt(null, n.contains("Current_DB") ? 30 : n.contains("Current_Index") ? 1
                            : n.contains("Current_Freq") ? 500 : n.contains("Current_Mode") ? 1
                            : n.contains("Sound_Value") ? 8 : 0);
                } else f.set(null, new ArrayList<>());
            }
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                if (s instanceof Activity) EventBus.getDefault().unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
