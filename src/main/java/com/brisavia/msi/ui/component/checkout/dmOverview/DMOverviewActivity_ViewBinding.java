/*
 * Finds the activity's views in the inflated layout, stores them in its fields and wires their
 * listeners, and unbind undoes all of this. Every lookup is required, so a missing id or a wrong
 * view type fails in the constructor with an exception that names the field. The five buttons get
 * debounced click listeners that call the activity's onClick, while the terms checkbox gets a
 * plain checked-change listener. The views that carry listeners are also kept in private fields,
 * so unbind can still remove the listeners after the activity's fields are cleared.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ProgressButton;

public class DMOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private DMOverviewActivity target3;

    private View checkBoxTermsConditionView;
    private View btnInstantPriceView;
    private View btnCheckoutAuctionView;
    private View btnCheckoutCustomAuctionTracksView;
    private View btnCheckoutPurchaseView;
    private View btnCheckoutCustomAuctionView;

    public DMOverviewActivity_ViewBinding(DMOverviewActivity target3, View source) {
        // The base binding runs first, so its fields are bound before the ones here.
        super(target3, source);

        this.target3 = target3;

        target3.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target3.listCarDetails = Utils.findRequiredViewAsType(source, R.id.rv_car_details, "field 'listCarDetails'", RecyclerView.class);
        target3.txtCarModel = Utils.findRequiredViewAsType(source, R.id.txt_car_model, "field 'txtCarModel'", CustomTextView.class);
        target3.llCarOverview = Utils.findRequiredViewAsType(source, R.id.ll_car_overview, "field 'llCarOverview'", LinearLayout.class);
        // Found as a plain View first, so one reference can be cast into the field and also kept
        // for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.checkbox_terms_condition, "field 'checkBoxTermsCondition' and method 'onCheckedChanged'");
        target3.checkBoxTermsCondition = Utils.castView(view, R.id.checkbox_terms_condition, "field 'checkBoxTermsCondition'", AppCompatCheckBox.class);
        checkBoxTermsConditionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Not debounced, so every change of checked state reaches the activity.
                target3.onCheckedChanged(buttonView, isChecked);
            }
        });
        target3.pbInstantPrice = Utils.findRequiredViewAsType(source, R.id.pb_waiting_decision_ip, "field 'pbInstantPrice'", ProgressBar.class);
        target3.pbUserDataLoad = Utils.findRequiredViewAsType(source, R.id.pb_user_data_load, "field 'pbUserDataLoad'", ProgressBar.class);
        target3.rlSubmitInstantPrice = Utils.findRequiredViewAsType(source, R.id.rl_submit_instant_price, "field 'rlSubmitInstantPrice'", RelativeLayout.class);
        target3.checkoutButtons = Utils.findRequiredView(source, R.id.ll_car_review_buttons, "field 'checkoutButtons'");
        view = Utils.findRequiredView(source, R.id.btn_CarOverview_GetOffer, "field 'btnInstantPrice' and method 'onClick'");
        target3.btnInstantPrice = Utils.castView(view, R.id.btn_CarOverview_GetOffer, "field 'btnInstantPrice'", CustomButton.class);
        btnInstantPriceView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the
        // main thread, so a quick double tap makes one presenter call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target3.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_CarOverview_GoForAuction, "field 'btnCheckoutAuction' and method 'onClick'");
        target3.btnCheckoutAuction = Utils.castView(view, R.id.btn_CarOverview_GoForAuction, "field 'btnCheckoutAuction'", CustomButton.class);
        btnCheckoutAuctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target3.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkout_custom_auction_tracks, "field 'btnCheckoutCustomAuctionTracks' and method 'onClick'");
        // Stored without a cast because the activity field is a plain View.
        target3.btnCheckoutCustomAuctionTracks = view;
        btnCheckoutCustomAuctionTracksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target3.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkout_purchase, "field 'btnCheckoutPurchase' and method 'onClick'");
        target3.btnCheckoutPurchase = view;
        btnCheckoutPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target3.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkout_custom_auction, "field 'btnCheckoutCustomAuction' and method 'onClick'");
        target3.btnCheckoutCustomAuction = Utils.castView(view, R.id.btn_checkout_custom_auction, "field 'btnCheckoutCustomAuction'", ProgressButton.class);
        btnCheckoutCustomAuctionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target3.onClick(v);
            }
        });

    }

    /**
     * A second call throws IllegalStateException. The target reference is cleared before the
     * fields, so this check works.
     */
    @Override
    public void unbind() {

        DMOverviewActivity target3 = this.target3;

        if (target3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target3 = null;

        target3.coordinatorLayout = null;
        target3.listCarDetails = null;
        target3.txtCarModel = null;
        target3.llCarOverview = null;
        target3.checkBoxTermsCondition = null;
        target3.pbInstantPrice = null;
        target3.pbUserDataLoad = null;
        target3.rlSubmitInstantPrice = null;
        target3.checkoutButtons = null;
        target3.btnInstantPrice = null;
        target3.btnCheckoutAuction = null;
        target3.btnCheckoutCustomAuctionTracks = null;
        target3.btnCheckoutPurchase = null;
        target3.btnCheckoutCustomAuction = null;


        ((CompoundButton) checkBoxTermsConditionView).setOnCheckedChangeListener(null);
        checkBoxTermsConditionView = null;

        // Listeners are removed through the kept View references, because the activity fields were
        // already cleared above.
        btnInstantPriceView.setOnClickListener(null);
        btnInstantPriceView = null;

        btnCheckoutAuctionView.setOnClickListener(null);
        btnCheckoutAuctionView = null;

        btnCheckoutCustomAuctionTracksView.setOnClickListener(null);
        btnCheckoutCustomAuctionTracksView = null;

        btnCheckoutPurchaseView.setOnClickListener(null);
        btnCheckoutPurchaseView = null;

        btnCheckoutCustomAuctionView.setOnClickListener(null);
        btnCheckoutCustomAuctionView = null;


        // The base unbinding runs last, after this class has cleared its fields and listeners.
        super.unbind();
    }
}
