/*
 * Lists what EditLocationPresenter can ask of its screen, on top of the base view, session-expiry,
 * map provider and message contracts it extends. Because it includes LocationProviderView, the
 * presenter uses the same object for map calls.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.LocationProviderView;

public interface EditLocationView extends BasePresenter.View2, SessionExpiredView, LocationProviderView, MessageView {

    void setScreenType(ScreenName screenName);

    void fillLocationFields(OrderItem model);

    void setSavedLocation(OrderItem model);

    void showServerError(String message);

    void showAddress(String streetAddress);

    /**
     * The presenter passes true when the address fails validation and false to clear the flag.
     * setPhoneValid and setNameInvalid are called the same way.
     */
    void setAddressValid(boolean invalid);

    void setPhoneValid(boolean invalid);

    void showSearchResults();

    void setLoadingIndicator(boolean active);

    void setNameInvalid(boolean country);

    void initMap();

    void setMapVisible(boolean active);

    void finishSaving();

    void hideMapCursor();

    void showRetryDialog();

    void showSearch();

    void prepareAddMode();

    void hideLoading();
}
