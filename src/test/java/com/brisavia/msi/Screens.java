package com.brisavia.msi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.brisavia.msi.ui.component.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests do as a user: open the app from its launcher activity against the backend
 * stand-in, follow the screens it starts and wait, boundedly, for what it shows.
 */
final class Screens {

    static final String EMAIL = "inspector@example.com";
    static final String PASSWORD = "inspect123";

    private Screens() {
    }

    /** The app's settings file, where it keeps its session and flags. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ConfigurationFile", Context.MODE_PRIVATE);
    }

    /** Starts the launcher activity with the app pointed at the stand-in. */
    static Activity launch(Backend backend) {
        prefs().edit().putString("BaseURL", backend.url()).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the main looper's due work and lets background threads answer. */
    static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles until the condition holds, at most about five seconds. */
    static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("waited for: " + what, condition.getAsBoolean());
    }

    /** The intent of the next activity that the screen starts, waited for; fails when none comes. */
    static Intent nextIntent(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(from.getClass().getSimpleName() + " starts a screen",
                () -> (next[0] = next[0] != null ? next[0] : shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the screen that the given one opens, checks its type and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap, then a frame: ButterKnife's click debouncing takes one more tap only after it. */
    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** The texts that the screen shows, as AppStartTest prints them. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
