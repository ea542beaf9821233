/*
 * Binds KillSwitchDialog's accept button and body text to its fields and routes button clicks to
 * onClick through a debounced listener. unbind clears both fields and the listener, and throws if
 * it is called twice.
 */
package com.brisavia.msi.ui.component.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class KillSwitchDialog_ViewBinding implements Unbinder {
    private KillSwitchDialog target;

    private View acceptView;

    public KillSwitchDialog_ViewBinding(final KillSwitchDialog target, View source) {
        this.target = target;

        // The lookup throws if the id is absent; the view is kept in acceptView so that unbind can
        // detach its listener.
        View view = Utils.findRequiredView(source, R.id.btn_killSwitch, "field 'btnAccept' and method 'onClick'");
        target.btnAccept = Utils.castView(view, R.id.btn_killSwitch, "field 'btnAccept'", CustomButton.class);
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.tvDialogBody = Utils.findRequiredViewAsType(source, R.id.tv_dialog_body, "field 'tvDialogBody'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        KillSwitchDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnAccept = null;
        target.tvDialogBody = null;

        // Clears whatever listener the button holds at this point, including one the dialog set
        // over the binding's own listener.
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}
