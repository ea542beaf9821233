/*
 * Inflates each file in the module's layout resource folder into a throwaway FrameLayout of an
 * activity styled with AppTheme. Every RuntimeException is collected with its layout's name, and
 * the test asserts that none failed.
 */
package com.brisavia.msi;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of src/main/res/layout inflates in an activity with the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the folder is found only when that
        // directory's parent holds src/main/res/layout.
        File[] files = new File("../src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // A file whose name matches no R.layout field throws NoSuchFieldException; it is not
            // caught below and fails the test at once.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                // Each failing layout is recorded and the loop goes on, so one run lists every
                // failure.
                failures.add(name + ": " + e);
            }
        }
        assertTrue(files.length + " layouts, failed: " + failures, failures.isEmpty());
    }
}
