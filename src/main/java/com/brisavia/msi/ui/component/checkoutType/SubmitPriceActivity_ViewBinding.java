/*
 * Links the activity's view fields to views of the inflated layout by id, and wires the checkout
 * button and the days control to the activity's onClick. Each lookup is required, so a missing id
 * or a view of the wrong class fails construction immediately rather than leaving a null field.
 * unbind reverses all of this once, nulling the fields and removing both listeners, and a second
 * call throws.
 */
package com.brisavia.msi.ui.component.checkoutType;

import android.support.constraint.Group;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.ErrorMessageView;
import com.brisavia.msi.ui.views.ProgressButton;

public class SubmitPriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitPriceActivity activity;

  private View btnCheckoutView;

  private View customUpDownDaysView;

  public SubmitPriceActivity_ViewBinding(final SubmitPriceActivity target, View source) {
    super(target, source);

    this.activity = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the named class; the
    // quoted text names the field in that error.
    target.tvCheckoutHeader = Utils.findRequiredViewAsType(source, R.id.txt_checkout_header, "field 'tvCheckoutHeader'", CustomTextView.class);
    target.tvCheckoutSubHeader = Utils.findRequiredViewAsType(source, R.id.txt_checkout_sub_header, "field 'tvCheckoutSubHeader'", CustomTextView.class);
    target.tvCheckoutExplanation = Utils.findRequiredViewAsType(source, R.id.txt_checkout_explanation, "field 'tvCheckoutExplanation'", CustomTextView.class);
    target.errorCheckoutView = Utils.findRequiredViewAsType(source, R.id.rl_checkout, "field 'errorCheckoutView'", CustomRelativeLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", CustomSignEditText.class);
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // keep its listener.
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btnCheckout' and method 'onClick'");
    target.btnCheckout = Utils.castView(view, R.id.btn_checkout, "field 'btnCheckout'", ProgressButton.class);
    // Held separately so unbind can still remove the listener after target.btnCheckout has been
    // nulled.
    btnCheckoutView = view;
    // The debouncing wrapper stops rapid repeat taps from calling onClick, and so onSubmit, more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageView'", ErrorMessageView.class);
    target.groupPrice = Utils.findRequiredViewAsType(source, R.id.group_price, "field 'groupPrice'", Group.class);
    target.errorAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.rl_additional_price, "field 'errorAdditionalPrice'", CustomRelativeLayout.class);
    target.tvAdditionalPriceExplanation = Utils.findRequiredViewAsType(source, R.id.txt_additional_price_explanation, "field 'tvAdditionalPriceExplanation'", CustomTextView.class);
    target.etAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.et_additional_price, "field 'etAdditionalPrice'", CustomSignEditText.class);
    target.groupAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.group_additional_price, "field 'groupAdditionalPrice'", Group.class);
    target.txtDaysExplanation = Utils.findRequiredViewAsType(source, R.id.txtDaysExplanation, "field 'txtDaysExplanation'", CustomTextView.class);
    // The days control is also bound to onClick, which has no case for its id, until showGroups
    // replaces this listener with its own.
    view = Utils.findRequiredView(source, R.id.customUpDownDays, "field 'customUpDownDays' and method 'onClick'");
    target.customUpDownDays = Utils.castView(view, R.id.customUpDownDays, "field 'customUpDownDays'", CustomUpDownView.class);
    customUpDownDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupDays = Utils.findRequiredViewAsType(source, R.id.group_days, "field 'groupDays'", Group.class);
    target.txtGroupsExplanation = Utils.findRequiredViewAsType(source, R.id.txtGroupsExplanation, "field 'txtGroupsExplanation'", CustomTextView.class);
    target.llGroups = Utils.findRequiredViewAsType(source, R.id.llGroups, "field 'llGroups'", CustomLinearLayout.class);
    target.groupAuctionGroups = Utils.findRequiredViewAsType(source, R.id.group_auction_groups, "field 'groupAuctionGroups'", Group.class);
  }

  @Override
  public void unbind() {
    SubmitPriceActivity target = this.activity;
    // A second unbind finds activity already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above catches any repeated call.
    this.activity = null;

    target.tvCheckoutHeader = null;
    target.tvCheckoutSubHeader = null;
    target.tvCheckoutExplanation = null;
    target.errorCheckoutView = null;
    target.etPrice = null;
    target.btnCheckout = null;
    target.errorMessageView = null;
    target.groupPrice = null;
    target.errorAdditionalPrice = null;
    target.tvAdditionalPriceExplanation = null;
    target.etAdditionalPrice = null;
    target.groupAdditionalPrice = null;
    target.txtDaysExplanation = null;
    target.customUpDownDays = null;
    target.groupDays = null;
    target.txtGroupsExplanation = null;
    target.llGroups = null;
    target.groupAuctionGroups = null;

    // Detaching the listeners drops their hold on the activity, since each wrapper captures
    // target.
    btnCheckoutView.setOnClickListener(null);
    btnCheckoutView = null;
    customUpDownDaysView.setOnClickListener(null);
    customUpDownDaysView = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
