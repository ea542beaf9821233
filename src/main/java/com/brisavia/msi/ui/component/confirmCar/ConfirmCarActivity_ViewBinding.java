/*
 * Binds ConfirmCarActivity's view fields to views in the inflated layout by id, using ButterKnife
 * utilities, and wires the two buttons to the activity's onClick; unbind undoes all of it. Every
 * lookup is a required one, so a missing id or a view of the wrong type fails while this
 * constructor runs instead of leaving a null field. Clicks go through DebouncingOnClickListener,
 * which drops further taps that come in quick succession, so a double tap on submit reaches the
 * presenter once.
 */
package com.brisavia.msi.ui.component.confirmCar;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class ConfirmCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmCarActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View submitButtonView;

  /**
   * The next button has no field on the activity, so this is its only reference and the only way
   * unbind can reach it.
   */
  private View nextButtonView;

  public ConfirmCarActivity_ViewBinding(ConfirmCarActivity target, View source) {
    // The base binding binds the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtCarTitle = Utils.findRequiredViewAsType(source, R.id.txt_car_title, "field 'txtCarTitle'", CustomTextView.class);
    target.txtModelYear = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_ModelYear_Value, "field 'txtModelYear'", CustomTextView.class);
    target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_FuelType_Value, "field 'txtFuelType'", CustomTextView.class);
    target.txtPower = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_Power_Value, "field 'txtPower'", CustomTextView.class);
    target.txtCylinder = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_Cylinder_Value, "field 'txtCylinder'", CustomTextView.class);
    target.txtGearBox = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_GearBox_Value, "field 'txtGearBox'", CustomTextView.class);
    target.txtBodyType = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_BodyType_Value, "field 'txtBodyType'", CustomTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_BasicConfirm_Location_Value, "field 'txtLocation'", CustomTextView.class);
    // The submit view is found once as a plain View, then cast for the typed field and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_BasicConfirm_Submit, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.btn_BasicConfirm_Submit, "field 'submitButton'", CustomButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_car_confirmation_submit, "field 'progressBar'", ProgressBar.class);
    target.svMarketPrice = Utils.findRequiredViewAsType(source, R.id.sv_market_price, "field 'svMarketPrice'", ScrollView.class);
    target.txtMarketPriceScreenName = Utils.findRequiredViewAsType(source, R.id.txt_market_price_screen_name, "field 'txtMarketPriceScreenName'", CustomTextView.class);
    target.txtMarketPriceIP = Utils.findRequiredViewAsType(source, R.id.txt_market_price_IP, "field 'txtMarketPriceIP'", CustomTextView.class);
    // Only a listener is attached here; the activity tells this button apart in onClick by its id.
    view = Utils.findRequiredView(source, R.id.btn_NewZRT_A1MarketPrice_NextButton, "method 'onClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmCarActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.txtCarTitle = null;
    target.txtModelYear = null;
    target.txtFuelType = null;
    target.txtPower = null;
    target.txtCylinder = null;
    target.txtGearBox = null;
    target.txtBodyType = null;
    target.txtLocation = null;
    target.submitButton = null;
    target.progressBar = null;
    target.svMarketPrice = null;
    target.txtMarketPriceScreenName = null;
    target.txtMarketPriceIP = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
