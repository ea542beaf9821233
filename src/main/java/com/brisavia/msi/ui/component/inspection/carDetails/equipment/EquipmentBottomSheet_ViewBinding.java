/*
 * Links the bottom sheet's list field to the RecyclerView with id list_bottom_sheet and clears it
 * on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class EquipmentBottomSheet_ViewBinding implements Unbinder {
    private EquipmentBottomSheet target;

    @UiThread
    public EquipmentBottomSheet_ViewBinding(EquipmentBottomSheet target, View source) {
        this.target = target;

        // Throws if the layout has no such view or it is not a RecyclerView.
        target.rvEquipmentDetail = Utils.findRequiredViewAsType(source, R.id.list_bottom_sheet, "field 'rvEquipmentDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EquipmentBottomSheet target = this.target;
        // A second unbind throws, since the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEquipmentDetail = null;
    }
}
