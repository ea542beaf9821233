/*
 * Drives a checkout screen that polls the pricing status of one CarCard and updates the view as
 * that status changes. onRestoreState reads the card from the bundle, sets the overview texts for
 * its status and asks the profile service for the profile. A profile success calls refreshPricing,
 * which either queues a poll on the Handler or loads the remote card at once. pricingCallback
 * merges the remote answer into the held card, then reviewCallback merges the local copy,
 * recomputes the score and calls updateViewForStatus, which may queue the next poll. Matching bus
 * notifications and connection changes restart the same chain, and the started flag gates most
 * view work.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.bus.Payload;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.CheckoutPresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.ScoreCalculator;

import java.lang.ref.WeakReference;

/**
 * Precondition for every member: onRestoreState must have set inspection first, since each path
 * dereferences it with no null check.
 */
public class GenericCheckoutPresenter extends CheckoutPresenter<GenericCheckoutView> implements ConnectionChangeListener {
    /**
     * Posted polls run on the thread whose looper was current when the presenter was constructed.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    private final UserProfileService userProfileService;
    private final InspectionRepository2 inspectionRepository;
    private final ScoreCalculator scoreCalculator;

    /**
     * Set only by onRestoreState and then updated in place by the callbacks, so the view always
     * receives this same object.
     */
    private CarCard inspection;
    /**
     * Time in ms when timeoutCallback last sent a poll; it starts at 0, so the first
     * scheduleRefresh sees a huge delta and waits no time.
     */
    private long lastUpdateTime;
    /**
     * True only when the restored card was IN_REVIEW; updateViewForStatus uses it to decide
     * whether a later PRICE_PENDING card is shown.
     */
    private boolean inReview = false;

    /**
     * Registered on the event bus in start and unregistered in stop.
     */
    private final Object eventListener = new Object() {
        @com.squareup.otto.Subscribe
        public void onNotificationReceivedEvent(Payload payload) {
            // A payload whose text equals the card color, ignoring case, triggers a remote reload
            // while the presenter is started.
            if (payload.getText().equalsIgnoreCase(inspection.getColor()) && started.get()) {
                inspectionRepository.loadRemoteInspection(inspection.getColor(), pricingCallback);
            }
        }
    };

    /**
     * Receives the profile requested by registerEventObserver; a success moves on to
     * refreshPricing, and a failure is logged and then shown.
     */
    private final LoggingCallback<UserProfile> eventObserver = new LoggingCallback<UserProfile>(GenericCheckoutPresenter.class) {
        @Override
        public void onSuccess(UserProfile profile) {
            if (!started.get()) {
                return;
            }
            refreshPricing();
        }

        @Override
        public void onError(ApiError error) {
            // Runs before the started check, so the error is logged even when the presenter is
            // stopped.
            super.onError(error);

            if (!started.get()) {
                return;
            }

            // The view must also implement ErrorDisplay, or this cast throws ClassCastException.
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    /**
     * Copies the remote fields into the held card one by one instead of replacing it, so every
     * other field of the held card is kept.
     */
    private final InspectionRepository2.InspectionCallback pricingCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard response) {
            inspection.setStatus(response.getStatus());
            inspection.setOfferPrice(response.getOfferPrice());
            inspection.setBuyoutPrice(response.getBuyoutPrice());
            inspection.setInspectionDate(response.getInspectionDate());
            inspection.setExpiryDate(response.getExpiryDate());
            inspection.setLastScreen(response.getLastScreen());
            inspection.setNotes(response.getNotes());
            inspection.setFastPriceMode(response.getFastPriceMode());
            inspection.setLastChangeDate(response.getLastChangeDate());
            inspection.setReviewerName(response.getReviewerName());

            // The local load runs whether or not the presenter is started; reviewCallback then
            // either saves the card or shows it.
            inspectionRepository.loadLocalInspection(inspection.getColor(), reviewCallback);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }
            handleResponse(error, (ErrorDisplay) view);
        }
    };

    /**
     * Ends the chain: a local hit copies the progress counts in and shows the card, while an empty
     * or failed load saves the remote-updated card.
     */
    private final InspectionRepository2.InspectionLoadCallback reviewCallback = new InspectionRepository2.InspectionLoadCallback() {
        @Override
        public void onSuccess(CarCard response) {
            if (!started.get()) {
                return;
            }
            inspection.setMatchingItems(response.getMatchingItems());
            inspection.setPhotoCount(response.getPhotoCount());
            inspection.setDoneCount(response.getDoneCount());
            inspection.setDamageCount(response.getDamageCount());
            inspection.setMissingCount(response.getMissingCount());
            inspection.setInspectionProgress(response.getInspectionProgress());
            inspection.setValidItemCount(response.getValidItemCount());
            inspection.setTotalItems(response.getTotalItems());
            inspection.setMatchingItems(response.getMatchingItems());
            inspection.setFastPriceConfirmed(response.getFastPriceConfirmed());
            inspection.setFinished(response.getFinished());
            // The score is computed only after every count above has been copied, because
            // calculateOverallScore reads the held card.
            int score = scoreCalculator.calculateOverallScore(inspection);
            inspection.setCompletionPercent(score);
            // The card is marked read-only before it reaches the view.
            inspection.setEditable(false);
            updateViewForStatus();
        }

        @Override
        public void onEmpty() {
            // Saving happens before the started check, so the remote data reaches local storage
            // even after the presenter has stopped.
            inspectionRepository.saveInspection(inspection);
            if (!started.get()) {
                return;
            }
            updateViewForStatus();
        }

        @Override
        public void onError(ApiError error) {
            // On error the card is saved, but the view is not updated.
            inspectionRepository.saveInspection(inspection);
        }
    };

    /**
     * Runs each queued poll: it reloads the remote card and records the send time that
     * scheduleRefresh measures against.
     */
    private final TimeoutListener timeoutCallback = new TimeoutListener() {
        @Override
        public void onTimeout() {
            if (started.get()) {
                inspectionRepository.loadRemoteInspection(inspection.getColor(), pricingCallback);
                // The stamp marks when the request was sent, not when it was answered.
                lastUpdateTime = System.currentTimeMillis();
            }
        }
    };

    public GenericCheckoutPresenter(UserProfileService userProfileService, InspectionRepository2 inspectionRepository, ScoreCalculator scoreCalculator) {
        this.userProfileService = userProfileService;
        this.inspectionRepository = inspectionRepository;
        this.scoreCalculator = scoreCalculator;
    }

    @Override
    public void start() {
        // The base start runs first, and the bus listener is added after it; stop reverses this
        // pairing.
        super.start();
        eventBus.register(eventListener);
    }

    /**
     * Maps the card status to a screen name; VERIFICATION_FAILED, PRICED and any status with no
     * case all fall through to PRICING_PENDING.
     */
    public ScreenName getStatusPresentation() {
        CarCardStatus status = inspection.resolveStatus();
        switch (status) {
            case IN_REVIEW:
                return ScreenName.CHECKOUT_IN_REVIEW;
            case VERIFICATION_FAILED:
                break;
            case PRICE_PENDING:
                return ScreenName.PRICING_PENDING;
            case PRICED:
                break;
            case EXPIRED:
                return ScreenName.PRICING_EXPIRED_OFFER;
            case SOLD:
                return ScreenName.PRICING_CAR_SOLD;
        }
        return ScreenName.PRICING_PENDING;
    }

    private void refreshPricing() {
        CarCardStatus status = inspection.resolveStatus();
        // IN_REVIEW goes through the handler with no delay instead of calling the repository
        // directly, so any queued poll is also dropped. PRICED loads nothing, and every other
        // status loads at once.
        if (status == CarCardStatus.IN_REVIEW) {
            postRefreshDelayed(0L);
        } else if (status != CarCardStatus.PRICED) {
            inspectionRepository.loadRemoteInspection(inspection.getColor(), pricingCallback);
        }
    }

    /**
     * Only IN_REVIEW and PRICE_PENDING queue another poll. SOLD leaves the view untouched, and
     * PRICED and EXPIRED reach the default branch.
     */
    private void updateViewForStatus() {
        CarCardStatus status = inspection.resolveStatus();
        switch (status) {
            case IN_REVIEW:
                scheduleRefresh();
                break;
            case PRICE_PENDING:
                // A card restored as IN_REVIEW that is now PRICE_PENDING is shown; a card restored
                // as PRICE_PENDING is not.
                if (inReview) {
                    view.showInspection(inspection);
                }
                scheduleRefresh();
                break;
            case VERIFICATION_FAILED:
                view.showVerificationFailed(inspection);
                break;
            case SOLD:
                return;
            default:
                view.showInspection(inspection);
                break;
        }
    }

    public void cancelScheduledRefresh() {
        // A null token matches everything, so this removes every pending callback and message on
        // this handler, not only polls.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void stop() {
        super.stop();
        eventBus.unregister(eventListener);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        inspection = bundle.getParcelable("inspection");
        CarCardStatus status = inspection.resolveStatus();
        // Sets the overview texts once, from the restored status; VERIFICATION_FAILED and PRICED
        // set no texts.
        switch (status) {
            case IN_REVIEW:
                inReview = true;
                showInReviewOverview();
                break;
            case VERIFICATION_FAILED:
                break;
            case PRICE_PENDING:
                showPendingOverview();
                break;
            case PRICED:
                break;
            case EXPIRED: {
                showExpiredOverview();
            } break;
            case SOLD:
                showAcceptedOverview();
                break;
        }

        // The profile-then-pricing chain starts only after the card is in place.
        registerEventObserver();
    }

    /**
     * The values passed are translation keys, not display text; the expired state reuses the
     * accepted call label and phone keys.
     */
    private void showExpiredOverview() {
        view.setBodyText("MSI_CarOverview_Expired_Body");
        view.setCallLabelText("MSI_CarOverview_Accepted_CallLabel");
        view.setPhoneText("MSI_CarOverview_Accepted_Phone");
    }

    private void showAcceptedOverview() {
        view.setBodyText("MSI_CarOverview_Accepted_Body");
        view.setCallLabelText("MSI_CarOverview_Accepted_CallLabel");
        view.setPhoneText("MSI_CarOverview_Accepted_Phone");
    }

    private void showPendingOverview() {
        view.setBodyText("MSI_CarOverview_Pending_Body");
        view.setCallLabelText("MSI_CarOverview_Accepted_CallLabel");
        view.setPhoneText("MSI_CarOverview_Accepted_Phone");
    }

    /**
     * IN_REVIEW is the only state with its own call label and phone keys.
     */
    private void showInReviewOverview() {
        view.setBodyText("MSI_CarOverview_InReview_Body");
        view.setCallLabelText("MSI_CarOverview_InReview_CallLabel");
        view.setPhoneText("MSI_CarOverview_InReview_Phone");
    }

    private void registerEventObserver() {
        // Each call issues a fresh profile load, and a success restarts the pricing chain.
        userProfileService.loadProfile(eventObserver);
    }

    @Override
    public void onConnectionChanged() {
        // A connection change retries the whole chain from the profile load.
        registerEventObserver();
    }

    // Waits until at least 10 seconds have passed since the last status request.
    private void scheduleRefresh() {
        long delayTime;
        long timeDelta = System.currentTimeMillis() - lastUpdateTime;
        // Example: a poll sent 4000 ms ago gives a delay of 10000 - 4000 = 6000 ms, and one sent
        // 12000 ms ago gives 0.
        if (timeDelta >= 10000) {
            delayTime = 0;
        } else {
            delayTime = 10000 - timeDelta;
        }

        postRefreshDelayed(delayTime);
    }

    private void postRefreshDelayed(long delayTime) {
        // A poll posted earlier that has not yet run is removed first, so one poll is queued.
        cancelScheduledRefresh();
        // The queued runnable calls timeoutCallback only while its weak reference still resolves.
        handler.postDelayed(new WeakRunnable(timeoutCallback), delayTime);
    }

    /**
     * The hook that WeakRunnable calls when a queued poll comes due.
     */
    private interface TimeoutListener {
        void onTimeout();
    }

    // Holds the listener weakly so a pending post does not keep it reachable.
    private final class WeakRunnable implements Runnable {
        private final WeakReference<TimeoutListener> listenerRef;

        public WeakRunnable(TimeoutListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void run() {
            // If get() returns null, the poll is dropped without any effect.
            TimeoutListener listener = listenerRef.get();
            if (listener != null) {
                listener.onTimeout();
            }
        }
    }
}
