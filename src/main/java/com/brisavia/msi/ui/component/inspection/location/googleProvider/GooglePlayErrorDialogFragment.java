/*
 * Shows the Google Play services error dialog for an error code and a request code, and tells an
 * optional listener when it is dismissed. newInstance stores both codes in the fragment arguments,
 * and onCreateDialog reads them back to build the dialog.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.brisavia.msi.util.StringUtils;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayErrorDialogFragment extends DialogFragment {

    private DismissListener listener;

    /**
     * The codes go into the arguments bundle rather than into fields, so they are still there when
     * the system recreates the fragment and calls onCreateDialog again.
     */
    public static GooglePlayErrorDialogFragment newInstance(int errorCode, int requestCode) {

        GooglePlayErrorDialogFragment fragment = new GooglePlayErrorDialogFragment();

        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putInt("requestCode", requestCode);
        fragment.setArguments(args);

        return fragment;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    // Return a Google Play services error dialog for the stored error and request codes
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        int errorCode = args.getInt("errorCode");
        int requestCode = args.getInt("requestCode");
        return GoogleApiAvailability.getInstance()
                .getErrorDialog(getActivity(), errorCode, requestCode);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one, only the superclass handles the dismissal.
        if (!StringUtils.isNull(listener)) {
            listener.onDismissed();
        }
    }

    public interface DismissListener {

        void onDismissed();
    }
}
