/*
 * Connects ManageCarLocationViewHolder's four view fields to views in the row layout by id, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class stops binding with an error that names the field.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class ManageCarLocationViewHolder_ViewBinding implements Unbinder {

    private ManageCarLocationViewHolder target;

    public ManageCarLocationViewHolder_ViewBinding(ManageCarLocationViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in that error message.
        target.editLocationButton = Utils.findRequiredViewAsType(source, R.id.btn_CarLocation_ManageLocations_Edit, "field 'editLocationButton'", CustomButton.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rl_manage_list_item, "field 'mainContainer'", RelativeLayout.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.txt_branch_address, "field 'addressTextView'", CustomTextView.class);
        target.branchNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_branch_name, "field 'branchNameTextView'", CustomTextView.class);
    }

    /**
     * Works once: target is nulled first, so a second call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ManageCarLocationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editLocationButton = null;
        target.mainContainer = null;
        target.addressTextView = null;
        target.branchNameTextView = null;
    }
}
