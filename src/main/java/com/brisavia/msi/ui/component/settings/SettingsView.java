/*
 * Lists the calls SettingsPresenter makes on its screen. SettingsActivity implements each of them,
 * from showing text to navigation and the logout dialog.
 */
package com.brisavia.msi.ui.component.settings;

import com.brisavia.msi.ui.base.BasePresenter;

public interface SettingsView extends BasePresenter.View2 {
    void showEmail(String email);

    void showBuildVersion(String versionName, int versionCode);

    void showTermsConditions(String title, String bodyName);

    void showPrivacyPolicy(String title, String bodyName);

    void navigateToLogin();

    void showLogoutDialog();

    void openLanguageScreen();

    void cancelNotifications();

    void dismissLogoutDialog();
}
