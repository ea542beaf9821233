/*
 * Binds HomeActivity's view fields and the New Inspection click to views in the inflated layout
 * through ButterKnife, and clears them again on unbind. Every lookup is required, so a missing id
 * or a view of the wrong type fails the binding during construction. The activity's view fields
 * are only valid between the constructor and unbind.
 */
package com.brisavia.msi.ui.component.home;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomTabLayout;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;

    private View newInspectionButton;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tlDecisionMakerTabs = Utils.findRequiredViewAsType(source, R.id.tl_decision_maker_tabs_layout, "field 'tlDecisionMakerTabs'", CustomTabLayout.class);
        target.vpListsPager = Utils.findRequiredViewAsType(source, R.id.vp_lists_pager, "field 'vpListsPager'", ViewPager.class);
        target.viewTabsDivider = Utils.findRequiredView(source, R.id.view_tabs_divider, "field 'viewTabsDivider'");
        view = Utils.findRequiredView(source, R.id.btn_Home_NewInspection, "method 'onClick'");
        newInspectionButton = view;
        // The debouncing listener ignores taps repeated before the first is handled, then passes
        // the view to HomeActivity.onClick, which matches it by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.tlDecisionMakerTabs = null;
        target.vpListsPager = null;
        target.viewTabsDivider = null;

        // Removing the listener drops its reference to the activity along with the view.
        newInspectionButton.setOnClickListener(null);
        newInspectionButton = null;

        super.unbind();
    }
}
