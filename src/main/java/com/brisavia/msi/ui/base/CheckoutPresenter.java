package com.brisavia.msi.ui.base;

import android.app.Activity;
import android.os.Bundle;

import com.brisavia.msi.ui.component.checkout.CheckoutNavigator;

/**
 * Presenter for CheckoutNavigator views; the call-button and call-permission actions are forwarded
 * to the view.
 */
public abstract class CheckoutPresenter<V extends CheckoutNavigator> extends BasePresenter<V> {

    /**
     * onPhoneNotSupported runs after the base restore, every time state is restored.
     */
    @Override
    public void onRestoreState(Bundle savedInstance) {
        super.onRestoreState(savedInstance);
        view.onPhoneNotSupported();
    }

    public void disableCallButton() {
        view.disableCallButton();
    }

    public void requestCallPermission() {
        view.requestCallPermission();
    }

    public void checkCallPermission() {
        view.checkCallPermission();
    }

    public void dialPhoneNumber(String translationKey) {
        view.dialPhoneNumber(getTranslationStore().readTranslation(translationKey));
    }

    /**
     * A cancelled result dials the translated number. Otherwise showCallPermissionDialog runs only
     * when neither button was pressed; one or both pressed does nothing.
     */
    public void handleResult(int resultCode, boolean yesPressed, boolean noPressed, String translationKey) {
        if (resultCode == Activity.RESULT_CANCELED) {
            dialPhoneNumber(translationKey);
        } else {
            if (noPressed == yesPressed) {
                if (!noPressed) {
                    view.showCallPermissionDialog();
                }
            }
        }
    }
}
