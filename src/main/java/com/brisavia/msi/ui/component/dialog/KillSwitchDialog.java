/*
 * Shows a non-cancelable, title-less dialog whose body text is a translation key taken from the
 * arguments and whose accept button runs a listener supplied by the caller. newInstance stores the
 * key. onCreateView binds the views, puts the listener on the button and then fills the body,
 * throwing if the key is absent. The listener must be set before the view is created for it to
 * reach the button.
 */
package com.brisavia.msi.ui.component.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

/**
 * Dialog that is shown if the kill switch is activated.
 *
 */

public class KillSwitchDialog extends DialogFragment {

    private static final String KEY_MESSAGE = "KEY_MESSAGE";

    CustomButton btnAccept;
    CustomTextView tvDialogBody;

    private Unbinder unbinder;
    /**
     * Held only until onCreateView passes it to the accept button.
     */
    private View.OnClickListener clickListener;

    private void setBodyFromArguments() {
        Bundle args = getArguments();
        // containsKey is true even when newInstance was given a null message, so only a bundle
        // built some other way reaches the exception.
        if (args != null && args.containsKey(KEY_MESSAGE)) {
            tvDialogBody.setTranslationKey(args.getString(KEY_MESSAGE));
        } else {
            throw new IllegalStateException("Message key should be provided with arguments");
        }
    }


    public static KillSwitchDialog newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE, message);
        KillSwitchDialog dialog = new KillSwitchDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onClick() {
        // Dismisses only when a listener was set, and never calls that listener itself.
        if (clickListener != null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_kill_switch, container);
        // The dialog cannot be cancelled by the user, so only a dismiss call closes it.
        setCancelable(false);
        unbinder = ButterKnife.bind(this, view);
        // This runs after binding, so it replaces the click listener the binding put on the same
        // button, even when clickListener is null.
        btnAccept.setOnClickListener(clickListener);
        setBodyFromArguments();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
