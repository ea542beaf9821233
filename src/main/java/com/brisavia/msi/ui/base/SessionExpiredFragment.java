/*
 * Fragment counterpart of SessionExpiredActivity. On confirm it dismisses the dialog, starts
 * LoginActivity from the fragment's context and calls the View2 finish() the subclass implements.
 */
package com.brisavia.msi.ui.base;

import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.login.LoginActivity;

public abstract class SessionExpiredFragment extends InternetAwareFragment implements SessionExpiredView {

    private GeneralDialog sessionDialog;
    private final GeneralDialog.OnNegativeListener sessionDialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            sessionDialog.dismiss();
            LoginActivity.start(getContext());
            // Calls the fragment's own finish() from the view contract, not Activity.finish().
            finish();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    @Override
    public void showSessionExpiredDialog() {
        sessionDialog = GeneralDialog.newInstanceWithoutNegative("MSI_Global_SessionExpire_Title", "MSI_Global_SessionExpire", "MSI_Global_SessionExpire_OK");
        sessionDialog.setButtonListener(sessionDialogListener);

        // Shown through the host activity's fragment manager, so the fragment must be attached
        // when this is called.
        android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        sessionDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }
}
