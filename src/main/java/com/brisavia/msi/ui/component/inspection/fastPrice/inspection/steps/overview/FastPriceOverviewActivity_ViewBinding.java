/*
 * Connects a FastPriceOverviewActivity to its inflated layout. The constructor finds each required
 * view in source by id, casts it to the field's type and stores it on the activity. It also routes
 * clicks on the submit and next buttons to the activity's onClick. unbind() undoes this by nulling
 * the fields and detaching both listeners, then lets the base binding clear its own part.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class FastPriceOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private FastPriceOverviewActivity activity;

    /**
     * Kept so unbind can detach the click listeners after the activity fields are cleared.
     */
    private View submitButtonView;
    private View nextButtonView;

    public FastPriceOverviewActivity_ViewBinding(final FastPriceOverviewActivity target, View source) {
        super(target, source);

        activity = target;

        // Each required lookup throws, naming the field, if the layout lacks the id or the view
        // has another type, so layout ids and field types must stay in step.
        target.txtCarTitle = Utils.findRequiredViewAsType(source, R.id.txt_car_title, "field 'txtCarTitle'", CustomTextView.class);
        target.listCarDetails = Utils.findRequiredViewAsType(source, R.id.rv_car_details, "field 'listCarDetails'", RecyclerView.class);
        target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_error_message, "field 'txtErrorMessage'", CustomTextView.class);

        View submitView = Utils.findRequiredView(source, R.id.btn_FastPrice_Overview_Submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(submitView, R.id.btn_FastPrice_Overview_Submit, "field 'btnSubmit'", CustomButton.class);
        submitButtonView = submitView;
        // The debouncing listener drops a further click that arrives before the first one is
        // handled, which keeps a double tap from submitting twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.svMarketPrice = Utils.findRequiredViewAsType(source, R.id.sv_market_price, "field 'svMarketPrice'", ScrollView.class);
        target.txtMarketPriceScreenName = Utils.findRequiredViewAsType(source, R.id.txt_market_price_screen_name, "field 'txtMarketPriceScreenName'", CustomTextView.class);
        target.txtMarketPriceIP = Utils.findRequiredViewAsType(source, R.id.txt_market_price_IP, "field 'txtMarketPriceIP'", CustomTextView.class);
        target.txtFastPriceLabel = Utils.findRequiredViewAsType(source, R.id.txt_FastPrice_PopUp_Body, "field 'txtFastPriceLabel'", CustomTextView.class);

        View nextView = Utils.findRequiredView(source, R.id.btn_NewZRT_A1MarketPrice_NextButton, "field 'btnMarketPriceNext' and method 'onClick'");
        target.btnMarketPriceNext = Utils.castView(nextView, R.id.btn_NewZRT_A1MarketPrice_NextButton, "field 'btnMarketPriceNext'",
                CustomButton.class);
        nextButtonView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_car_confirmation_submit, "field 'progressBar'", ProgressBar.class);
    }

    @Override public void unbind() {
        FastPriceOverviewActivity target = activity;
        // Clearing activity first means a second unbind fails here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.txtCarTitle = null;
        target.listCarDetails = null;
        target.txtErrorMessage = null;
        target.btnSubmit = null;
        target.svMarketPrice = null;
        target.txtMarketPriceScreenName = null;
        target.txtMarketPriceIP = null;
        target.txtFastPriceLabel = null;
        target.btnMarketPriceNext = null;
        target.progressBar = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
