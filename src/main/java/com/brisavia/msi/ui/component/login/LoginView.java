/*
 * Contract the presenter uses to drive the login screen: field values and highlights, submit
 * state, the error label, focus and navigation. The inherited interfaces supply the other calls
 * the presenter makes, such as showNoInternet, showMessage and clearMessage.
 */
package com.brisavia.msi.ui.component.login;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.base.NoInternetView;

public interface LoginView extends BasePresenter.View2 , NoInternetView, MessageView {
    /**
     * The presenter always sets enabled and clickable together.
     */
    void setSubmitEnabled(boolean enabled);

    void setSubmitClickable(boolean clickable);

    void setUsername(String username);

    void setPasswordHighlighted(boolean highlight);

    void setUsernameHighlighted(boolean highlight);

    String getUsername();

    String getPassword();

    void navigateToHome();

    void setAuthErrorVisible(boolean visible);

    /**
     * The key may be null when no error is shown.
     */
    void setAuthErrorKey(String stringKey);

    void hideKeyboard();

    void focusUsername();

    void focusPassword();

    void addTextWatchers();

    void showDiscontinuedDialog();

    void openSignUpLink();
}
