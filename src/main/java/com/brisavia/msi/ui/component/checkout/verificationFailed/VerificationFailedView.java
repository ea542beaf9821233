/*
 * Contract the presenter uses to drive the verification-failed screen. It adds list display,
 * acknowledge-button and separator visibility toggles, and two exits to the base, session-expired
 * and checkout-navigator views it extends.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.component.checkout.CheckoutNavigator;

import java.util.ArrayList;

public interface VerificationFailedView extends BasePresenter.View2, SessionExpiredView, CheckoutNavigator {

    void showRejectionReasons(ArrayList<Selection> notes);

    void showAcknowledgeButton();

    void hideAcknowledgeButton();

    void showSeparator();

    void hideSeparator();

    void openCarOverview(CarCard inspection);

    void openHomeWithInspection(CarCard inspection);
}
