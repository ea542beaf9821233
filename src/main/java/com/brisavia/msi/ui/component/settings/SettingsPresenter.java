/*
 * Drives the settings screen. On restore it shows the last used email and a version string, and it
 * answers each row click by telling the view what to open. Logout runs in a fixed chain:
 * onLogoutClicked shows a dialog, onLogoutConfirmed calls unregisterDevice, and either callback
 * result then runs logout(). logout() cancels notifications, clears the session and asks
 * checkNetworkState to report back. Both network callbacks close the dialog, and only onConnected
 * also navigates to login.
 */
package com.brisavia.msi.ui.component.settings;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.NetworkStateNotifier;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.StringUtils;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    private final SessionManager userSessionManager;
    private final NetworkStateNotifier logoutUseCase;
    private final InspectionUploader buildInfoUseCase;
    private final LocaleManager textFormatter;

    /**
     * Skips all view calls when the started flag reads false.
     */
    private final NetworkStateNotifier.NetworkCallback logoutListener = new NetworkStateNotifier.NetworkCallback() {
        @Override public void onDisconnected() {
            if (!started.get()) { return; }
            view.dismissLogoutDialog();
        }

        @Override public void onConnected() {
            if (!started.get()) { return; }
            view.dismissLogoutDialog();
            view.navigateToLogin();
        }
    };

    private final InspectionUploader.InspectionStatusCallback buildInfoListener = new InspectionUploader.InspectionStatusCallback() {
        // Success and error take the same path, so a failed unregisterDevice still ends in logout.
        @Override public void onSuccess() {
            logout();
        }

        @Override public void onError(ApiError error) {
            logout();
        }
    };

    public SettingsPresenter(SessionManager userSessionManager,
                             NetworkStateNotifier logoutUseCase,
                             InspectionUploader buildInfoUseCase,
                             LocaleManager textFormatter) {
        this.userSessionManager = userSessionManager;
        this.logoutUseCase = logoutUseCase;
        this.buildInfoUseCase = buildInfoUseCase;
        this.textFormatter = textFormatter;
    }

    /**
     * Notifications are cancelled first, then clearSession runs, then the network check starts;
     * the network check's callback decides whether to leave the screen.
     */
    private void logout() {
        view.cancelNotifications();
        buildInfoUseCase.clearSession();
        logoutUseCase.checkNetworkState(logoutListener);
    }

    @Override public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        final String email = userSessionManager.getLastUsedEmail();
        // When StringUtils.isEmpty reports the email empty, showEmail is skipped and the field
        // keeps its layout text.
        if (!StringUtils.isEmpty(email)) {
            view.showEmail(email);
        }
        // The version text comes from these two literals, which the view formats with its
        // placeholder string.
        view.showBuildVersion("1.4.5", 2352);
    }

    public void onPrivacyPolicyClicked() {
        // The title goes out as a key, while the body is first resolved through
        // resolveLocalizedString.
        view.showPrivacyPolicy("MSI_Settings_Privacy", textFormatter.resolveLocalizedString("MSI_Settings_Privacy_Body"));
    }

    public void onTermsConditionClicked() {
        view.showTermsConditions("MSI_Settings_Terms", textFormatter.resolveLocalizedString("MSI_Settings_Terms_Body"));
    }

    public void onLanguageClicked() {
        view.openLanguageScreen();
    }

    public void onLogoutClicked() {
        view.showLogoutDialog();
    }

    public void onLogoutConfirmed() {
        buildInfoUseCase.unregisterDevice(buildInfoListener);
    }

    public void onLogoutCancelled() {
        // Cancel only closes the dialog and makes no session or network call.
        view.dismissLogoutDialog();
    }
}
