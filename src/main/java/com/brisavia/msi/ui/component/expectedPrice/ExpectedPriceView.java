/*
 * Contract the expected-price presenter drives: it reads the entered price, toggles submit, hides
 * the keyboard, prepares the input and the window, and opens checkout with the submitted
 * inspection.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

/**
 * View for Activity presents screen to submit the expected price by customer
 *
 */

public interface ExpectedPriceView extends BasePresenter.View2, SessionExpiredView, MessageView {

    String getPriceText();

    void hideKeyboard();

    void disableSubmit();

    void setupPriceInput();

    void openCheckout(CarCard inspection);

    void setSubmitEnabled(boolean isEnabled);

    void adjustWindowForInput();
}
