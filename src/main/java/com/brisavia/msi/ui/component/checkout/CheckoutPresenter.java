/*
 * Decides what the checkout screen shows for a CarCard. showInspection stores the card, has the
 * view bind the summary and set the title from getStatusTitle, then maps the card's resolved
 * status to one fragment or screen call. exit and goBack use the stored card to leave the flow.
 * onRestoreState replays showInspection when a saved card is present. exit, goBack and
 * getStatusTitle read the stored card, so they need showInspection to have run first.
 */
package com.brisavia.msi.ui.component.checkout;

import android.os.Bundle;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.ui.base.BasePresenter;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    /**
     * Assigned only by showInspection.
     */
    private CarCard inspection;

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        CarCard inspection = null;
        // A null bundle, a missing key or a null parcelable leaves the presenter untouched: no
        // summary, title or fragment is shown from here.
        if (savedState != null && savedState.containsKey("inspection")) {
            inspection = savedState.getParcelable("inspection");
        }
        if (inspection != null) {
            showInspection(inspection);
        }

    }

    /**
     * Returns a fixed string for each listed status. A status without a case, such as COMPLETE,
     * gets the empty string.
     */
    private String getStatusTitle() {
        String title;
        switch (inspection.resolveStatus()) {
            case PRICED:
                title = "MSI_CarOverview_Priced_Title";
                break;
            case PENDING_DECISION:
                title = "MSI_IPEligibility_PendingDecision_Screen";
                break;
            case PURCHASED:
                title = "MSI_CarOverview";
                break;
            case IN_REVIEW:
                title = "MSI_CarOverview_InReview_Title";
                break;
            case OFFER_REJECTED:
                title = "MSI_CarOverview_Rejected_Title";
                break;
            case IN_AUCTION:
                title = "MSI_CarOverview_InAuction_Title";
                break;
            case PRICE_PENDING:
                title = "MSI_CarOverview_Pending_Title";
                break;
            case EXPIRED:
                title = "MSI_CarOverview_Expired_Title";
                break;
            case ENDED:
                title = "MSI_CarOverview_AuctionOver_Title";
                break;
            case SOLD:
                title = "MSI_CarOverview_Sold_Title";
                break;
            default:
                title = "";
        }
        return title;
    }

    @Override
    public void exit() {
        // Any status other than COMPLETE sends the user home; only a complete card opens the car
        // overview screen.
        if (inspection.resolveStatus() != CarCardStatus.COMPLETE)
            view.showHome(inspection);
        else
            view.showCarOverview(inspection);
    }

    @Override
    public void goBack() {
        // Always goes home, whatever the status.
        view.showHome(inspection);
    }

    void showInspection(CarCard inspection) {

        CarCardStatus status = inspection.resolveStatus();

        // For in-auction cards the layout visibility is not changed here, so it keeps whatever
        // state it already had.
        if (status != CarCardStatus.IN_AUCTION) {
            view.setInspectionLayoutVisible(true);
        }

        // Must be assigned before getStatusTitle below, which reads this field rather than the
        // parameter.
        this.inspection = inspection;

        view.showSummary(inspection);
        view.setTitle(getStatusTitle());

        // Several statuses share a target. IN_REVIEW, PRICE_PENDING, EXPIRED and SOLD all use the
        // generic checkout fragment, and OFFER_REJECTED and ENDED both use the auction-completed
        // one. A status without a case, such as COMPLETE, gets a summary and title but no
        // fragment.
        switch (status) {
            case PRICED:
                view.showPriced(inspection);
                break;
            case PENDING_DECISION:
                view.showPendingDecision(inspection);
                break;
            case PURCHASED:
                view.showPurchaseStatus(inspection);
                break;
            case IN_REVIEW:
                view.showGenericCheckout(inspection);
                break;
            case OFFER_REJECTED:
                view.showAuctionCompleted(inspection);
                break;
            case IN_AUCTION:
                view.showInAuction(inspection);
                break;
            case PRICE_PENDING:
                view.showGenericCheckout(inspection);
                break;
            case EXPIRED:
                view.showGenericCheckout(inspection);
                break;
            case ENDED:
                view.showAuctionCompleted(inspection);
                break;
            case SOLD:
                view.showGenericCheckout(inspection);
                break;
        }

    }


}
