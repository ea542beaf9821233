/*
 * Links the equipment fragment's four view fields, the root coordinator, the list, the progress
 * bar and the empty-case label, to views in its layout and clears them again on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class EquipmentFragment_ViewBinding implements Unbinder {
    private EquipmentFragment target;

    @UiThread
    public EquipmentFragment_ViewBinding(EquipmentFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all four.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.listCarEquipment = Utils.findRequiredViewAsType(source, R.id.rv_car_equipment, "field 'listCarEquipment'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.pb_equipment, "field 'progress'", ProgressBar.class);
        target.txtEmptyCase = Utils.findRequiredViewAsType(source, R.id.txt_Equipment_EmptyCase, "field 'txtEmptyCase'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        EquipmentFragment target = this.target;
        // Repeated unbind throws; after the check the fields are nulled so the fragment drops its
        // references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.listCarEquipment = null;
        target.progress = null;
        target.txtEmptyCase = null;
    }
}
