/*
 * Drives the login flow for a LoginView. It validates the typed email and password, signs in,
 * loads the user's profile, and then either opens the home screen or shows a discontinuation
 * dialog, depending on a role check. Control passes through two chained callbacks: tokenCallback
 * receives the access token and requests the profile, and loginCallback receives the profile. Both
 * callbacks test the started flag before touching the view, so late results after stopping are
 * dropped. Every error path ends in showError, which sets highlights and the error label and turns
 * loading off.
 */
package com.brisavia.msi.ui.component.login;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.model.UserRole;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.device.DeviceRegistration;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.EmailValidator;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.domain.callback.LoggingCallback;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Signs in and also keeps the last used email that onRestoreState prefills.
     */
    private final SessionManager authRepository;
    private final UserProfileService userProfileService;
    /**
     * Registers the device after a merchant login and receives the resulting client device id.
     */
    private final InspectionUploader deviceRegistrar;

    //region Constructors
    public LoginPresenter(SessionManager authRepository, UserProfileService userProfileService, InspectionUploader deviceRegistrar) {
        this.authRepository = authRepository;
        this.userProfileService = userProfileService;
        this.deviceRegistrar = deviceRegistrar;
    }
    //endregion

    private LoggingCallback<UserProfile> loginCallback = new LoggingCallback<UserProfile>(LoginPresenter.class) {
        @Override
        public void onSuccess(UserProfile profile) {
            // Only a profile holding the merchant role proceeds to home. Any other profile gets
            // the dialog, and submit is re-enabled by hand because this branch does not go through
            // setLoading(false).
            if (started.get()) {
                if(hasMerchantRole(profile)) {
                    trackLoginEvent();
                    registerSessionListener();
                    view.clearMessage();
                    view.navigateToHome();
                }
                else {
                    view.clearMessage();
                    view.showDiscontinuedDialog();
                    view.setSubmitEnabled(true);
                    view.setSubmitClickable(true);
                }
            }
        }

        @Override
        public void onError(ApiError error) {
            // The base handling runs even after the presenter has stopped. A failed profile load
            // is shown as an authorization error, which highlights both fields.
            super.onError(error);
            if (started.get()) {
                view.clearMessage();
                showError(LoginError.AUTHORIZATION_ERROR);
            }
        }
    };

    private final InspectionUploader.UploadCallback sessionListener = new InspectionUploader.UploadCallback() {
        @Override
        public void onSuccess(DeviceRegistration type) {
            // The client device id from the registration result is passed back to the same
            // uploader's updateToken.
            deviceRegistrar.updateToken(type.getClientDeviceId());
        }

        // A failed registration is ignored, because navigation to home has already happened.
        @Override
        public void onError(ApiError error) {
        }
    };

    private void registerSessionListener() {
        deviceRegistrar.registerDevice(sessionListener);
    }

    private void trackLoginEvent() {
        // Sent once per merchant login, with action "Login" and category "AppEvent".
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setAction("Login");
        analyticsEvent.setCategory("AppEvent");
        eventTracker.sendEvent(analyticsEvent);
    }

    private LoggingCallback<AccessToken> tokenCallback = new LoggingCallback<AccessToken>(LoginPresenter.class) {
        @Override
        public void onSuccess(AccessToken data) {
            if (!started.get())
                return;

            // The profile is looked up by the token's user uuid; the loader stays visible until
            // loginCallback clears it.
            userProfileService.loadProfile(data.getUserUuid(), loginCallback);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if (!started.get())
                return;

            view.clearMessage();
            // The checks run in this order: auth, then network, then code 3. Code 3 and any
            // unmatched code leave the result NONE, so showError hides the label and removes
            // highlights; code 3 also shows the no-internet view.
            LoginError errorResult = LoginError.NONE;
            int errorCode = error.getCode();
            if (ConnectivityChecker.isAuthError(errorCode)) {
                errorResult = LoginError.AUTHORIZATION_ERROR;
            } else if (ConnectivityChecker.isNetworkError(errorCode)) {
                errorResult = LoginError.CONNECTION_ERROR;
            }else if(errorCode == 3)
                view.showNoInternet();

            showError(errorResult);
        }
    };

    private boolean hasMerchantRole(UserProfile profile) {
        // This matches the role by its name string; a profile without roles has no merchant role.
        return profile.getRoles() != null && profile.getRoles().contains(UserRole.ROLE_MERCHANT_INSPECT_CARS.getName());
    }

    //region View data

    enum LoginError {
        /**
         * NONE carries a null key and is the only value for which showError hides the label.
         */
        NONE(null),
        CONNECTION_ERROR("MSI_Login_NetworkError"),
        EMPTY_USERNAME("MSI_Login_EmptyEmailError"),
        MALFORMED_USERNAME("MSI_Login_MalformedEmailError"),
        EMPTY_PASSWORD("MSI_Login_EmptyPasswordError"),
        AUTHORIZATION_ERROR("MSI_Login_AuthenticationError"),
        ROLE_ERROR("MSI_Login_NoRights");

        private String stringKey;

        LoginError(String stringKey) {
            this.stringKey = stringKey;
        }
    }
    //endregion

    //region Actions
    void resetError() {
        // Called on every text change; through showError it also turns loading off.
        showError(LoginError.NONE);
    }

    void onSubmit() {
        // Text watchers are attached here, so errors are cleared on typing only from the first
        // submit onward.
        view.addTextWatchers();
        String username = view.getUsername();
        String password = view.getPassword();
        LoginError error = validate(username, password);

        // Validation happens before any network call. When it passes, loading disables submit and
        // shows the loader until a callback answers.
        if (error == LoginError.NONE) {
            setLoading(true);
            view.hideKeyboard();
            authRepository.signInAsync(username, password, tokenCallback);
        } else {
            showError(error);
        }
    }

    void onForgotPassword() {
    }

    void onSignUp() {
        view.openSignUpLink();
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        //region Last username.
        String lastUsername = authRepository.getLastUsedEmail();
        // When no stored email is found, the field is left as restored.
        if (!StringUtils.isEmpty(lastUsername)) {
            view.setUsername(lastUsername);
        }
        //endregion
    }
    //endregion

    //region Helper
    private void showError(LoginError error) {
        // Example: EMPTY_PASSWORD clears the username highlight, highlights and focuses the
        // password, then shows the label with MSI_Login_EmptyPasswordError and turns loading off.
        switch (error) {
            case NONE:
                view.setUsernameHighlighted(false);
                view.setPasswordHighlighted(false);
                break;
            case EMPTY_USERNAME:
            case MALFORMED_USERNAME:
                view.setUsernameHighlighted(true);
                view.focusUsername();
                view.setPasswordHighlighted(false);
                break;
            case EMPTY_PASSWORD:
                view.setUsernameHighlighted(false);
                view.setPasswordHighlighted(true);
                view.focusPassword();
                break;
            case CONNECTION_ERROR:
                view.setUsernameHighlighted(false);
                view.setPasswordHighlighted(false);
                break;
            case AUTHORIZATION_ERROR:
                view.setUsernameHighlighted(true);
                view.setPasswordHighlighted(true);
                break;
            default:
                break;
        }
        // Visibility and key are set after the switch for every value, including those that reach
        // default.
        view.setAuthErrorVisible(error != LoginError.NONE);
        view.setAuthErrorKey(error.stringKey);
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        // Enabled and clickable are always toggled together.
        view.setSubmitEnabled(!loading);
        view.setSubmitClickable(!loading);
        if (loading) {
            view.showMessage(null);
        } else {
            view.clearMessage();
        }
    }

    private LoginError validate(String username, String password) {

        // The email is checked first, so with both fields empty only EMPTY_USERNAME is reported;
        // any other validator result lets validation continue.
        switch (EmailValidator.validateEmail(username)) {
            case EMPTY:
                return LoginError.EMPTY_USERNAME;
            case WRONG_FORMAT:
                return LoginError.MALFORMED_USERNAME;
            default:
                break;
        }

        // The password is checked only for emptiness; no length or format rule applies.
        if (StringUtils.isEmpty(password)) {
            return LoginError.EMPTY_PASSWORD;
        }

        return LoginError.NONE;
    }

    //endregion

}
