/*
 * Runs the login screen as a passive view for LoginPresenter. It forwards clicks and text edits to
 * the presenter and offers the setters, getters and navigation calls that the presenter drives.
 * initViews runs the app component injection, and initData then hands the presenter to the base
 * class and attaches this view. onCreate builds the sign-up label after super.onCreate, so
 * signUpButton and translator must be set by the time super.onCreate returns. A successful login
 * moves to HomeActivity and finishes this screen, while the sign-up and store links open external
 * viewers.
 */
package com.brisavia.msi.ui.component.login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.InternetAwareActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.KeyboardUtil;
import translation.TranslationStore;

public class LoginActivity extends InternetAwareActivity implements LoginView {

    /**
     * NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK drops the existing
     * task, so Back cannot return to the screens shown before the login.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    //region Views
    LoginPresenter presenter;

    CustomTextView txtAuthenticationError;
    ProgressBar loaderLogin;
    CustomEditText editUsername;
    CustomEditText editPassword;
    CustomButton submitButton;
    CustomTextView txtForgotPass;
    CustomButton signUpButton;
    //endregion

    //region Dependecy
    TranslationStore translator;

    //endregion

    private String translate(String key) {
        // Both the sign-up URL and the label text come from this lookup, so they can differ per
        // language.
        return translator.readTranslation(key);
    }

    //region Dagger
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The base class gets its own reference to the presenter; this reference is null unless
        // injection in initViews has already run.
        super.presenter = presenter;
        presenter.attachView(this);
    }
    //endregion

    //region Basic view override
    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }
    //endregion

    //region LoginView implementation
    @Override
    public ScreenName getScreenName() {
        return ScreenName.LOGIN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSignUpText();
    }

    @Override
    public void setUsername(String username) {
        editUsername.setText(username);
    }

    @Override
    public void setPasswordHighlighted(boolean highlight) {
        // The selected state is how a field shows its error highlight.
        editPassword.setSelected(highlight);
    }

    @Override
    public void setUsernameHighlighted(boolean highlight) {
        editUsername.setSelected(highlight);
    }

    @Override
    public String getUsername() {
        // Returns an empty string, not null, when the field is blank; the presenter's validation
        // depends on this.
        return editUsername.getText().toString();
    }

    @Override
    public String getPassword() {
        return editPassword.getText().toString();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void setSubmitClickable(boolean clickable) {
        submitButton.setClickable(clickable);
    }

    @Override
    public void setAuthErrorVisible(boolean visible) {
        // GONE also removes the label's layout space, so the fields move up when no error is
        // shown.
        txtAuthenticationError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAuthErrorKey(String stringKey) {
        // Passes a key instead of text; the presenter passes null together with hiding the label
        // when there is no error.
        txtAuthenticationError.setTranslationKey(stringKey);
    }

    @Override
    public void addTextWatchers() {
        // The presenter calls this on submit, so editing a field clears errors only after the
        // first submit attempt.
        addTextWatcher(editUsername);
        addTextWatcher(editPassword);
    }

    private void addTextWatcher(EditText fieldEdt) {
        fieldEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to either field calls resetError, which removes both highlights,
                // hides the error label and turns loading off.
                presenter.resetError();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(this, getWindow().getDecorView());
    }
    //endregion

    //region BaseView implementation
    @Override
    public void showMessage(String message) {
        // The message text is not displayed; this call only shows the progress bar, which is how
        // the presenter's loading state appears.
        loaderLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Unlike setAuthErrorKey, this sets literal text on the same label.
        txtAuthenticationError.setVisibility(View.VISIBLE);
        txtAuthenticationError.setText(message);
    }

    @Override
    public void clearMessage() {
        loaderLogin.setVisibility(View.GONE);
    }
    //endregion

    //region Listeners
    @Override
    public void focusUsername() {
        editUsername.requestFocus();
    }

    @Override
    public void focusPassword() {
        editPassword.requestFocus();
    }

    @Override
    public void onClick(View view) {
        // The three ids match the click listeners that LoginActivity_ViewBinding attaches; clicks
        // from any other view do nothing.
        switch (view.getId()) {
            //Submit - Login - Button
            case R.id.btn_Login_SubmitButton:
                presenter.onSubmit();
                break;

            case R.id.txt_Login_ForgotPass:
                presenter.onForgotPassword();
                break;

            case R.id.sign_up_button:
                presenter.onSignUp();
                break;
        }
    }

    //endregion

    @Override
    public void navigateToHome() {
        HomeActivity.start(this, false);
        // finish removes the login screen from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void openSignUpLink() {
        String url = translate("MSI_Login_SignupLink");
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void showDiscontinuedDialog() {
        // The dialog can't be cancelled by Back or by an outside touch, so the close icon is the
        // only way to dismiss it. The store icon leaves the dialog open.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_discontinuation);
        dialog.findViewById(R.id.googlePlayIcon).setOnClickListener(v -> bindViews());
        dialog.findViewById(R.id.closeDialogIcon).setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    private void bindViews() {
        // The market: scheme is tried first; if no installed app handles it,
        // ActivityNotFoundException triggers the https store page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?" +
                            "id=com.example.app")));
        }
    }

    private void setupSignUpText() {
        String message = translate("MSI_Login_SignupMessage");
        String extra = translate("MSI_Login_SignupLinkText");
        String text = String.format("%s %s", message, extra);
        SpannableString signUpText = new SpannableString(text);
        // The span starts at message.length() + 1 to skip the space that format inserts. For
        // example, "No account?" (11 chars) plus "Sign up" gives 19 chars, so indices 12 to 19
        // underline only "Sign up".
        signUpText.setSpan(new UnderlineSpan(), message.length() + 1, text.length(), 0);
        signUpButton.setText(signUpText);
    }
}
