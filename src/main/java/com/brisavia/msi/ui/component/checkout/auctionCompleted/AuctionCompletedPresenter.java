/*
 * Drives the auction-ended and offer-rejected screen for one CarCard read from saved state.
 * onRestoreState renders prices and call details, posts an immediate refresh and, unless the offer
 * was rejected, loads the user profile; the profile callback then decides whether accept-offer
 * appears. Each refresh reloads the card remotely, copies the new fields into the same inspection
 * object, saves it and reschedules with at least 10 seconds between reloads, until the status is
 * SOLD. A status other than ENDED sends the card to the host. Callbacks ignore results once
 * started is false, and postRefresh removes the last posted task before posting a new one.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import android.os.Bundle;
import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.RemoteRequestRunner;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.CheckoutPresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class AuctionCompletedPresenter extends CheckoutPresenter<AuctionCompletedView> implements ConnectionChangeListener {

    /**
     * Runs the accept-offer request for the current card.
     */
    private final RemoteRequestRunner auctionRepository;
    private final InspectionUpdater inspectionUpdater;
    private final LocaleManager localeManager;
    private final FieldCopier fieldCopier;
    private final Handler handler;
    private final PriceFormatter priceFormatter;

    /**
     * The card on screen, set in onRestoreState and then updated in place by fieldCopier, so every
     * callback shares this one object. Methods use it without null checks, so onRestoreState must
     * run before onConnectionChanged or any refresh.
     */
    private CarCard inspection;
    private boolean acceptOfferAvailable;
    /**
     * Time in ms when the refresh callback last requested a reload; scheduleRefresh measures the
     * 10-second spacing from it. It starts at 0, so a schedule made before any request gets no
     * delay.
     */
    private long cancelRefresh;
    /**
     * The task most recently posted by postRefresh, kept so it can be removed from the handler.
     */
    private RefreshTask refreshTask;

    private final UserProfileService userProfileService;

    private final InspectionRepository2 inspectionRepository;


    public AuctionCompletedPresenter(RemoteRequestRunner auctionRepository, InspectionRepository2 inspectionRepository, InspectionUpdater inspectionUpdater, LocaleManager localeManager, UserProfileService userProfileService, FieldCopier fieldCopier, Handler handler, PriceFormatter priceFormatter) {

        this.auctionRepository = auctionRepository;
        this.inspectionRepository = inspectionRepository;
        this.inspectionUpdater = inspectionUpdater;
        this.fieldCopier = fieldCopier;
        this.localeManager = localeManager;
        this.userProfileService = userProfileService;
        this.handler = handler;
        this.priceFormatter = priceFormatter;
    }

    /**
     * Chooses the ended-message key and whether accept-offer appears. Accept-offer is considered
     * only when an offer exists, the card ended within 5 days, a buyout price exists and is above
     * the offer, and the status is ENDED; the reviewer check then decides. Example: offer 9000,
     * buyout 10000, ended 2 days ago, status ENDED and a matching reviewer: a decision maker gets
     * the accept container and anyone else the non-DM message, both with the AcceptOffer info
     * text. Every other case gets the generic AuctionOver body.
     */
    private void updateAcceptOfferState() {

        final Integer offerPrice = inspection.getOfferPrice();
        final Integer buyoutPrice = inspection.getBuyoutPrice();
        final CarCardStatus status = inspection.resolveStatus();
        if (StringUtils.isEmpty(offerPrice)) {
            view.setAuctionEndedMessageKey("MSI_CarOverview_AuctionOver_Body");
        } else if (isRecentlyEnded(inspection)
                && !StringUtils.isEmpty(buyoutPrice)
                && offerPrice < buyoutPrice
                && CarCardStatus.ENDED == status) {

            // Only a reviewer name equal to this literal continues to accept-offer; any other
            // value, including null, gets the generic body.
            if (!"ZRT24D3".equals(inspection.getReviewerName())) {

                view.setAuctionEndedMessageKey("MSI_CarOverview_AuctionOver_Body");
            } else {

                acceptOfferAvailable = userProfileService.isDecisionMaker();

                if (acceptOfferAvailable) {

                    view.showAcceptOfferContainer();
                } else {
                    view.showNonDmMessage();
                }
                view.setAuctionEndedMessageKey("MSI_AuctionFinished_AcceptOffer_InfoText");
            }
        } else {
            view.setAuctionEndedMessageKey("MSI_CarOverview_AuctionOver_Body");
        }
    }

    /**
     * The top bid and the expectation are shown only for prices above 0; zero or a missing price
     * hides them. A rejected offer uses getLastChangeDate, the rejected call keys, the rejected
     * body and PRICING_AUCTION_REJECTED. Other statuses use the expiry date and the auction-ended
     * keys, and leave the ended message to updateAcceptOfferState.
     */
    private void showAuctionResult() {
        if (StringUtils.isEmpty(inspection.getOfferPrice()) || inspection.getOfferPrice() <= 0) {

            view.setTopBidVisible(false);
            view.setTopBidLabelVisible(false);
        } else {
            view.setTopBidText(priceFormatter.formatCurrency(inspection.getOfferPrice(), getTranslationStore()));
            view.setTopBidVisible(true);
            view.setTopBidLabelVisible(true);
        }
        if (!StringUtils.isEmpty(inspection.getBuyoutPrice()) && inspection.getBuyoutPrice() > 0) {

            view.setExpectation(priceFormatter.formatCurrency(inspection.getBuyoutPrice(), getTranslationStore()));
            view.showExpectation();
        } else {
            view.hideExpectation();
        }
        Date dateForEnd = inspection.resolveStatus() != CarCardStatus.OFFER_REJECTED ? inspection.getExpiryDate() : inspection.getLastChangeDate();
        showPickupDate(dateForEnd);
        if (inspection.resolveStatus() == CarCardStatus.OFFER_REJECTED) {

            view.setAuctionCallMessageKey("MSI_CarOverview_Rejected_Instruction_Label");
            view.setCallLabelKey("MSI_CarOverview_Rejected_Phone_Label");
            view.setSubtitle("MSI_CarOverview_Rejected_Phone_Number");
            view.setPricingType(ScreenName.PRICING_AUCTION_REJECTED);
            view.setAuctionEndedMessageKey("MSI_CarOverview_Rejected_Body");

        } else {
            view.setAuctionCallMessageKey("MSI_CarOverview_AuctionOver_CallLabel");
            view.setCallLabelKey("MSI_CarOverview_AuctionOver_Phone");
            view.setSubtitle("MSI_CarOverview_Accepted_Phone_Number");
            view.setPricingType(ScreenName.PRICING_AUCTION_ENDED);
        }
    }

    private void hideProgress() {

        view.clearMessage();
    }

    /**
     * Runs when the profile load answers: on success it hides the progress bar and decides the
     * accept-offer state; on error it logs through super and passes the error to handleResponse.
     */
    private final LoggingCallback<UserProfile> inspectionEventCallback = new LoggingCallback<UserProfile>(AuctionCompletedPresenter.class) {
        @Override
        public void onSuccess(UserProfile event) {
            // Results that arrive while started is false are dropped, so a detached view is not
            // touched.
            if (!started.get()) return;

            hideProgress();

            updateAcceptOfferState();
        }


        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if (!started.get()) return;

            hideProgress();
            handleResponse(error, view);
        }
    };

    /**
     * Stamps cancelRefresh right after requesting the reload, so the next scheduleRefresh counts
     * its 10 seconds from the request, not the reply. While started is false it does nothing, and
     * polling then waits for onConnectionChanged or a new restore to post again.
     */
    private final RefreshCallback refreshCallback = new RefreshCallback() {
        @Override
        public void onRefresh() {
            if (started.get()) {
                inspectionRepository.loadRemoteInspection(inspection.getColor(), inspectionUpdateCallback);
                cancelRefresh = System.currentTimeMillis();
            }
        }
    };

    /**
     * Merges the fresh card into the shared inspection object instead of replacing it, saves it,
     * then reschedules. Any status other than ENDED, including SOLD and OFFER_REJECTED, goes to
     * the host through openInspection; ENDED calls openRejectedInspection and redraws prices and
     * accept-offer state.
     */
    private final InspectionRepository2.InspectionCallback inspectionUpdateCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard inspection1) {
            if (!started.get()) return;
            hideProgress();
            fieldCopier.copyFields(inspection, inspection1);

            inspectionUpdater.saveInspection(inspection);
            // Scheduled before the status branch, so a refresh is pending even when the card is
            // handed to the host, unless the status is SOLD.
            scheduleRefresh(inspection.resolveStatus());
            if (inspection.resolveStatus() != CarCardStatus.ENDED) {

                view.openInspection(inspection);
            } else if (inspection.resolveStatus() == CarCardStatus.ENDED) {

                view.openRejectedInspection(inspection);
                showAuctionResult();
                updateAcceptOfferState();
            }
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) return;

            hideProgress();
            // Error code 3 removes any refresh task still queued; other codes leave the schedule
            // alone. Errors never reschedule, so polling pauses until a later postRefresh.
            if (error.getCode() == 3) {
                cancelRefreshTask();
            }
        }
    };
    /**
     * On success the card is reloaded, so its new status drives navigation through
     * inspectionUpdateCallback, and the progress bar stays until that reload answers. On error the
     * progress bar hides and the error goes to handleResponse; the accept button hidden on click
     * is not shown again here.
     */
    private final LoggingCallback<Void> acceptOfferCallback = new LoggingCallback<Void>(AuctionCompletedPresenter.class) {

        @Override
        public void onSuccess(Void event) {

            inspectionRepository.loadRemoteInspection(inspection.getColor(), inspectionUpdateCallback);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);

            if (!started.get()) {

                return;
            }

            hideProgress();

            handleResponse(error, view);
        }
    };

    private void cancelRefreshTask() {
        if (!StringUtils.isEmpty(refreshTask)) {
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Hides the button and shows the progress bar before sending, so the button cannot be tapped
     * again while the request runs; the reply goes to acceptOfferCallback.
     */
    public void onAcceptOfferClicked() {
        view.setAcceptOfferVisible(false);
        view.showMessage(null);
        auctionRepository.runRequest(inspection, acceptOfferCallback);
    }

    /**
     * Reads the card from the "inspection" key written by the fragment's newInstance; a bundle
     * without that key leaves inspection null, and the calls after it then fail. Rejected offers
     * skip the profile load, so their accept-offer state is never worked out, but they still get
     * the immediate refresh.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        inspection = savedState.getParcelable("inspection");
        showAuctionResult();
        // A delay of 0 reloads the card as soon as the handler runs the task.
        postRefresh(0);
        if (inspection.resolveStatus() != CarCardStatus.OFFER_REJECTED) {
            loadUserProfile();
        }
    }

    private void loadUserProfile() {
        userProfileService.loadProfile(inspectionEventCallback);
    }

    /**
     * Repeats the startup refresh and profile load for cards whose offer was not rejected;
     * inspection must already be set by onRestoreState.
     */
    @Override
    public void onConnectionChanged() {
        if (inspection.resolveStatus() != CarCardStatus.OFFER_REJECTED) {
            postRefresh(0);
            loadUserProfile();
        }
    }

    /**
     * Keeps reloads at least 10 s apart, measured from cancelRefresh. Example: a reload requested
     * 3,000 ms ago gives a delay of 7,000 ms, and one requested 12,000 ms ago gives 0. SOLD
     * removes the pending task and ends polling.
     */
    private void scheduleRefresh(CarCardStatus status) {

        if (status != CarCardStatus.SOLD) {
            long timeSinceRefresh = System.currentTimeMillis() - cancelRefresh;
            postRefresh(timeSinceRefresh >= 10000L ? 0L : 10000L - timeSinceRefresh);
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    private void postRefresh(long timeSinceRefresh) {
        // A task posted earlier that has not yet run is removed first, so one refresh is pending.
        cancelRefreshTask();
        refreshTask = new RefreshTask(refreshCallback);
        handler.postDelayed(refreshTask, timeSinceRefresh);
    }

    /**
     * run does nothing if the weakly held callback has been cleared.
     */
    private final class RefreshTask implements Runnable {
        private final WeakReference<RefreshCallback> callback;

        public RefreshTask(RefreshCallback callback) {
            this.callback = new WeakReference<>(callback);
        }

        @Override
        public void run() {
            RefreshCallback refreshCallback = callback.get();

            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
        }
    }

    /**
     * True when the expiry date is at most 5 days ago, which is 432,000,000 ms and fits in an int
     * without overflow. A future expiry gives a negative difference and also counts as recent; a
     * null date counts as not recent.
     */
    private boolean isRecentlyEnded(CarCard carCard) {

        Date endDate = carCard.getExpiryDate();
        if (endDate == null) {

            return false;
        }

        return new Date().getTime() - endDate.getTime() <= 5 * 24 * 60 * 60 * 1000; // 5 days
    }

    /**
     * When the date counts as empty, the end-date text is left as it was.
     */
    private void showPickupDate(Date date) {
        if (!StringUtils.isEmpty(date)) {
            view.setDateEnd(DateUtils.formatDateTime(localeManager.getLocale(), date));
        }
    }

    private interface RefreshCallback {
        void onRefresh();
    }
}
