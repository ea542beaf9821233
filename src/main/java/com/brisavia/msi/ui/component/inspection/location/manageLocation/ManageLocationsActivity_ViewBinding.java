/*
 * Binds ManageLocationsActivity's list and its empty-state view by id, on top of the base activity
 * bindings, and routes the add button's clicks to the activity's onClick through a debouncing
 * listener. unbind undoes both and then the base bindings.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class ManageLocationsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ManageLocationsActivity target;
    private View listenerView;

    public ManageLocationsActivity_ViewBinding(final ManageLocationsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
        target.emptyStateView = Utils.findRequiredView(source, R.id.view_location_empty_layout_container, "field 'emptyStateView'");

        // Kept in a field so that unbind can remove the click listener set here.
        listenerView = Utils.findRequiredView(source, R.id.btn_Add_CarLocation_ManageLocations, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
        listenerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View interfaceReturnParameter) {
                target.onClick(interfaceReturnParameter);
            }
        });
    }

    @Override
    public void unbind() {
        ManageLocationsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws instead of clearing twice; super.unbind runs
        // last, after this class's own fields are cleared.
        this.target = null;

        target.rvLocations = null;
        target.emptyStateView = null;

        listenerView.setOnClickListener(null);
        listenerView = null;

        super.unbind();
    }
}
