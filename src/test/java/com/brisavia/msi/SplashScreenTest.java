/*
 * Launches the app's start screen against the shared backend and follows where it routes. The
 * first test checks the three routes in turn, onboarding, login and home, changing only the stored
 * state between launches. The second raises the backend's minimum client value to bring up the
 * kill-switch dialog, and restores it afterwards.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.EMAIL;
import static com.brisavia.msi.Screens.PASSWORD;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.brisavia.msi.ui.component.dialog.KillSwitchDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen: config and texts, then onboarding, login or home; the kill switch. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest extends BackendTest {

    @Test
    public void theStartOpensOnboardingFirstThenLoginThenHomeOnceLoggedIn() {
        OnBoardingActivity onboarding = next(launch(backend), OnBoardingActivity.class);
        // The launch stores the config in preferences; MinClient is expected at 2000, the same
        // value the kill-switch test restores.
        assertEquals("the config is stored", 2000, prefs().getInt("MinClient", 0));
        assertTrue(texts(onboarding).toString(), texts(onboarding).contains("Inspect cars step by step"));

        // commit writes synchronously, unlike apply, so the next launch already sees onboarding as
        // done and routes to login.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        LoginActivity login = next(launch(backend), LoginActivity.class);
        type(login, R.id.edit_Login_EmailPlaceholder, EMAIL);
        type(login, R.id.edit_Login_PasswordPlaceholder, PASSWORD);
        click(login, R.id.btn_Login_SubmitButton);
        next(login, HomeActivity.class);

        // The session from that login is still stored, so a third launch goes straight to home.
        next(launch(backend), HomeActivity.class);
    }

    @Test
    public void aConfigAboveTheAppsVersionShowsTheKillSwitchWhoseAcceptClosesTheApp() {
        // A minimum client value of 2353 makes the start screen show the kill switch instead of
        // routing on.
        backend.setConfig("minClientAndroid", 2353);
        try {
            FragmentActivity splash = (FragmentActivity) launch(backend);
            // A one-element array lets the wait's lambda hand out the found fragment; the wait
            // needs the dialog to be both created and showing.
            DialogFragment[] dialog = new DialogFragment[1];
            waitUntil("the kill switch", () -> (dialog[0] = (DialogFragment) splash.getSupportFragmentManager()
                    .findFragmentByTag(KillSwitchDialog.class.getSimpleName())) != null
                    && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
            TextView body = dialog[0].getDialog().findViewById(R.id.tv_dialog_body);
            assertEquals("Kill switch body", body.getText().toString());
            tap(dialog[0].getDialog().findViewById(R.id.btn_killSwitch));
            // Accepting finishes the start screen.
            assertTrue(splash.isFinishing());
        } finally {
            // Restored in finally, so a failing assertion above cannot leave the raised value for
            // later tests that share the backend.
            backend.setConfig("minClientAndroid", 2000);
        }
    }
}
