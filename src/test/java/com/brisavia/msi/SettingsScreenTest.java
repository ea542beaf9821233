/*
 * Opens settings the way a user does, from home's toolbar icon after login, and checks three
 * paths: the language choice, the two documents and logout. openSettings ends by checking that the
 * logged-in email is shown. Each test then moves on through next, which takes the activity the
 * current screen started. Because language changes, device registration and logout finish
 * asynchronously, the waits poll the screen texts, the shared backend and the app's shared
 * preferences. logoutDialog finds the confirmation dialog through the fragment tagged with
 * GeneralDialog's simple name.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.EMAIL;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.settings.SettingsActivity;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.brisavia.msi.ui.component.settings.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Settings, reached as a user reaches them: the start, login, home's settings icon. The stand-in
 * answers German texts from src/test/resources/backend/assets/translations_de.json.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends BackendTest {

    private static SettingsActivity openSettings() {
        HomeActivity home = HomeScreenTest.openHome(backend);
        click(home, R.id.ic_toolbar_settings);
        SettingsActivity settings = next(home, SettingsActivity.class);
        // The email shown must be the one used to log in, which also shows that the session is set
        // up.
        assertEquals(EMAIL, ((TextView) settings.findViewById(R.id.txt_email)).getText().toString());
        return settings;
    }

    @Test
    public void choosingALanguageChangesTheTexts() {
        SettingsActivity settings = openSettings();
        // When the assert fails, its message is the full list of texts on screen.
        assertTrue(texts(settings).toString(), texts(settings).contains("Language"));
        click(settings, R.id.rl_language_container);
        LanguageActivity language = next(settings, LanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.languages);
        // Position 1 of the language list is expected to be German; its view holder exists because
        // the list has been laid out.
        RecyclerView.ViewHolder deutsch = list.findViewHolderForAdapterPosition(1);
        assertEquals("Deutsch", ((TextView) deutsch.itemView.findViewById(R.id.txt_view_country)).getText().toString());
        tap(deutsch.itemView);
        // Tapping the row only selects it; Apply commits the choice and closes the language
        // screen.
        click(language, R.id.btn_Search_Apply);

        waitUntil("the language screen closes", language::isFinishing);
        // Settings stays open underneath and redraws its texts in German, so the wait polls its
        // texts rather than a new activity.
        waitUntil("German texts on settings", () -> texts(settings).contains("Sprache"));
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Einstellungen", "Abmelden")));
    }

    @Test
    public void theDocumentsShowTermsAndPrivacyPolicy() {
        SettingsActivity settings = openSettings();
        // Both documents open from the same settings screen, and each next call takes the next
        // activity it started: terms first, then privacy.
        click(settings, R.id.rl_terms_condition_container);
        DocumentActivity terms = next(settings, DocumentActivity.class);
        assertTrue(texts(terms).toString(), texts(terms).containsAll(List.of("Settings terms", "Settings terms body")));

        click(settings, R.id.rl_privacy_policy_container);
        DocumentActivity privacy = next(settings, DocumentActivity.class);
        assertTrue(texts(privacy).toString(), texts(privacy).containsAll(List.of("Settings privacy", "Settings privacy body")));
    }

    @Test
    public void logOutAsksFirstCancelKeepsTheSessionConfirmClearsItAndOpensLogin() {
        SettingsActivity settings = openSettings();
        // Waiting for the device registration first gives the final check meaning: logout has to
        // remove a registration that really exists.
        waitUntil("the device registration", () -> !backend.registeredDevices().isEmpty());

        click(settings, R.id.rl_logout_container);
        waitUntil("the logout question", () -> logoutDialog(settings) != null);
        // The negative button cancels: the session token stays and no screen starts.
        tap(logoutDialog(settings).findViewById(R.id.btn_dialog_negative));
        waitUntil("the dialog closes", () -> logoutDialog(settings) == null);
        assertNotNull(prefs().getString("AUTHORIZATION_TOKEN", null));
        assertNull(shadowOf(settings).getNextStartedActivity());

        click(settings, R.id.rl_logout_container);
        waitUntil("the question again", () -> logoutDialog(settings) != null);
        // The positive button confirms: login opens, the token and UUID are removed, the device
        // client id reads as empty or absent through the default, and the backend holds no
        // registered device.
        tap(logoutDialog(settings).findViewById(R.id.btn_dialog_positive));
        next(settings, LoginActivity.class);
        assertNull(prefs().getString("AUTHORIZATION_TOKEN", null));
        assertNull(prefs().getString("UUID", null));
        assertEquals("", prefs().getString("DEVICE_CLIENT_ID", ""));
        assertTrue(backend.registeredDevices().isEmpty());
        assertNull("the question is gone", logoutDialog(settings));
    }

    /** The logout question while it shows (its window attached, so its buttons take taps), else null. */
    private static Dialog logoutDialog(SettingsActivity settings) {
        // The fragment alone is not enough: while its dialog is missing, dismissed or detached
        // from its window, taps cannot reach its buttons, so each of these cases returns null.
        DialogFragment fragment = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(GeneralDialog.class.getSimpleName());
        return fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing()
                || !fragment.getDialog().getWindow().getDecorView().isAttachedToWindow() ? null : fragment.getDialog();
    }
}
