/*
 * Replacement for MPAndroidChart's Description, written from this app's calls: only the enabled
 * flag. The app gives no description text, so nothing is drawn for it.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
