/*
 * Keeps one in-auction car card current by polling the inspection repository and pushing its top
 * bid, end date and expectation to an InAuctionView. Refreshes are posted to a Handler on the
 * creating thread's looper. Four events schedule one: start when errorState is false, a matching
 * bus notification, a connection change, and a load that still shows IN_AUCTION. scheduleRefresh
 * first drops any pending post, so at most one is queued. When a loaded card resolves to another
 * status, that load schedules nothing further and the view is told the payment cleared.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.bus.Payload;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.ui.base.CheckoutPresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class InAuctionPresenter extends CheckoutPresenter<InAuctionView> implements ConnectionChangeListener {
    private final Handler handler;
    private final InspectionRepository2 inspectionRepository;
    private final FieldCopier fieldCopier;
    private final LocaleManager localeManager;
    private final PriceFormatter priceFormatter;
    /**
     * Must be set by onRestoreState before any refresh or bus event runs, because both read its
     * getColor value.
     */
    private CarCard inspection;
    /**
     * Wall-clock time in milliseconds of the last request sent; it is zero until the first
     * refresh, which makes the first spacing delay zero.
     */
    private long lastRequestTime;
    /**
     * onError writes it and onConnectionChanged clears it, and while it is true start skips its
     * initial refresh.
     */
    private boolean errorState;

    public InAuctionPresenter(InspectionRepository2 inspectionRepository, FieldCopier fieldCopier,
                              LocaleManager localeManager, PriceFormatter priceFormatter) {
        this.handler = new Handler(Looper.myLooper());
        this.inspectionRepository = inspectionRepository;
        this.fieldCopier = fieldCopier;
        this.localeManager = localeManager;
        this.priceFormatter = priceFormatter;
    }

    private final InspectionRepository2.InspectionCallback inspectionCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard inspection) {
            // Results are dropped while the presenter is not started, so a response that arrives
            // after stop updates nothing.
            if (started.get()) {
                fieldCopier.copyFields(InAuctionPresenter.this.inspection, inspection);
                onInspectionLoaded(InAuctionPresenter.this.inspection);
            }
        }

        @Override
        public void onError(ApiError apiError) {
            if (started.get()) {
                handleResponse(apiError, (ErrorDisplay) view);
                // Error code 3 stops automatic refreshing until the connection changes
                errorState = apiError.getCode() == 3;
            }
        }
    };

    private final Object busSubscriber = new Object() {
        @com.squareup.otto.Subscribe
        public void onNotificationReceivedEvent(Payload payload) {
            if (payload.getText().equalsIgnoreCase(inspection.getColor())) {
                // Keep at least 10 seconds between two requests
                long diff = System.currentTimeMillis() - lastRequestTime;
                // Example: a request sent 4,000 ms ago gives a delay of 6,000 ms, and one sent
                // 12,000 ms ago gives zero, which refreshes at once.
                scheduleRefresh(diff >= 10000L ? 0L : 10000L - diff);
            }
        }
    };

    private final RefreshCallback refreshCallback = new RefreshCallback() {
        @Override
        public void onRefresh() {
            if (started.get()) {
                inspectionRepository.loadRemoteInspection(inspection.getColor(), inspectionCallback);
                // The time is stamped when the request is sent, not when it answers, so the
                // 10-second spacing counts from the start of the request.
                lastRequestTime = System.currentTimeMillis();
            }
        }
    };

    private void updateTopBid() {
        if (hasValidPrice(inspection)) {
            view.showTopBid();
            view.setTopBid(formatTopBid());
        }
    }

    private String formatTopBid() {
        int topBid;

        // For a "CUSTOM" reviewer name the minimum allowed price is shown, otherwise the offer
        // price; hasValidPrice makes the same choice, so the value is not null when reached
        // through updateTopBid.
        if ("CUSTOM".equals(inspection.getReviewerName())) {
            topBid = inspection.getMinAllowedPrice();
        } else {
            topBid = inspection.getOfferPrice();
        }

        return priceFormatter.formatCurrency(Integer.valueOf(topBid), getTranslationStore());
    }

    private void updateEndDate() {
        Date date = inspection.getExpiryDate();
        if (!StringUtils.isEmpty(date)) {
            view.setEndDate(DateUtils.formatDateTime(localeManager.getLocale(), date));
        }
    }

    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void start() {
        super.start();

        if (!errorState) {
            scheduleRefresh(0);
        }

        eventBus.register(busSubscriber);
    }

    @Override
    public void stop() {
        super.stop();
        eventBus.unregister(busSubscriber);
    }

    private void onInspectionLoaded(CarCard inspection) {
        fieldCopier.copyFields(this.inspection, inspection);
        // The status decides whether polling continues: IN_AUCTION refreshes the screen and
        // schedules the next request no sooner than 10 seconds after the last one, and any other
        // status hands the card to the view.
        if (this.inspection.resolveStatus() == CarCardStatus.IN_AUCTION) {
            updateEndDate();
            updateTopBid();

            long diff = System.currentTimeMillis() - lastRequestTime;
            scheduleRefresh(diff >= 10000L ? 0L : 10000L - diff);
        } else {
            view.onPaymentCleared(this.inspection);
        }
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        // Uses the same "inspection" key that InAuctionFragment.newInstance writes into its
        // arguments.
        inspection = savedState.getParcelable("inspection");
        updateEndDate();
        updateTopBid();

        // The expectation is set only here, from the buyout price, so later refreshes leave it as
        // restored.
        showExpectation(priceFormatter.formatCurrency(inspection.getBuyoutPrice(), getTranslationStore()));
    }

    @Override
    public void onConnectionChanged() {
        errorState = false;
        // Skips the 10-second spacing and refreshes at once, though onRefresh still does nothing
        // unless the presenter is started.
        scheduleRefresh(0);
    }

    private void scheduleRefresh(long delayMillis) {
        // A refresh posted earlier that has not yet run is removed first.
        cancelRefresh();
        handler.postDelayed(new RefreshRunnable(refreshCallback), delayMillis);
    }

    private void showExpectation(String priceExpectation) {
        if (!StringUtils.isEmpty((Object) priceExpectation)) {
            view.setExpectation(priceExpectation);
        }
    }

    private boolean hasValidPrice(CarCard inspection) {
        // Null and non-positive prices both count as invalid, so a price of zero never calls
        // showTopBid.
        return "CUSTOM".equals(inspection.getReviewerName()) ?
                inspection.getMinAllowedPrice() != null && inspection.getMinAllowedPrice() > 0
                : inspection.getOfferPrice() != null && inspection.getOfferPrice() > 0;
    }

    private interface RefreshCallback {
        void onRefresh();
    }

    private final class RefreshRunnable implements Runnable {
        private final WeakReference<RefreshCallback> callbackRef;

        RefreshRunnable(RefreshCallback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void run() {
            RefreshCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onRefresh();
            }
        }
    }
}
