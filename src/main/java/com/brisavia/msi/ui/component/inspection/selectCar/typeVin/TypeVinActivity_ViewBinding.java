/*
 * Binds TypeVinActivity's layout views to its fields and wires clicks on the help link and the
 * scan and submit buttons. The constructor looks up each required view by ID, casts it to its
 * field type and attaches a debouncing listener that forwards to the activity's onClick. unbind
 * reverses this and may run only once.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.vin.VerifyEditTextView;

public class TypeVinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TypeVinActivity activity;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View helpLinkView;

  private View scanBtnView;

  private View submitBtnView;

  public TypeVinActivity_ViewBinding(TypeVinActivity target, View source) {
    super(target, source);

    this.activity = target;

    View view;
    // A missing ID or a view of the wrong type throws, with the quoted field and method names in
    // the message.
    view = Utils.findRequiredView(source, R.id.txt_VINTypeIn_Help, "field 'textViewHelpLink' and method 'onClick'");
    target.textViewHelpLink = Utils.castView(view, R.id.txt_VINTypeIn_Help, "field 'textViewHelpLink'", CustomTextView.class);
    helpLinkView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyEditTextView = Utils.findRequiredViewAsType(source, R.id.verify_edit_text_view, "field 'verifyEditTextView'", VerifyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_VINTypeIn_Scan, "field 'vinScanBtn' and method 'onClick'");
    target.vinScanBtn = Utils.castView(view, R.id.btn_VINTypeIn_Scan, "field 'vinScanBtn'", CustomButton.class);
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_VINTypeIn_Submit, "field 'vinSubmitBtn' and method 'onClick'");
    target.vinSubmitBtn = Utils.castView(view, R.id.btn_VINTypeIn_Submit, "field 'vinSubmitBtn'", CustomButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    TypeVinActivity target = this.activity;
    // A second unbind finds the activity reference already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.textViewHelpLink = null;
    target.verifyEditTextView = null;
    target.vinScanBtn = null;
    target.vinSubmitBtn = null;
    target.coordinatorLayout = null;

    helpLinkView.setOnClickListener(null);
    helpLinkView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
