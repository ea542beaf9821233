/*
 * Binds the value row holder's single label field to the txt_label view of its row and releases it
 * on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class EquipmentDetailAdapter$EquipmentViewHolder_ViewBinding implements Unbinder {
    private EquipmentDetailAdapter.EquipmentViewHolder target;

    @UiThread
    public EquipmentDetailAdapter$EquipmentViewHolder_ViewBinding(EquipmentDetailAdapter.EquipmentViewHolder target,
            View source) {
        this.target = target;

        // The lookup throws, naming the field, if the row layout lacks this id or the view is not
        // a CustomTextView.
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        EquipmentDetailAdapter.EquipmentViewHolder target = this.target;
        // Only one unbind is allowed per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLabel = null;
    }
}
