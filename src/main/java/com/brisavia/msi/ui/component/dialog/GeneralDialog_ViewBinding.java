/*
 * Wires GeneralDialog's layout to its fields and its click handling. The constructor looks up the
 * title, the message and both buttons, stores them on the dialog and routes clicks on either
 * button to its onClick. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.brisavia.msi.ui.component.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class GeneralDialog_ViewBinding implements Unbinder {
    private GeneralDialog target;
    private View positiveView;
    private View negativeView;

    /**
     * Each lookup throws if the id is missing from the layout or has another view type; the quoted
     * text names the field in that error.
     */
    public GeneralDialog_ViewBinding(final GeneralDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.txt_dialog_title, "field 'title'", CustomTextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.txt_dialog_message, "field 'message'", CustomTextView.class);
        positiveView = Utils.findRequiredView(source, R.id.btn_dialog_positive, "field 'positiveButton' and method 'onClick'");
        target.positiveButton = Utils.castView(positiveView, R.id.btn_dialog_positive, "field 'positiveButton'", CustomButton.class);
        // The debouncing listener lets repeated taps in quick succession reach onClick only once.
        positiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        negativeView = Utils.findRequiredView(source, R.id.btn_dialog_negative, "field 'negativeButton' and method 'onClick'");
        target.negativeButton = Utils.castView(negativeView, R.id.btn_dialog_negative, "field 'negativeButton'", CustomButton.class);
        negativeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GeneralDialog target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.message = null;
        target.positiveButton = null;
        target.negativeButton = null;

        // Removing the listeners means the views no longer hold references back to the dialog.
        positiveView.setOnClickListener(null);
        positiveView = null;
        negativeView.setOnClickListener(null);
        negativeView = null;
    }
}
