/*
 * Runs the checkout form for one inspection in one of three pricing modes: PURCHASE,
 * CUSTOM_AUCTION_TRACKS or CUSTOM_AUCTION. onRestoreState must run first, because it reads the
 * inspection, the mode and the submitted flag and sets up the view; until then the mode is null.
 * Input changes recompute whether submit is enabled. onSubmit validates the fields and converts
 * them to cents. For an inspection not yet submitted, it uploads the inspection first and submits
 * from the upload callback. A successful submit saves the inspection and reloads it remotely, and
 * the reloaded data is merged into the held inspection and shown.
 */
package com.brisavia.msi.ui.component.checkoutType;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.validation.CompositeValidator;
import com.brisavia.msi.validation.rules.StringValidators;

import java.util.List;

public class CheckoutTypePresenter extends BasePresenter<CheckoutTypeView> {

  /**
   * Set only by onRestoreState; it picks the screen, the submit rules and which updater call is
   * made.
   */
  private PricingType checkoutType;

  /**
   * The inspection being checked out; its getColor() value is the first argument of every update
   * and of the remote reload.
   */
  private CarCard keepsInspection;

  /**
   * When false, onSubmit uploads the inspection before sending the checkout.
   */
  private boolean submitted;

  /**
   * The texts as last typed; they start empty, as a group or the days may be chosen before any
   * price is typed, and canSubmit reads the length of both.
   */
  private CharSequence expectedPriceText = "";

  private CharSequence underbidText = "";

  // Whether at least one auction group is selected
  private boolean params;

  /**
   * Set by onSubmit only for CUSTOM_AUCTION and only from a non-empty list, then passed on to
   * updateDetails.
   */
  private List<String> selectedGroups;

  /**
   * Both prices are held in cents and stay null until a non-empty field parses. A later submit
   * with that field empty keeps the old value, so onSubmit checks hasPrice and hasUnderbid
   * alongside them.
   */
  private Integer expectedPrice;

  private Integer underbidPrice;

  /**
   * Zero means no days are chosen; canSubmit keeps submit disabled for CUSTOM_AUCTION while it is
   * zero.
   */
  private int days = 0;

  private final InspectionUploader expectedPriceUseCase;

  private final InspectionUpdater submitUseCase;

  private final InspectionRepository2 priceOfferUseCase;

  private final FieldCopier fieldCopier;

  private final PriceFormatter priceFormatter;

  private final CompositeValidator validator;

  CheckoutTypePresenter(
      InspectionUploader expectedPriceUseCase,
      CompositeValidator validator,
      InspectionUpdater submitUseCase,
      InspectionRepository2 priceOfferUseCase,
      FieldCopier fieldCopier,
      PriceFormatter priceFormatter) {

    this.expectedPriceUseCase = expectedPriceUseCase;
    this.submitUseCase = submitUseCase;
    this.priceOfferUseCase = priceOfferUseCase;
    this.fieldCopier = fieldCopier;
    this.priceFormatter = priceFormatter;
    this.validator = validator;
  }

  /**
   * Typing clears the amount and general error markers but leaves the validation marker that
   * onSubmit may have set.
   */
  void setPriceTexts(CharSequence expectedPrice, CharSequence underbidPrice) {
    this.expectedPriceText = expectedPrice;
    this.underbidText = underbidPrice;
    this.view.setAmountErrorVisible(false);
    this.view.setErrorVisible(false);
    this.view.setSubmitEnabled(this.canSubmit());
  }

  /**
   * Only whether the list is empty is recorded, because onSubmit takes the groups again from its
   * own argument. A null list throws NullPointerException.
   */
  void setGroups(List<String> groups) {
    this.params = !groups.isEmpty();
    this.view.setSubmitEnabled(this.canSubmit());
  }

  void setDays(int days) {
    this.days = days;
    this.view.setSubmitEnabled(this.canSubmit());
  }

  /**
   * differs is true for a non-empty price text, and isExpectedText is true for a non-empty
   * underbid text.
   */
  private boolean canSubmit() {
    boolean isExpectedText = false;
    boolean differs = this.expectedPriceText.length() != 0;
    isExpectedText = this.underbidText.length() != 0;
    // CUSTOM_AUCTION needs both texts, a selected group and nonzero days; with both prices typed,
    // one group and days 0, it returns false.
    if (this.checkoutType == PricingType.CUSTOM_AUCTION) {
      return !differs || !isExpectedText || !this.params || this.days == 0 ? false : true;
    }
    // CUSTOM_AUCTION_TRACKS needs both texts; PURCHASE, and a null mode before restore, need only
    // the price text.
    if (this.checkoutType == PricingType.CUSTOM_AUCTION_TRACKS) {
      return !differs || !isExpectedText ? false : true;
    }
    return differs;
  }

  private void showExpectedPriceScreen() {
    this.view.setToolbarTitle("MSI_Walkin_Expected_Price_Screen");
    this.view.setTitle("MSI_Walkin_Expected_Price_Title");
    this.view.setExplanation("MSI_Walkin_Expected_Price_Explanation");
    this.view.setPriceHint("MSI_Walkin_Expected_Price_Text_Field");
    this.view.setUnderbidHint("MSI_Walkin_Underbid_Text_Field");
    this.view.setSubmitButtonText("MSI_Walkin_Expected_Price_Send_Button");
    this.view.setPriceFieldsVisible(true);
    this.view.setUnderbidFieldVisible(true);
    this.view.setDaysVisible(false);
    this.view.setGroupsVisible(false);
  }

  /**
   * Unlike the other two screens, this sets no explanation, and it shows the groups before any
   * text is set.
   */
  private void showCustomAuctionScreen(List<CustomAuctionGroup> groups) {
    if (groups == null) {
      throw new IllegalArgumentException("groups must not be null!");
    }
    this.view.showGroups(groups);
    this.view.setToolbarTitle(
        "MSI_Checkout_Custom_Auction_Expected_Price_Screen_Title");
    this.view.setTitle("MSI_Checkout_Custom_Auction_Send_Title");
    this.view.setPriceHint(
        "MSI_Checkout_Custom_Auction_Expected_Price_Text_Field");
    this.view.setUnderbidHint("MSI_Checkout_Custom_Auction_Underbid_Text_Field");
    this.view.setDaysTitle("MSI_Checkout_Custom_Auction_Set_Days_title");
    this.view.setGroupTitle("MSI_Checkout_Custom_Auction_Set_Group_title");
    this.view.setSubmitButtonText(
        "MSI_Checkout_Custom_Auction_Submit_Button");
    this.view.setPriceFieldsVisible(true);
    this.view.setUnderbidFieldVisible(true);
    this.view.setDaysVisible(true);
    this.view.setGroupsVisible(true);
  }

  /**
   * The underbid field is hidden and no underbid hint is set, as PURCHASE sends only the expected
   * price.
   */
  private void showPriceOfferScreen() {
    this.view.setToolbarTitle("MSI_Walkin_Price_Offer_Screen");
    this.view.setTitle("MSI_Walkin_Price_Offer_Title");
    this.view.setExplanation("MSI_Walkin_Price_Offer_Explanation");
    this.view.setPriceHint("MSI_Walkin_Price_Offer_To_Customer_Text_Field");
    this.view.setSubmitButtonText("MSI_Walkin_Purchased_Car_Button");
    this.view.setPriceFieldsVisible(true);
    this.view.setUnderbidFieldVisible(false);
    this.view.setDaysVisible(false);
    this.view.setGroupsVisible(false);
  }

  /**
   * Checks run in a fixed order and stop at the first failure. Each typed field must parse within
   * range and the price must be nonzero. The auction modes need a nonzero underbid above the
   * price, and CUSTOM_AUCTION also needs days and groups. Only after all of these pass is the form
   * reset and the request started.
   */
  void onSubmit(
      CharSequence priceText, CharSequence underbidText, Integer daysInput, List<String> groups) {
    this.view.clearErrors();
    this.resetErrors();
    String amount = priceText.toString().trim();
    String underbidAmount = underbidText.toString().trim();
    boolean hasPrice = this.validator.validateAll(amount,
        new StringValidators[]{StringValidators.IS_NOT_EMPTY});
    boolean hasUnderbid = this.validator.validateAll(underbidAmount,
        new StringValidators[]{StringValidators.IS_NOT_EMPTY});
    if (hasPrice) {
      Integer safeAmount = StringUtils.parseInteger(amount);
      // The cap is Integer.MAX_VALUE / 100, which is 21474836; a value of 21474837, or any text
      // for which parseInteger returns null, shows the amount error.
      if (safeAmount == null || safeAmount > Integer.MAX_VALUE / 100) {
        this.showAmountError();
        return;
      }
      this.expectedPrice = this.priceFormatter.toCents(safeAmount);
    }
    if (hasUnderbid) {
      Integer safeUnderbid = StringUtils.parseInteger(underbidAmount);
      if (safeUnderbid == null || safeUnderbid > Integer.MAX_VALUE / 100) {
        this.showAmountError();
        return;
      }
      this.underbidPrice = this.priceFormatter.toCents(safeUnderbid);
    }
    // Equal price and underbid make isEnough false, since the check is strictly greater; a price
    // of 0 makes differs false in every mode.
    boolean differs = hasPrice && this.expectedPrice != 0;
    boolean hasDifferent = hasUnderbid && this.underbidPrice != 0;
    boolean isEnough =
        this.expectedPrice != null && this.underbidPrice != null
            && this.underbidPrice > this.expectedPrice;
    if (!differs) {
      this.showAmountError();
      return;
    }
    // Because && binds tighter than ||, this reads: a non-auction mode, or a nonzero underbid;
    // otherwise showPriceError runs.
    if (this.checkoutType != PricingType.CUSTOM_AUCTION_TRACKS
        && this.checkoutType != PricingType.CUSTOM_AUCTION || hasDifferent) {
      // Same shape as the check above: the auction modes also need the underbid above the price,
      // or the underbid-higher error is shown.
      if (this.checkoutType != PricingType.CUSTOM_AUCTION_TRACKS
          && this.checkoutType != PricingType.CUSTOM_AUCTION
          || isEnough) {
        // days is stored as soon as daysInput is nonzero, even when the groups check then fails;
        // both failures show the same validation message.
        if (this.checkoutType == PricingType.CUSTOM_AUCTION) {
          if (daysInput != null && daysInput != 0) {
            this.days = daysInput;
            if (groups != null && !groups.isEmpty()) {
              this.selectedGroups = groups;
            } else {
              this.setPriceError(true);
              this.view.showError("MSI_Checkout_Custom_Auction_ValidationError");
              return;
            }
          } else {
            this.setPriceError(true);
            this.view.showError("MSI_Checkout_Custom_Auction_ValidationError");
            return;
          }
        }
        // The form is reset and submit disabled before the asynchronous call, and only showError
        // turns submit back on.
        this.view.resetForm();
        this.view.setSubmitEnabled(false);
        // An inspection that is not submitted yet is uploaded before the checkout
        if (!this.submitted) {
          // submit() then runs from expectedPriceCallback.onSuccess, so returning here keeps it
          // from running twice.
          this.expectedPriceUseCase.upload(this.keepsInspection, this.expectedPriceCallback);
          return;
        }
        this.submit();
      } else {
        this.showUnderbidHigherError();
      }
    } else {
      this.showPriceError();
    }
  }

  private void showAmountError() {
    this.view.setAmountErrorVisible(true);
    this.view.showError("MSI_Walkin_Price_Offer_Error_Message");
  }

  private void setPriceError(boolean visible) {
    this.view.setValidationErrorVisible(visible);
  }

  private void showUnderbidHigherError() {
    this.view.setErrorVisible(true);
    this.view.showError("MSI_WalkInInspection_Message_UnderbidHigher ThanExpected");
  }

  /**
   * Uses the same message key as showAmountError but marks the general error instead of the amount
   * field.
   */
  private void showPriceError() {
    this.view.setErrorVisible(true);
    this.view.showError("MSI_Walkin_Price_Offer_Error_Message");
  }

  private void showError(ApiError error) {
    // Errors that arrive after the presenter has stopped are dropped, leaving the view as it is.
    if (!this.started.get()) {
      return;
    }
    this.view.setSubmitEnabled(true);
    this.view.hideProgress();
    this.handleResponse(error, this.view);
  }

  private void setProgressVisible(boolean visible) {
    this.view.setProgressVisible(visible);
  }

  private void resetErrors() {
    this.view.setAmountErrorVisible(false);
    this.view.setErrorVisible(false);
    this.view.setValidationErrorVisible(false);
    this.view.setProgressVisible(false);
  }

  /**
   * Each mode sends a different set of values, all with purchaseCallback: CUSTOM_AUCTION sends
   * price, underbid, days and groups; CUSTOM_AUCTION_TRACKS sends price and underbid; PURCHASE
   * sends only the price. Any other mode throws.
   */
  private void submit() {
    if (this.checkoutType == PricingType.CUSTOM_AUCTION) {
      this.submitUseCase.updateDetails(
          this.keepsInspection.getColor(), PricingType.CUSTOM_AUCTION, this.expectedPrice,
          this.underbidPrice, this.days, this.selectedGroups, this.purchaseCallback);
    } else if (this.checkoutType == PricingType.CUSTOM_AUCTION_TRACKS) {
      this.submitUseCase.updateRange(
          this.keepsInspection.getColor(), PricingType.CUSTOM_AUCTION_TRACKS, this.expectedPrice,
          this.underbidPrice, this.purchaseCallback);
    } else {
      if (this.checkoutType != PricingType.PURCHASE) {
        String type = "Checkout type['%s'] is not handled here";
        throw new IllegalArgumentException(
            String.format(type, new Object[]{this.checkoutType.name()}));
      }
      this.submitUseCase.updateValue(
          this.keepsInspection.getColor(), PricingType.PURCHASE, this.expectedPrice,
          this.purchaseCallback);
    }
  }

  /**
   * The bundle must hold the inspection, the checkout type and the submitted flag, and also
   * KEY_GROUPS for CUSTOM_AUCTION; otherwise this throws. PricingType.valueOf also throws for an
   * unknown name.
   */
  @Override
  public void onRestoreState(Bundle state) {
    // The base state is restored first; the mode then sets the tracking screen name and which
    // layout is shown.
    super.onRestoreState(state);
    if (state != null && state.containsKey("inspection") && state.containsKey("KEY_CHECKOUT_TYPE")
        && state.containsKey("KEY_SUBMITTED_INSPECTION")) {
      this.keepsInspection = state.getParcelable("inspection");
      this.checkoutType = PricingType.valueOf(
          state.getString("KEY_CHECKOUT_TYPE"));
      this.submitted =
          state.getBoolean("KEY_SUBMITTED_INSPECTION");
      this.view.setCheckoutType(this.getCheckoutTrackingType());
      this.showScreenForType(state);
    } else {
      throw new IllegalArgumentException("You should pass data here!");
    }
  }

  /**
   * Any mode other than the three handled here maps to null, which is still passed to
   * setCheckoutType.
   */
  private ScreenName getCheckoutTrackingType() {
    switch (this.checkoutType) {
      case PURCHASE:
        return ScreenName.PRICE_OFFER;
      case CUSTOM_AUCTION_TRACKS:
        return ScreenName.EXPECTED_PRICE;
      case CUSTOM_AUCTION:
        return ScreenName.CUSTOM_AUCTION;
      default:
        return null;
    }
  }

  private void showScreenForType(Bundle state) {
    if (this.checkoutType == PricingType.PURCHASE) {
      this.showPriceOfferScreen();
    } else if (this.checkoutType == PricingType.CUSTOM_AUCTION_TRACKS) {
      this.showExpectedPriceScreen();
    } else if (this.checkoutType == PricingType.CUSTOM_AUCTION) {
      if (!state.containsKey("KEY_GROUPS")) {
        throw new IllegalArgumentException("You should pass groups here!");
      } else {
        // If the stored list is null, showCustomAuctionScreen throws IllegalArgumentException.
        this.showCustomAuctionScreen(state.getParcelableArrayList("KEY_GROUPS"));
      }
    } else {
      String template = "Checkout type['%s'] is not handled here";
      throw new IllegalArgumentException(
          String.format(template, new Object[]{this.checkoutType.name()}));
    }
  }

  /**
   * Used only when the inspection was not submitted; success continues to submit() and failure
   * goes to showError.
   */
  private final InspectionUploader.UploadCallback expectedPriceCallback =
      new InspectionUploader.UploadCallback() {
        @Override
        public void onSuccess() {
          CheckoutTypePresenter.this.submit();
        }

        @Override
        public void onError(ApiError error) {
          CheckoutTypePresenter.this.showError(error);
        }
      };

  private final InspectionRepository2.InspectionCallback priceOfferCallback =
      new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard updatedInspection) {
          if (!CheckoutTypePresenter.this.started.get()) {
            return;
          }
          CarCard mergedInspection = CheckoutTypePresenter.this.keepsInspection;
          // The held inspection is passed first and the loaded one second, and it is the held
          // instance that is then shown.
          CheckoutTypePresenter.this.fieldCopier.copyAndReset(
              mergedInspection, updatedInspection);
          CheckoutTypePresenter.this.view.hideProgress();
          CheckoutTypePresenter.this.view.showInspection(mergedInspection);
        }

        @Override
        public void onError(ApiError error) {
          CheckoutTypePresenter.this.showError(error);
        }
      };

  /**
   * After the checkout update succeeds, the inspection is saved and then passed to
   * loadRemoteInspection, whose result reaches priceOfferCallback.
   */
  private final InspectionUpdater.UpdateCallback purchaseCallback =
      new InspectionUpdater.UpdateCallback() {
        @Override
        public void onSuccess() {
          CheckoutTypePresenter.this.submitUseCase.saveInspection(
              CheckoutTypePresenter.this.keepsInspection);
          CheckoutTypePresenter.this.priceOfferUseCase.loadRemoteInspection(
              CheckoutTypePresenter.this.keepsInspection.getColor(),
              CheckoutTypePresenter.this.priceOfferCallback);
        }

        @Override
        public void onError(ApiError error) {
          CheckoutTypePresenter.this.showError(error);
        }
      };
}
