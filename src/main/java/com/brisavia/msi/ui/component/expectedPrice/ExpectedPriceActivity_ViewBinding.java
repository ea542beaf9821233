/*
 * Binds the price screen's views to ExpectedPriceActivity's fields on top of the base activity
 * binding. Clicks on the submit button go to the activity's onClick through a debounced listener.
 * unbind clears these fields and that listener before letting the base binding clear its own, and
 * a second call throws.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomSignEditText;

public class ExpectedPriceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExpectedPriceActivity target;
    private View submitView;

    public ExpectedPriceActivity_ViewBinding(final ExpectedPriceActivity target, View source) {
        // The base binding runs first, so its fields are set before this class looks up its own.
        super(target, source);
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rlExpectedPrice = Utils.findRequiredViewAsType(source, R.id.rl_expected_price, "field 'rlExpectedPrice'", RelativeLayout.class);
        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", CustomSignEditText.class);

        View view = Utils.findRequiredView(source, R.id.btn_Pricing_Submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_Pricing_Submit, "field 'btnSubmit'", CustomButton.class);
        // Kept so that unbind can remove the click listener after the field itself has been
        // cleared.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Each required lookup throws if the id is missing or has a different view type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_car_confirmation_submit, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ExpectedPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.coordinatorLayout = null;
        target.rlExpectedPrice = null;
        target.editPrice = null;
        target.btnSubmit = null;
        target.progressBar = null;

        submitView.setOnClickListener(null);
        submitView = null;

        // Runs last, after this class's fields and listener have been cleared.
        super.unbind();
    }
}
