/*
 * Declares what CheckoutOverviewPresenter asks of its screen: showing and hiding loading, enabling
 * each checkout method, opening a chosen method, and showing the terms and the tracks. showError
 * and clearMessage, which the presenter also calls, are not declared here and come from the
 * extended interfaces.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import android.util.Pair;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface CheckoutOverviewView extends BasePresenter.View2, SessionExpiredView, MessageView {

    void showInspection(CarCard inspection);

    void clearPricing();

    void showPricing();

    /**
     * Offsets index into text; each end is the start plus the inserted string's length, so it
     * points one past the span.
     */
    void setTermsSpans(String text, int mspStart, int mspEnd, int tcStart, int tcEnd);

    void showCheckoutError();

    void resetCheckoutState();

    void navigateToInspection(CarCard inspection);

    void setPricingEnabled(boolean check);

    void setAuctionEnabled(boolean check);

    void setCustomAuctionTracksEnabled(boolean check);

    void setPurchaseEnabled(boolean check);

    void openCheckoutMethod(CarCard inspection, PricingType pricingType);

    void openCustomAuctionGroups(CarCard inspection, PricingType pricingType, ArrayList<CustomAuctionGroup> customAuctionGroups);

    void setCustomAuctionEnabled(boolean check);

    void showTermsDialog(String values);

    void showTermsAndConditions();

    void showLoading();

    void hideLoading();

    void setSubtitle(String s);

    /**
     * The presenter passes null to clear the list before a new load.
     */
    void setTracks(List<Pair<String, String>> tracks);

    void showTracksContent();

    /**
     * Called only after per-type settings were applied, never when every method was disabled.
     */
    void refreshCheckoutMethods();

    void setButtonsEnabled(boolean value);

    void hideSpinner();

}
