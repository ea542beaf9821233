/*
 * Shows a title-less dialog fragment with an optional title, a message and one or two buttons, all
 * passed as translation keys in the argument bundle. newInstance stores the keys and a default
 * listener that dismisses the dialog. onCreateView reads the keys back after the view binding
 * fills the view fields. It hides the title when that key is empty and collapses the negative
 * button when no label is given. Clicks on either button reach onClick and go to the one shared
 * listener, and the retained instance decides in onDestroyView whether to keep or release its
 * bindings.
 */
package com.brisavia.msi.ui.component.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.StringUtils;

/**
 * Dialog which displays a message with one or 2 buttons to dismiss it.
 *
 */
public class GeneralDialog extends DialogFragment {

    /**
     * Set by the view binding when onCreateView binds the layout, and reset to null on unbind, so
     * they are null whenever no view exists.
     */
    CustomTextView title;
    CustomTextView message;
    CustomButton positiveButton;
    CustomButton negativeButton;

    /**
     * Returned by ButterKnife.bind in onCreateView; it stays null if the view was never created,
     * which onDestroyView checks.
     */
    private Unbinder unbinder;
    private OnPositiveListener buttonListener;

    public static GeneralDialog newInstanceWithoutNegative(String title, String message, String btnPositive) {
        return newInstance(title, message, null, btnPositive);
    }

    public static GeneralDialog newInstance(String title, String message, String btnNegative, String btnPositive) {
        GeneralDialog dialog = new GeneralDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("negativeBtn", btnNegative);
        args.putString("positiveBtn", btnPositive);
        dialog.setArguments(args);
        // By default a positive click dismisses the dialog; a later setButtonListener call
        // replaces this.
        dialog.setButtonListener(dialog::dismiss);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here because a window feature has to be set before the dialog's content view
        // is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_positive:
                buttonListener.onPositiveClick();
                break;
            // The listener is cast here, so a dialog that shows a negative button must be given an
            // OnNegativeListener through setButtonListener.
            case R.id.btn_dialog_negative:
                ((OnNegativeListener) buttonListener).onNegativeClick();
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fragment is retained across configuration changes;
        // onDestroyView tests this flag.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        final Bundle args = getArguments();
        final String title = args.getString("title");
        final String message = args.getString("message");
        final String positiveBtn = args.getString("positiveBtn");
        final String negativeBtn = args.getString("negativeBtn");

        View v = inflater.inflate(R.layout.dialog_general, container);
        unbinder = ButterKnife.bind(this, v);

        // A null or empty title hides the title view; every non-empty string here is used as a
        // translation key, not as display text.
        if (StringUtils.isEmpty(title)) {
            this.title.setVisibility(View.GONE);
        } else {
            this.title.setTranslationKey(title);
        }

        if (!StringUtils.isEmpty(message)) {
            this.message.setTranslationKey(message);
        }

        if (!StringUtils.isEmpty(positiveBtn)) {
            positiveButton.setTranslationKey(positiveBtn);
        }

        if (!StringUtils.isEmpty(negativeBtn)) {
            negativeButton.setTranslationKey(negativeBtn);
        } else {
            //hide neg button by changing its weight
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
            // With weight 0 the negative button takes no share of the row's spare space; the cast
            // requires its parent to be a LinearLayout.
            layoutParams.weight = 0;
            negativeButton.setLayoutParams(layoutParams);
        }

        // transparent dialog background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside taps no longer cancel the dialog; cancelling with the back key is not changed
        // here.
        dialog.setCanceledOnTouchOutside(false);
        return v;
    }


    @Override
    public void onDestroyView() {
        // While the instance is retained and getDialog() returns non-null, its dismiss message is
        // cleared and the bindings are kept. unbind runs only on the other path.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        } else if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }


    public void show(FragmentManager manager) {
        // Uses a fixed tag, so every dialog shown this way is added under the tag GeneralDialog.
        show(manager, "GeneralDialog");
    }

    public void setButtonListener(OnPositiveListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Extends the positive interface so that one object can answer both buttons through the single
     * buttonListener field.
     */
    public interface OnNegativeListener extends OnPositiveListener {
        void onNegativeClick();
    }

    public interface OnPositiveListener {
        void onPositiveClick();
    }
}
