/*
 * Chooses the home layout from connectivity and the user's profile: when offline, or for a user
 * who is not a decision maker, it shows only My Evaluations, and a decision maker gets both tabs.
 * onRestoreState uses the cached profile when it has a uuid and otherwise loads it asynchronously
 * into profileListener, and connection changes reload it. It also sends tab selections as
 * analytics events.
 */
package com.brisavia.msi.ui.component.home;

import android.content.Context;
import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.ConnectivityChecker;

public class HomePresenter extends BasePresenter<HomeView> implements ConnectionChangeListener {

    private final UserProfileService userProfileService;
    private final ConnectivityChecker connectivityChecker;
    private final Context context;
    /**
     * Last known decision-maker flag, from the cached profile or a freshly loaded one.
     */
    private boolean tabsShown;

    public HomePresenter(Context context, UserProfileService userProfileService,
                         ConnectivityChecker connectivityChecker) {
        super();
        this.userProfileService = userProfileService;
        this.connectivityChecker = connectivityChecker;
        this.context = context;
    }

    private final LoggingCallback<UserProfile> profileListener = new LoggingCallback<UserProfile>(HomePresenter.class) {
        @Override
        public void onSuccess(UserProfile result) {
            boolean isDecisionMaker = userProfileService.isDecisionMaker();
            if (tabsShown != isDecisionMaker) {
                tabsShown = isDecisionMaker;
            }

            // The profile can arrive after the view has stopped; tabsShown is still updated, but
            // the view is left alone.
            if (!started.get()) return;

            if (tabsShown) {
                view.showTabs();
            } else {
                view.showMyEvaluationsOnly();
            }
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);

            if (!started.get()) return;

            // Only error code 3 falls back to the single list; other errors change nothing on
            // screen after the base callback's handling.
            if (error.getCode() == 3) {
                view.showMyEvaluationsOnly();
            }
        }
    };

    private void subscribeInspections() {
        userProfileService.loadProfile(profileListener);
    }

    public void onNewInspectionClicked() {
        view.openSelectLocation();
    }

    public void onNewIntent(Bundle state) {
        // Lists are refreshed unless the intent carries a specific inspection
        if (userProfileService.isDecisionMaker() && (state == null || !state.containsKey("inspection"))) {
            view.refreshFragments();
        }
        // Runs even when state is null, so StateRestorable tabs always receive the bundle.
        view.restoreFragmentState(state);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);

        // Offline, no profile is fetched; a later onConnectionChanged can load it and switch a
        // decision maker to tabs.
        if (!connectivityChecker.isConnected(context)) {
            view.showMyEvaluationsOnly();
            return;
        }

        // A missing profile, or one without a uuid, counts as not loaded yet.
        if (userProfileService.getCurrentProfile() == null || userProfileService.getCurrentProfile().getUuid() == null) {
            subscribeInspections();
        } else {
            tabsShown = userProfileService.isDecisionMaker();
            if (tabsShown) {
                view.showTabs();
            } else {
                view.showMyEvaluationsOnly();
            }
        }
    }

    @Override
    public void onConnectionChanged() {
        subscribeInspections();
    }

    public void onTabSelected(int position) {
        // Positions above 1 send no event but still reach the view.
        switch (position) {
            case 0:
                trackTabEvent("MyEvaluations");
                break;
            case 1:
                trackTabEvent("AllEvaluations");
                break;
        }

        view.onTabSelected(position);
    }

    private void trackTabEvent(String capsEvaluationsType) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setCategory("UserEvent");
        event.setAction(capsEvaluationsType);
        eventTracker.sendEvent(event);
    }
}
