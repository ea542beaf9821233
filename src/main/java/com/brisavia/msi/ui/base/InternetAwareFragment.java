/*
 * Fragment counterpart of InternetAwareActivity. It opens NoInternetActivity from the host
 * activity with request code 4. It notifies a ConnectionChangeListener presenter when a RESULT_OK
 * result with that code arrives here.
 */
package com.brisavia.msi.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.ui.component.noInternet.NoInternetActivity;

public abstract class InternetAwareFragment extends BaseFragment implements NoInternetView {

    @Override
    public void showNoInternet() {
        NoInternetActivity.start(getActivity(), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 with RESULT_OK triggers the callback; super runs in every case.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (presenter instanceof ConnectionChangeListener) {
                ((ConnectionChangeListener) presenter).onConnectionChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
