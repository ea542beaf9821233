/*
 * The contract GenericCheckoutPresenter drives: it shows a CarCard, either normally or as failed
 * verification, and takes translation keys for the overview body, call label and phone texts.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.component.checkout.CheckoutNavigator;

public interface GenericCheckoutView extends BasePresenter.View2, SessionExpiredView, CheckoutNavigator {
    void showInspection(CarCard inspection);

    void showVerificationFailed(CarCard inspection);

    /**
     * Receives a translation key, such as the keys set by the presenter's overview methods.
     */
    void setBodyText(String text);

    void setCallLabelText(String text);

    void setPhoneText(String text);
}
