/*
 * Lists the source files in the databinding folder, loads the class of each by its file name, and
 * calls its static inflate(LayoutInflater) by reflection on an inflater themed with the app theme.
 * A throw or a null binding fails the test.
 */
package com.drabero.medical;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** Every layout that a binding class names inflates through that binding, so no screen fails for want of a view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_HearingAidAndroid));
        File dir = new File("src/main/java/com/drabero/medical/databinding");
        int n = 0;
        for (String f : dir.list()) {
            Class<?> c = Class.forName("com.drabero.medical.databinding." + f.replace(".java", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class);
            assertNotNull(f, inflate.invoke(null, inflater));
            n++;
        }
        // Pins the count at 48, so adding or removing a binding also fails here until this number
        // is changed.
        org.junit.Assert.assertEquals(48, n);
    }
}
