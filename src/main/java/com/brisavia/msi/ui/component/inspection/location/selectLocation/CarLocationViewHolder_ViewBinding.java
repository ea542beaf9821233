/*
 * Looks up the four row views of CarLocationViewHolder by resource id and writes them into its
 * package-visible fields. ButterKnife's required-view lookup fails at once if a view is missing or
 * has the wrong type, and the string passed with each lookup names the field in that error. unbind
 * clears the same fields and may run only once per binding.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class CarLocationViewHolder_ViewBinding implements Unbinder {
    private CarLocationViewHolder target;

    public CarLocationViewHolder_ViewBinding(CarLocationViewHolder target, View source) {
        this.target = target;

        target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_branch_name,
                "field 'locationNameTextView'", CustomTextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.txt_branch_address,
                "field 'addressTextView'", CustomTextView.class);
        target.locationRadioButton = Utils.findRequiredViewAsType(source, R.id.rbtn_content,
                "field 'locationRadioButton'", RadioButton.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.rl_item_list, "field 'mainContainer'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarLocationViewHolder target = this.target;
        // target is set to null on the first call, so a second unbind throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationNameTextView = null;
        target.addressTextView = null;
        target.locationRadioButton = null;
        target.mainContainer = null;
    }
}
