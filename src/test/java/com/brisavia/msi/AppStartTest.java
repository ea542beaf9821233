package com.brisavia.msi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;
import com.brisavia.msi.ui.component.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the app opens as a phone would open it, with Robolectric as the host. The backend
 * stand-in runs on this machine and the app's base-URL settings point at it; the launcher activity
 * starts under MsiApplication, each activity that the app starts on its own follows, each screen
 * shown is printed (activity and visible texts) and the last one is saved as
 * app/target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends BackendTest {

    /**
     * Starts the launcher activity and follows the screens the app opens by itself; returns the
     * last one, the screen that waits for the user.
     */
    static Activity openApp(Backend backend) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ConfigurationFile", Context.MODE_PRIVATE).edit()
                .putString("BaseURL", backend.url()).commit();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            Intent next = nextStarted(activity);
            printScreen(activity);
            if (next == null) {
                return activity;
            }
            activity = open(next);
        }
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Idles the main looper until the activity starts another one; null after about 3 s. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void printScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + " " + texts);
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theFirstRunOpensTheOnboarding() throws Exception {
        Activity screen = openApp(backend);
        savePng(screen, new File("target/start/last-screen.png"));
        assertEquals(OnBoardingActivity.class, screen.getClass());
    }
}
