/*
 * Activity that shows a session-expired dialog with only a positive button. Confirming dismisses
 * the dialog, opens LoginActivity and finishes this activity; the negative callback does nothing.
 * Each call to showSessionExpiredDialog creates a new dialog and stores it where the listener can
 * dismiss it.
 */
package com.brisavia.msi.ui.base;

import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.login.LoginActivity;

public abstract class SessionExpiredActivity extends InternetAwareActivity implements SessionExpiredView {

    private GeneralDialog sessionDialog;

    GeneralDialog.OnNegativeListener sessionDialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {

            // Reads the field, so it dismisses the dialog created by the most recent
            // showSessionExpiredDialog call.
            sessionDialog.dismiss();
            LoginActivity.start(SessionExpiredActivity.this);
            finish();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    @Override
    public void showSessionExpiredDialog() {
        // A new dialog is created on each call and replaces the stored reference.
        sessionDialog = GeneralDialog.newInstanceWithoutNegative("MSI_Global_SessionExpire_Title", "MSI_Global_SessionExpire", "MSI_Global_SessionExpire_OK");
        sessionDialog.setButtonListener(sessionDialogListener);
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        sessionDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }
}
