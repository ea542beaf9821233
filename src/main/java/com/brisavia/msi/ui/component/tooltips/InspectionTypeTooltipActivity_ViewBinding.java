/*
 * Binds the tooltip activity's views after the base binding has run. It sets the required
 * RecyclerView field and routes "got it" taps to onBtnGotItClick. unbind reverses this exactly
 * once.
 */
package com.brisavia.msi.ui.component.tooltips;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class InspectionTypeTooltipActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InspectionTypeTooltipActivity target;

    private View gotItButton;

    public InspectionTypeTooltipActivity_ViewBinding(final InspectionTypeTooltipActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing view id throws here with the quoted field name in the message.
        target.rvInspectionTypes = Utils.findRequiredViewAsType(source, R.id.rv_inspection_types, "field 'rvInspectionTypes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_got_it, "method 'onBtnGotItClick'");
        gotItButton = view;
        // The debouncing listener drops a tap that follows another one too closely, so dismiss is
        // not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnGotItClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionTypeTooltipActivity target = this.target;
        // Unbinding a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInspectionTypes = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        gotItButton.setOnClickListener(null);
        gotItButton = null;

        super.unbind();
    }
}
