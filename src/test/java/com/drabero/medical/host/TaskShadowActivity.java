package com.drabero.medical.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part: Robolectric's finishAffinity finishes only the activity itself; on a phone it finishes the
 * activities below it in the task too. This shadow (robolectric.properties) notes the call, and the Driver closes
 * the task as Android would.
 */
@Implements(Activity.class)
public class TaskShadowActivity extends ShadowActivity {
    static volatile boolean affinityFinished;

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        affinityFinished = true;
    }
}
