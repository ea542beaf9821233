/*
 * Shows the settings screen and turns its clicks into presenter calls, while the presenter calls
 * back through the SettingsView methods to fill in text, open other screens and run the logout
 * flow. Fields arrive by injection in initViews, and initData then hands the presenter to the base
 * class and attaches this activity as its view. Logout goes through a confirmation dialog whose
 * buttons reach the presenter through dialogListener. The presenter later closes that dialog with
 * dismissLogoutDialog, which acts on the dialog that showLogoutDialog stored.
 */
package com.brisavia.msi.ui.component.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.brisavia.msi.ui.component.settings.language.LanguageActivity;

import translation.TranslationStore;

public class SettingsActivity extends BaseActivity implements SettingsView {
    TextView txtEmail;
    TextView txtBuildName;

    TranslationStore translationStore;

    private GeneralDialog logoutDialog;

    SettingsPresenter presenter;

    /**
     * Routes the two dialog buttons back into the presenter: positive confirms logout and negative
     * cancels it. It is kept in a field so that every dialog built by showLogoutDialog gets the
     * same listener.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override public void onPositiveClick() {
            presenter.onLogoutConfirmed();
        }

        @Override public void onNegativeClick() {
            presenter.onLogoutCancelled();
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    /**
     * Sets presenter and translationStore. initData dereferences presenter, so it must run after this.
     */
    @Override protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Assigns the injected presenter to BaseActivity's own presenter field and then attaches this
     * activity to it, so the base class and this subclass share one instance.
     */
    @Override protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle("MSI_Settings");
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing. Each case matches a container that
        // SettingsActivity_ViewBinding wires to this method.
        switch (view.getId()) {
            case R.id.rl_language_container:
                presenter.onLanguageClicked();
                break;

            case R.id.rl_privacy_policy_container:
                presenter.onPrivacyPolicyClicked();
                break;

            case R.id.rl_terms_condition_container:
                presenter.onTermsConditionClicked();
                break;

            case R.id.rl_logout_container:
                presenter.onLogoutClicked();
                break;
        }
    }

    @Override public void showEmail(String email) {
        txtEmail.setText(email);
    }

    @Override public void showBuildVersion(String version, int buildNumber) {
        // Fills the settings_version_placeholder format string with version first and buildNumber
        // second.
        txtBuildName.setText(getString(R.string.settings_version_placeholder, version, buildNumber));
    }

    @Override public void showTermsConditions(String title, String bodyText) {
        DocumentActivity.start(this, title, bodyText, R.layout.activity_document_terms_conditions);
    }

    @Override public void showPrivacyPolicy(String title, String bodyText) {
        DocumentActivity.start(this, title, bodyText, R.layout.activity_document_privacy);
    }

    @Override public void navigateToLogin() {
        final Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK together with NEW_TASK empties the current task before the login screen
        // starts, so back navigation cannot return to settings after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override public ScreenName getScreenName() {
        return ScreenName.SETTINGS;
    }

    @Override public void showLogoutDialog() {
        // Builds a new dialog on every call and overwrites logoutDialog, so dismissLogoutDialog
        // reaches only the most recent one. The null first argument and the three keys are passed
        // to GeneralDialog as given.
        logoutDialog = GeneralDialog.newInstance(null,
                "MSI_Settings_LogoutQuestion",
                "MSI_Settings_LogoutQuestion_Cancel",
                "MSI_Settings_LogoutQuestion_OK");

        logoutDialog.setButtonListener(dialogListener);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        logoutDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }

    @Override public void openLanguageScreen() {
        LanguageActivity.start(this);
    }

    @Override public void cancelNotifications() {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted. The presenter calls this first when
        // logout runs.
        notificationManager.cancelAll();
    }

    @Override public void dismissLogoutDialog() {
        // Needs showLogoutDialog to have stored a dialog first. The presenter calls this on cancel
        // and from both network callbacks.
        logoutDialog.dismiss();
    }
}
