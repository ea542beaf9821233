/*
 * Connects the four view fields of an equipment row holder to the views in its row layout, and
 * clears them again on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class EquipmentAdapter$EquipmentViewHolder_ViewBinding implements Unbinder {
    private EquipmentAdapter.EquipmentViewHolder target;

    @UiThread
    public EquipmentAdapter$EquipmentViewHolder_ViewBinding(EquipmentAdapter.EquipmentViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id in the row and casts it to the field's type; the quoted
        // field name goes into the exception message if the view is missing or has another type.
        target.txtEquipmentName = Utils.findRequiredViewAsType(source, R.id.txt_equipment_name, "field 'txtEquipmentName'", CustomTextView.class);
        target.switchEquipment = Utils.findRequiredViewAsType(source, R.id.switch_equipment, "field 'switchEquipment'", SwitchCompat.class);
        target.equipmentDetailsHeader = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'equipmentDetailsHeader'", CustomTextView.class);
        target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.ll_equipment_spinner_container, "field 'spinnerContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EquipmentAdapter.EquipmentViewHolder target = this.target;
        // Only the first unbind succeeds, because the target reference is dropped before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEquipmentName = null;
        target.switchEquipment = null;
        target.equipmentDetailsHeader = null;
        target.spinnerContainer = null;
    }
}
