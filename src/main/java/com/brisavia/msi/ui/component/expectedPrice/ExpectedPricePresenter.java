/*
 * Turns a typed price into a submitted inspection and then opens checkout. submitPrice validates
 * the text, writes the price in cents into the inspection and takes the path chosen by
 * auctionMode. In auction mode it updates the inspection directly; otherwise it uploads the
 * inspection and then changes its status to auction. Both paths end in auctionCallback, which
 * tracks an event, saves the inspection and reloads it, and inspectionCallback then opens
 * checkout. Errors hide the progress bar and go to handleResponse.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.util.StringUtils;

/**
 * Presenter for {@link ExpectedPriceActivity}, expects request for submitting the entered price by customer
 *
 */

public class ExpectedPricePresenter extends BasePresenter<ExpectedPriceView> {

    private final InspectionUploader directSubmitter;
    private final InspectionUpdater auctionSubmitter;
    private final InspectionRepository2 submitter;
    private final FieldCopier fieldCopier;
    /**
     * These fields are shared by the callbacks: inspection and auctionMode come from
     * onRestoreState, and price holds the last submitted text.
     */
    private CarCard inspection;
    private String price;
    private boolean auctionMode;


    public ExpectedPricePresenter(InspectionUploader directSubmitter, InspectionUpdater auctionSubmitter,
                                  InspectionRepository2 submitter, FieldCopier fieldCopier) {
        this.directSubmitter = directSubmitter;
        this.auctionSubmitter = auctionSubmitter;
        this.submitter = submitter;
        this.fieldCopier = fieldCopier;
    }

    private final InspectionUploader.UploadCallback submitCallback = new InspectionUploader.UploadCallback() {
        @Override
        public void onError(ApiError error) {
            // Results that arrive after the presenter has stopped are dropped, and the view is
            // left untouched.
            if (!started.get()) {
                return;
            }
            view.clearMessage();

            // The view is cast here, so the view implementation must also be an ErrorDisplay.
            handleResponse(error, (ErrorDisplay) view);

        }

        @Override
        public void onSuccess() {
            if (!started.get()) return;
            // In direct mode a successful upload is followed by a status change to auction, which
            // reports to auctionCallback.
            auctionSubmitter.updateStatus(inspection, PricingType.AUCTION, auctionCallback);

        }
    };


    private void trackCarSubmit() {

        AnalyticsEvent event = new AnalyticsEvent();
        event.setAction("CarSubmit");
        event.setCategory("UserEvent");
        event.setLabel(inspection.getColor());
        eventTracker.sendEvent(event);
    }

    /**
     * Null, zero or negative prices, and prices too large to hold in cents, return silently. The
     * progress bar is not shown in that case.
     */
    public void submitPrice() {
        price = view.getPriceText();
        Integer priceValue = StringUtils.toInteger(this.price);
        // The upper bound is 2147483647 / 100 = 21474836; multiplied by 100 that gives 2147483600,
        // which still fits in an int, while 21474837 would overflow in setPrice.
        if (priceValue == null || priceValue <= 0 || priceValue > Integer.MAX_VALUE / 100) {
            return;
        }

        // Progress is shown before any network call, and each error path hides it again through
        // clearMessage.
        view.showMessage(null);
        view.hideKeyboard();
        setPrice(price);
        if (auctionMode) {
            auctionSubmitter.updateFromInspection(inspection, PricingType.AUCTION, auctionCallback);
        } else {
            directSubmitter.upload(inspection, submitCallback);
        }

    }


    private final InspectionRepository2.InspectionCallback inspectionCallback = new InspectionRepository2.InspectionCallback() {

        @Override
        public void onSuccess(CarCard inspection) {
            if (!started.get()) return;
            view.clearMessage();

            CarCard from = ExpectedPricePresenter.this.inspection;
            // from is the locally priced inspection and inspection is the one just loaded; from is
            // the copy that gets saved and passed to checkout.
            fieldCopier.copyAndReset(from, inspection);
            auctionSubmitter.saveInspection(from);

            view.openCheckout(from);

        }

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) return;
            view.clearMessage();

            handleResponse(apiError, (ErrorDisplay) view);

        }
    };

    private final InspectionUpdater.UpdateCallback auctionCallback = new InspectionUpdater.UpdateCallback() {
        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }
            view.clearMessage();

            handleResponse(error, (ErrorDisplay) view);
        }

        @Override
        public void onSuccess() {
            // These two lines run before the started check, so the event is sent and the
            // inspection saved even if the screen has stopped in the meantime.
            trackCarSubmit();
            auctionSubmitter.saveInspection(inspection);
            if (!started.get()) return;
            submitter.loadRemoteInspection(inspection.getColor(), inspectionCallback);

        }
    };

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // The keys match the extras that ExpectedPriceActivity.start puts into the intent; a
        // missing decision flag means direct mode.
        inspection = bundle.getParcelable("inspection");
        auctionMode = bundle.getBoolean("decision", false);

        view.adjustWindowForInput();
        view.setupPriceInput();
        view.disableSubmit();
    }

    public void onPriceChanged(CharSequence s) {
        // Any non-empty text enables submit, including 0, which submitPrice then rejects without
        // any feedback.
        view.setSubmitEnabled(s.length() != 0);
    }

    /**
     * Converts whole units to cents: "250" becomes 25000. submitPrice keeps inputs at or below
     * 21474836, so the result fits in int.
     */
    private void setPrice(String price) {
        Integer amountInCents = Integer.parseInt(price) * 100;
        inspection.setBuyoutPrice(amountInCents);
    }

}
