/*
 * Loads the data for the walk-in purchase status screen and tells the view what to show.
 * onRestoreState takes the CarCard from the state bundle, shows its maximum allowed price, then
 * fetches car parts on the IO scheduler. When the parts arrive it stores them as options and asks
 * the inspection repository for the remote inspection. That callback passes the result to the
 * field copier and then decides whether the send button appears. sendToAuction later hands the
 * held CarCard and options to the view.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.RxSchedulers;
import translation.TranslationStore;

import java.util.ArrayList;

class PurchaseStatusPresenter extends BasePresenter<PurchaseStatusView> {

  private final PriceFormatter priceFormatter;
  private final TranslationStore translationStore;

  private final RxSchedulers schedulers;
  private final CarPartsLoader carPartsLoader;
  private final InspectionRepository2 inspectionRepository;
  private final FieldCopier fieldCopier;

  /**
   * Null until fetchCarParts succeeds; sendToAuction passes it on unchanged, even while it is
   * still null.
   */
  private ArrayList<PricingSetting> options;
  private CarCard inspection;

  PurchaseStatusPresenter(PriceFormatter priceFormatter,
                          TranslationStore translationStore,
                          RxSchedulers schedulers,
                          CarPartsLoader carPartsLoader,
                          InspectionRepository2 inspectionRepository,
                          FieldCopier fieldCopier) {
    this.priceFormatter = priceFormatter;
    this.translationStore = translationStore;

    this.schedulers = schedulers;
    this.carPartsLoader = carPartsLoader;
    this.inspectionRepository = inspectionRepository;
    this.fieldCopier = fieldCopier;
  }

  void sendToAuction() {
    view.openDmOverview(inspection, options);
  }

  @Override
  public void onRestoreState(Bundle state) {
    super.onRestoreState(state);
    // A missing key throws IllegalArgumentException, but a key mapped to null returns quietly
    // without starting any load.
    if (state != null && state.containsKey("KEY_INSPECTION_MODEL")) {
      inspection = state.getParcelable("KEY_INSPECTION_MODEL");
      if (inspection == null) {
        return;
      }
      Integer maxAllowedPrice = inspection.getMaxAllowedPrice();
      // A null, zero or negative price leaves the price text untouched. For example, 0 shows
      // nothing, while 15000 is formatted with the translation store.
      if (maxAllowedPrice != null && maxAllowedPrice > 0) {
        view.showPrice(priceFormatter.formatCurrency(maxAllowedPrice, translationStore));
      }
      view.hideLoading();
      subscriptions.add(carPartsLoader.fetchCarParts(inspection.getColor())
                .compose(schedulers.applyIo())
                .subscribe(carParts -> {
                  view.showLoading();
                  options = carParts;
                  inspectionRepository.loadRemoteInspection(inspection.getColor(), auctionListener);
                }, error -> {
                  // When started is false the error is ignored, so the view is not touched after
                  // the presenter has stopped.
                  if (!started.get()) {
                    return;
                  }
                  view.showLoading();
                  handleError(error, view);
                }));
    } else {
      throw new IllegalArgumentException("You should pass key inspection model here!");
    }
  }

  /**
   * This is an instance field initialized at construction, so it already exists when
   * onRestoreState passes it to loadRemoteInspection.
   */
  private final InspectionRepository2.InspectionCallback auctionListener = new InspectionRepository2.InspectionCallback() {

    @Override
    public void onSuccess(CarCard newStatus) {
      if (!started.get()) {
        return;
      }
      view.showLoading();
      // Passes the held inspection and newStatus to copyFields. The inspection reference stays the
      // same object that sendToAuction later passes on.
      fieldCopier.copyFields(inspection, newStatus);
      updateButtons();
    }

    @Override
    public void onError(ApiError error) {
      if (!started.get()) {
        return;
      }
      view.showLoading();
      // API errors from the repository go through handleResponse, while failures of the car parts
      // fetch go through handleError.
      handleResponse(error, view);
    }
  };

  // The send button is shown only if at least one setting is enabled.
  private void updateButtons() {
    // options is null only if the car parts fetch has not succeeded, and then neither button
    // method is called.
    if (options == null) {
      view.showLoading();
      return;
    }
    for (PricingSetting setting : options) {
      if (setting.getEnabled()) {
        view.showSendToAuction();
        return;
      }
    }
    // An empty list also reaches this line, so zero settings hides the button.
    view.hideSendToAuction();
  }
}
