/*
 * Launches the app with no onboarding flag stored, so the launcher must start OnBoardingActivity.
 * A drawn swipe across the pager then has to turn it to page one and move the selected dot. The
 * button has to start LoginActivity and store the flag, which may be written after the screen
 * change and is therefore waited for.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding: a swipe turns the page and moves the dot; the button leads on to login. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest extends BackendTest {

    @Test
    public void aSwipeTurnsThePageAndTheButtonSavesTheFlagAndOpensLogin() {
        OnBoardingActivity onboarding = next(launch(backend), OnBoardingActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.vp_onboarding);
        assertEquals(0, pager.getCurrentItem());

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        // The dots are told apart by the drawable resource that each ImageView's drawable was
        // created from.
        assertEquals(R.drawable.nonselecteditem_dot, dot(onboarding, R.id.img_onboarding_pager_indication_icon1));
        assertEquals(R.drawable.selecteditem_dot, dot(onboarding, R.id.img_onboarding_pager_indication_icon2));

        click(onboarding, R.id.btn_Onboarding_Button);
        next(onboarding, LoginActivity.class);
        waitUntil("the onboarding flag", () -> prefs().getBoolean("ONBOARDING_STATUS", false));
    }

    private static int dot(OnBoardingActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger drawn from the right edge to the left across the pager. */
    private static void swipeLeft(ViewPager pager) {
        // All events share the down time; x runs from 90% to 10% of the width in ten 10 ms steps,
        // so for a width of 1000 the moves land at 820, 740 and so on down to 100, and the up
        // comes 110 ms after the down, at 100.
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        float to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
        // The idles let the pager's settle animation finish before the current page is read.
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }
}
