/*
 * Butter Knife binding for the walk-in customer screen. The constructor runs the base binding
 * first, then looks up the five inputs and the next button by id and routes taps to the activity's
 * onClick. unbind reverses this: it drops the target, nulls the inputs, detaches the listener and
 * only then lets the base binding clean up.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomEditText;

/**
 * Binds the five customer inputs and routes the next button to CustomerDetailsActivity.onClick.
 */
public class CustomerDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerDetailsActivity target;

  private View nextView;

  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the layout lacks the id or holds a
    // different view type, so a broken layout fails as soon as the screen is created.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstNameInput'", CustomEditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastNameInput'", CustomEditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailInput'", CustomEditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'phoneInput'", CustomEditText.class);
    target.zipCodeInput = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'zipCodeInput'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cd_next, "method 'onClick'");
    // The button is kept so that unbind can detach the listener, which captures the target
    // activity.
    nextView = view;
    // The debouncing listener drops a quick second tap, so one tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind hit the check above.
    this.target = null;

    target.firstNameInput = null;
    target.lastNameInput = null;
    target.emailInput = null;
    target.phoneInput = null;
    target.zipCodeInput = null;

    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
