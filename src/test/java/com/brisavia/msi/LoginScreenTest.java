/*
 * Runs the login screen through Robolectric against the backend that the base class provides. Each
 * test sets the onboarding flag in the app's settings file, launches the app and expects the
 * launcher to start LoginActivity, then types into the two fields and taps submit. The result is
 * read from the settings file, from the screens the activity starts, from its error text and
 * dialog, and from what the backend recorded. Where the outcome depends on a backend reply, the
 * test waits for it with waitUntil.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.EMAIL;
import static com.brisavia.msi.Screens.PASSWORD;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The login screen, reached from the start once the onboarding was seen. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends BackendTest {

    private static LoginActivity openLogin() {
        // commit() writes synchronously, so the flag is in place before the launcher reads it;
        // with the flag set, next fails unless the launcher's next screen is LoginActivity.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        return next(launch(backend), LoginActivity.class);
    }

    /**
     * Because tap idles once, any check the login screen makes without a request is visible when
     * this returns; anything that waits on the backend needs waitUntil.
     */
    private static void submit(LoginActivity login, String email, String password) {
        type(login, R.id.edit_Login_EmailPlaceholder, email);
        type(login, R.id.edit_Login_PasswordPlaceholder, password);
        click(login, R.id.btn_Login_SubmitButton);
    }

    private static TextView error(LoginActivity login) {
        return login.findViewById(R.id.txt_Login_AuthenticationError);
    }

    @Test
    public void loggingInStoresTheSessionRegistersTheDeviceAndOpensHome() {
        LoginActivity login = openLogin();
        submit(login, EMAIL, PASSWORD);
        // next waits for Home to be started and sets it up, so the stored values below are read
        // after the login went through.
        next(login, HomeActivity.class);

        assertNotNull(prefs().getString("AUTHORIZATION_TOKEN", null));
        assertNotNull(prefs().getString("REFRESH_TOKEN", null));
        assertEquals("6f1c2b9e-0a4d-4c1e-9a37-1d2f3e4a5b60", prefs().getString("UUID", null));
        assertEquals(EMAIL, prefs().getString("lastUsedEmail", null));
        // Registration may finish after Home opens, so it is waited for; the empty default keeps
        // the condition false until an id is stored.
        waitUntil("the device registration", () -> !prefs().getString("DEVICE_CLIENT_ID", "").isEmpty());
        // Comparing against a one-element list also proves that the backend saw exactly one
        // registration, with the id the app kept.
        assertEquals(List.of(prefs().getString("DEVICE_CLIENT_ID", "")), backend.registeredDevices());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysOnLogin() {
        LoginActivity login = openLogin();
        submit(login, EMAIL, "wrong");
        // The error shows only after the backend's refusal arrives, hence the wait before its text
        // is read.
        waitUntil("the error text", () -> error(login).getVisibility() == View.VISIBLE);
        assertEquals("Login authentication error", error(login).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("AUTHORIZATION_TOKEN", null));
    }

    @Test
    public void anAccountWithoutTheInspectRoleGetsTheDiscontinuationDialogNotHome() {
        LoginActivity login = openLogin();
        submit(login, "viewer@example.com", "viewer123");
        waitUntil("the discontinuation dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The submit button must be usable again after the refusal, so the user can retry.
        assertTrue(login.findViewById(R.id.btn_Login_SubmitButton).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());

        tap(dialog.findViewById(R.id.googlePlayIcon));
        assertEquals("market://details?id=com.example.app", shadowOf(login).getNextStartedActivity().getDataString());
        tap(dialog.findViewById(R.id.closeDialogIcon));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedWithoutARequest() {
        LoginActivity login = openLogin();
        submit(login, "", PASSWORD);
        // No waitUntil is used, so the error must be set within the one idle that follows the tap;
        // each submit overwrites the previous text.
        assertEquals("Login empty email error", error(login).getText().toString());
        submit(login, "inspector", PASSWORD);
        assertEquals("Login malformed email error", error(login).getText().toString());
        submit(login, EMAIL, "");
        assertEquals("Login empty password error", error(login).getText().toString());
        assertEquals(View.VISIBLE, error(login).getVisibility());
        // Ten idles, each a short sleep plus a looper run, give any request that was sent time to
        // open a screen or store a token before the final checks.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("AUTHORIZATION_TOKEN", null));
    }

    @Test
    public void signUpOpensTheTranslatedLinkAndForgotPasswordOpensNothing() {
        LoginActivity login = openLogin();
        click(login, R.id.sign_up_button);
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, signUp.getAction());
        assertEquals("Login signup link", signUp.getDataString());

        click(login, R.id.txt_Login_ForgotPass);
        // getNextStartedActivity consumes the sign-up intent read above, so this null check
        // concerns only the forgot-password click.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
