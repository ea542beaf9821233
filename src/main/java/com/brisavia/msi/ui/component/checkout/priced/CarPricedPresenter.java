/*
 * Runs the price-offer screen: it shows the formatted offer price, decides from the user profile
 * whether the accept button or the non-decision-maker text appears, and polls the card's remote
 * status. onRestoreState reads the card from the arguments, then starts polling and the profile
 * load. Each poll tick fetches the card; a status other than PRICED opens the next step, while
 * PRICED schedules another fetch. Accepting sends a request and then reloads the card, copies its
 * status into the held card, saves it and opens the next step. Every callback returns early unless
 * started is set, so late responses never reach a stopped view.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import android.os.Bundle;
import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.RemoteRequestRunner;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.PriceFormatter;

import java.lang.ref.WeakReference;

public class CarPricedPresenter extends BasePresenter<CarPricedView> implements ConnectionChangeListener {

    private final RemoteRequestRunner requestRunner;
    private final InspectionRepository2 repository;
    private final InspectionUpdater updater;
    private final UserProfileService userProfileService;
    private final Handler handler;
    private final PriceFormatter priceFormatter;

    private CarCard inspection;
    /**
     * Time of the last status request; it starts at 0, so the first refresh computes a delay of 0.
     */
    private long lastFetchTime;
    /**
     * The runnable currently posted on the handler, kept so a newer schedule call can cancel it.
     */
    private WeakRunnable scheduledRunnable;

    private final LoggingCallback<UserProfile> userProfileCallback = new LoggingCallback<UserProfile>(CarPricedPresenter.class) {
        @Override
        public void onSuccess(UserProfile data) {
            if (!started.get()) return;

            // The profile load replaces the busy state; the accept button is visible only for a
            // decision maker, and the non-decision-maker text only for anyone else.
            hideMessage();

            boolean isDecisionMaker = userProfileService.isDecisionMaker();
            view.setAcceptButtonVisible(isDecisionMaker);
            view.setNonDmMessageVisible(!isDecisionMaker);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if (!started.get()) return;

            hideMessage();
            handleResponse(error, view);
        }
    };

    private final LoggingCallback<Void> acceptCallback = new LoggingCallback<Void>(CarPricedPresenter.class) {
        @Override
        public void onSuccess(Void data) {
            if (!started.get()) return;

            // The progress bar stays visible here; it is cleared only when the reload answers
            // through updateCallback.
            repository.loadRemoteInspection(inspection.getColor(), updateCallback);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if (!started.get()) return;

            hideMessage();
            handleResponse(error, view);
        }
    };

    private final InspectionRepository2.InspectionCallback updateCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard inspection) {
            if (!started.get()) return;

            hideMessage();

            // Only the status is copied from the fresh card into the held one, so the price and
            // other fields the screen started with are saved unchanged.
            CarPricedPresenter.this.inspection.setStatus(inspection.getStatus());

            updater.saveInspection(CarPricedPresenter.this.inspection);
            view.openNextStep(CarPricedPresenter.this.inspection);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) return;

            hideMessage();
            handleResponse(error, view);
        }
    };

    private final InspectionRepository2.InspectionCallback statusCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard card) {
            if (!started.get()) return;

            // Any status other than PRICED ends polling by moving to the next step; PRICED keeps
            // polling.
            if (CarCardStatus.PRICED != card.resolveStatus()) {
                view.openNextStep(card);
            } else {
                scheduleRefresh();
            }
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) return;

            switch (error.getCode()) {
                // Error code 3 stops polling with no retry; every other error schedules a new
                // fetch.
                case 3:
                    break;
                default:
                    scheduleRefresh();
            }
        }
    };

    private final CarPricedPresenter.Callback tickCallback = new CarPricedPresenter.Callback() {
        @Override
        public void onTick() {
            if (!started.get()) return;

            repository.loadRemoteInspection(inspection.getColor(), statusCallback);
            // The time is taken after the request has been issued, so scheduleRefresh measures its
            // window from the send, not from the reply.
            lastFetchTime = System.currentTimeMillis();
        }
    };

    public CarPricedPresenter(RemoteRequestRunner requestRunner, InspectionRepository2 repository, InspectionUpdater updater, UserProfileService userProfileService, Handler handler, PriceFormatter priceFormatter) {
        this.requestRunner = requestRunner;
        this.repository = repository;
        this.updater = updater;
        this.userProfileService = userProfileService;
        this.handler = handler;
        this.priceFormatter = priceFormatter;
    }

    private void scheduleRefresh() {
        long timeSpentSinceLastRequest = System.currentTimeMillis() - lastFetchTime;
        long scheduleWindow = (10 * 1000); // in millis
        // Keeps fetches at least 10 s apart: with the last fetch 4000 ms ago the delay is 6000 ms,
        // and with it 12000 ms ago the delay is 0.
        long timeout = timeSpentSinceLastRequest >= scheduleWindow ? 0 : scheduleWindow - timeSpentSinceLastRequest;
        schedule(timeout);
    }

    private void hideMessage() {
        view.clearMessage();
    }

    private void resetState() {
        view.setAcceptButtonVisible(false);
        // The message text is ignored by the fragment; this call just shows the progress bar while
        // the button is hidden.
        view.showMessage(null);
    }

    private void loadUserProfile() {
        userProfileService.loadProfile(userProfileCallback);
    }

    public void accept() {
        resetState();
        // accept relies on onRestoreState having set inspection first.
        requestRunner.runRequest(inspection, acceptCallback);
    }

    @Override
    public void onRestoreState(Bundle args) {
        super.onRestoreState(args);

        // The card must be in the arguments; if it is missing, getOfferPrice throws
        // NullPointerException on the next line.
        inspection = args.getParcelable("inspection");
        view.showPricedAmount(priceFormatter.formatCurrency(inspection.getOfferPrice(), getTranslationStore()));

        // A delay of 0 fetches the status at once instead of waiting for the 10 s window.
        schedule(0);
        loadUserProfile();
    }

    @Override
    public void onConnectionChanged() {
        // After a connectivity change, polling restarts at once and the profile is loaded again,
        // so the button state is refreshed.
        schedule(0);
        loadUserProfile();
    }

    /**
     * Each call posts a new runnable. A tick posted earlier that has not yet run is removed first.
     */
    private void schedule(long delay) {
        if (scheduledRunnable != null) {
            handler.removeCallbacks(scheduledRunnable);
        }
        scheduledRunnable = new WeakRunnable(tickCallback);
        handler.postDelayed(scheduledRunnable, delay);
    }

    private interface Callback {

        void onTick();
    }

    /**
     * The handler holds the runnable strongly but the tick callback only weakly. The presenter's
     * tickCallback field keeps that callback alive, so ticks run while the presenter exists, and
     * the runnable becomes a no-op once the presenter has been collected.
     */
    private final class WeakRunnable implements Runnable {

        private final WeakReference<CarPricedPresenter.Callback> callbackRef;

        public WeakRunnable(CarPricedPresenter.Callback callback) {
            this.callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void run() {
            CarPricedPresenter.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onTick();
            }
        }
    }
}
