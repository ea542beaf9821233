/*
 * Binds LoginActivity's view fields to views in the inflated layout and sends clicks from the
 * submit, forgot-password and sign-up views to LoginActivity.onClick. The constructor looks up
 * each id in source. A missing id or a view of the wrong type fails right there, with a message
 * that names the field. unbind reverses the binding: it clears the target's fields, detaches the
 * three listeners, then lets the base binding clear its own.
 */
package com.brisavia.msi.ui.component.login;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomTextView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * These three view references are kept only so unbind can remove their click listeners.
   */
  private View forgotPassView;

  private View submitButtonView;

  private View signUpButtonView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or has a different type; the quoted description
    // becomes part of that exception's message.
    target.txtAuthenticationError = Utils.findRequiredViewAsType(source, R.id.txt_Login_AuthenticationError, "field 'txtAuthenticationError'", CustomTextView.class);
    target.loaderLogin = Utils.findRequiredViewAsType(source, R.id.loader_login, "field 'loaderLogin'", ProgressBar.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_Login_EmailPlaceholder, "field 'editUsername'", CustomEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_Login_PasswordPlaceholder, "field 'editPassword'", CustomEditText.class);
    View view;
    // The lookup and the cast are split because the same view both fills a field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_Login_SubmitButton, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.btn_Login_SubmitButton, "field 'submitButton'", CustomButton.class);
    submitButtonView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the previous
    // one's frame has finished, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Login_ForgotPass, "field 'txtForgotPass' and method 'onClick'");
    target.txtForgotPass = Utils.castView(view, R.id.txt_Login_ForgotPass, "field 'txtForgotPass'", CustomTextView.class);
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'signUpButton' and method 'onClick'");
    target.signUpButton = Utils.castView(view, R.id.sign_up_button, "field 'signUpButton'", CustomButton.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second unbind is detected and throws instead of failing on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAuthenticationError = null;
    target.loaderLogin = null;
    target.editUsername = null;
    target.editPassword = null;
    target.submitButton = null;
    target.txtForgotPass = null;
    target.signUpButton = null;

    // Removing the listeners drops the anonymous classes that still hold target, so the views no
    // longer keep the activity reachable.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;

    super.unbind();
  }
}
