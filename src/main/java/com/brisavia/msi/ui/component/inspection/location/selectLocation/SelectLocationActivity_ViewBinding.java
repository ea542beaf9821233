/*
 * Connects SelectLocationActivity to its layout. After the base class binds its own views, each
 * required view is looked up by id and written into the activity's package-visible fields. The
 * submit, manage and new-location buttons each get a debouncing click listener that forwards to
 * the activity's onClick. Those three button views are also kept in this object so unbind can
 * detach their listeners. unbind clears every field it assigned, removes the listeners and then
 * lets the base class unbind; a second call throws.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ErrorMessageView;

public class SelectLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectLocationActivity target;

    private View btnSubmitListener;
    private View manageLocationsListener;
    private View newLocationListener;

    public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
        // The base binding runs first, so the base class's views are in place before this screen's
        // views are assigned.
        super(target, source);

        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_MobileFlow_Inspection_Title,
                                        "field 'titleTextView'",
                                        CustomTextView.class);
        target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                                              "field 'locationRecyclerView'",
                                              RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pr_loading,
                                     "field 'progressBar'",
                                     ContentLoadingProgressBar.class);
        // One local is reused for each button so the same reference can go both into the activity
        // field and into this object's listener field.
        View view;
        view = Utils.findRequiredView(
                source, R.id.btn_MobileFlow_Inspection_Next, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = view;
        // Kept here so unbind can remove the listener after the activity's btnSubmit field has
        // been set to null.
        this.btnSubmitListener = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick
        // double tap on submit reaches onClick once rather than starting two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain required-view lookups with no cast, since these fields are typed as View; a
        // missing id fails with a message naming the field.
        target.viewLocationEmptyLayoutContainer = Utils.findRequiredView(source,
                                                               R.id.view_location_empty_layout_container,
                                                               "field 'viewLocationEmptyLayoutContainer'");
        target.viewLocationContentContainer = Utils.findRequiredView(source,
                                                           R.id.view_location_content_container,
                                                           "field 'viewLocationContentContainer'");
        view = Utils.findRequiredView(
                source, R.id.btn_CarLocation_ManageLocations_button,
                "field 'manageLocationsButton' and method 'onClick'");
        // The view found just above is cast to CustomButton. A different view type fails with a
        // message naming manageLocationsButton.
        target.manageLocationsButton = Utils.castView(view,
                                                    R.id.btn_CarLocation_ManageLocations_button,
                                                    "field 'manageLocationsButton'",
                                                    CustomButton.class);
        this.manageLocationsListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.pbInspection = Utils.findRequiredView(source, R.id.pb_inspection, "field 'pbInspection'");
        target.errorMessageView = Utils.findRequiredViewAsType(source,
                                                             R.id.error_message,
                                                             "field 'errorMessageView'",
                                                             ErrorMessageView.class);
        // The new-location button has no field in the activity; only the reference kept in this
        // object lets unbind reach it.
        view = Utils.findRequiredView(source, R.id.btn_CarLocation_NewLocation_Button, "method 'onClick'");
        this.newLocationListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectLocationActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.locationRecyclerView = null;
        target.progressBar = null;
        target.btnSubmit = null;
        target.viewLocationEmptyLayoutContainer = null;
        target.viewLocationContentContainer = null;
        target.manageLocationsButton = null;
        target.tvSubmit = null;
        target.pbInspection = null;
        target.errorMessageView = null;

        // Listeners are removed through the references kept in this object, because the activity's
        // fields are already null here and the new-location button never had one.
        btnSubmitListener.setOnClickListener(null);
        btnSubmitListener = null;
        manageLocationsListener.setOnClickListener(null);
        manageLocationsListener = null;
        newLocationListener.setOnClickListener(null);
        newLocationListener = null;

        // The base class unbinds last, after this screen's fields and listeners are released.
        super.unbind();
    }
}
