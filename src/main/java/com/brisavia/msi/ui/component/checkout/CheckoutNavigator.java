/*
 * Declares the call-related callbacks a checkout screen implements: permission checks and
 * requests, dialing a number, and the cases where calling is unavailable.
 */
package com.brisavia.msi.ui.component.checkout;

import com.brisavia.msi.ui.base.BasePresenter;

public interface CheckoutNavigator extends BasePresenter.View2 {

    void onPhoneNotSupported();

    void showCallPermissionDialog();

    void dialPhoneNumber(String phone);

    void requestCallPermission();

    void disableCallButton();

    void checkCallPermission();
}
