/*
 * Lists what the checkout presenter asks of its screen: the texts to show, which price, underbid,
 * days and group fields are visible, error and progress markers, and the auction groups or
 * reloaded inspection to display.
 */
package com.brisavia.msi.ui.component.checkoutType;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;

import java.util.List;

public interface CheckoutTypeView extends BasePresenter.View2, ErrorDisplay {

  void setTitle(String title);

  void setToolbarTitle(String title);

  void setExplanation(String explanation);

  void setPriceHint(String hint);

  void setUnderbidHint(String hint);

  void setSubmitButtonText(String text);

  /**
   * Receives canSubmit's result after each input change, false while a request runs, and true
   * again on an error.
   */
  void setSubmitEnabled(boolean enabled);

  void setPriceFieldsVisible(boolean visible);

  void setUnderbidFieldVisible(boolean visible);

  void setDaysVisible(boolean visible);

  void setGroupsVisible(boolean visible);

  void setGroupTitle(String title);

  void setDaysTitle(String title);

  void setErrorVisible(boolean visible);

  void setAmountErrorVisible(boolean visible);

  void setValidationErrorVisible(boolean visible);

  void setProgressVisible(boolean visible);

  void clearErrors();

  void hideProgress();

  void showGroups(List<CustomAuctionGroup> groups);

  /**
   * Receives null for a checkout type with no screen mapping.
   */
  void setCheckoutType(ScreenName checkoutType);

  void showInspection(CarCard inspection);

  void resetForm();
}
