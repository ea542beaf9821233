/*
 * Binds a PlacesAutocompleteViewHolder's two text fields to the text1 and text2 views of a row
 * layout, and clears them again on unbind.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaceAutocompleteAdapter$PlacesAutocompleteViewHolder_ViewBinding
    implements Unbinder {

    private PlaceAutocompleteAdapter.PlacesAutocompleteViewHolder target;

    public PlaceAutocompleteAdapter$PlacesAutocompleteViewHolder_ViewBinding(PlaceAutocompleteAdapter.PlacesAutocompleteViewHolder target,
                                                                             View source) {
        this.target = target;

        // Both views are required, so a layout missing either id fails here with the field name in
        // the error message.
        target.tvPrimaryAddress = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvPrimaryAddress'", TextView.class);
        target.tvSecondaryAddress = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'tvSecondaryAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceAutocompleteAdapter.PlacesAutocompleteViewHolder target = this.target;
        // A second unbind fails. The target is detached before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrimaryAddress = null;
        target.tvSecondaryAddress = null;
    }
}
