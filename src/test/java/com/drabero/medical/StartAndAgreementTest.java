/*
 * Starts the app through Driver and checks where the splash leads: to AgreementActivity until the
 * isAgreement flag is stored true, and to SearchDevicesActivity after that. Agreeing and refusing
 * are checked by the flag they write and by the screen or empty stack that follows. The policy
 * page is checked by the URL its WebView loads under each default locale.
 */
package com.drabero.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.drabero.medical.activitys.AgreementActivity;
import com.drabero.medical.activitys.MainActivity;
import com.drabero.medical.activitys.PrivateURLActivity;
import com.drabero.medical.activitys.SearchDevicesActivity;
import com.drabero.medical.host.Driver;
import com.drabero.medical.localData.LocalStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The splash, the privacy agreement and its policy page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAgreementTest {
    /**
     * Captured when the test instance is built, so restoreLocale can undo the Locale.setDefault
     * calls of the policy test before the next test runs.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Every agreement test reaches the screen this way: MainActivity is the first screen, and
     * after 3500 ms of Driver time the splash must already have handed over.
     */
    private Driver toAgreement() {
        Driver d = new Driver().start();
        assertTrue(d.top() instanceof MainActivity);
        d.waitMs(3500);
        assertTrue(d.top() instanceof AgreementActivity);
        return d;
    }

    @Test
    public void firstStartShowsSplashThenAgreementAndAgreedStartGoesToSearch() {
        toAgreement();
        LocalStore.INSTANCE.setBooleanSF(org.robolectric.RuntimeEnvironment.getApplication(), "isAgreement", true);
        // A second start on the same application now reads the stored flag and skips the
        // agreement.
        Driver again = new Driver().start();
        again.waitMs(3500);
        assertTrue(again.top() instanceof SearchDevicesActivity);
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingAndBackFromTheNextScreenLeavesTheApp() {
        Driver early = new Driver().start();
        // Back is pressed during the splash, and then the test waits past the splash's 3500 ms. No
        // activity may be open afterwards, so the splash's delayed hand-over must not start the
        // next screen once the splash is gone.
        early.back();
        early.waitMs(3500);
        assertTrue(early.stack.isEmpty());

        Driver d = toAgreement();
        d.back();
        assertTrue(d.stack.isEmpty());
    }

    @Test
    public void agreeStoresTrueAndOpensSearch() {
        Driver d = toAgreement();
        d.click("btn_agreement_id");
        assertTrue(LocalStore.INSTANCE.getBooleanSF(d.app, "isAgreement", false));
        assertTrue(d.top() instanceof SearchDevicesActivity);
    }

    @Test
    public void refuseStoresFalseAndClosesTheApp() {
        Driver d = toAgreement();
        // The flag is set to true first and then read with true as the default. The assertFalse
        // can therefore only pass if the refuse button writes false.
        LocalStore.INSTANCE.setBooleanSF(d.app, "isAgreement", true);
        d.click("btn_ju_jue_id");
        assertFalse(LocalStore.INSTANCE.getBooleanSF(d.app, "isAgreement", true));
        assertTrue(d.stack.isEmpty());
    }

    private String policyUrl(Driver d) {
        d.click("private_text_btn_id");
        assertTrue(d.top() instanceof PrivateURLActivity);
        // Searches the whole window of PrivateURLActivity for its WebView, then reads the last URL
        // loaded through Robolectric's shadow.
        WebView web = findWeb(d.top().getWindow().getDecorView());
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search in child order; it returns the first WebView found, or null if the tree
     * has none.
     */
    private static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWeb(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void policyPageFollowsTheLanguageAndTheSetting() {
        // Set before toAgreement, so the activities it starts take their strings and policy page
        // from this locale.
        Locale.setDefault(Locale.CHINA);
        Driver zh = toAgreement();
        assertEquals("同意", ((TextView) zh.find("btn_agreement_id")).getText().toString());
        assertEquals("http://127.0.0.1:8089/privacy.html", policyUrl(zh));

        Locale.setDefault(Locale.US);
        Driver en = toAgreement();
        assertEquals("Agree", ((TextView) en.find("btn_agreement_id")).getText().toString());
        assertEquals("http://127.0.0.1:8089/privacyen.html", policyUrl(en));
    }
}
