/*
 * Sends analytics events in two ways: through the app repository, with the current user's id
 * attached, on a background executor, and through Firebase Analytics directly on the caller's
 * thread. Firebase receives both event logs and the current screen name.
 */
package com.brisavia.msi.fastprice2;

import android.app.Activity;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Executor;

public class ScreenTracker {
    private final InspectionRepository repository;
    private final FirebaseAnalytics analytics;
    private final Executor executor;

    public ScreenTracker(InspectionRepository repository, FirebaseAnalytics analytics, Executor executor) {
        this.repository = repository;
        this.analytics = analytics;
        this.executor = executor;
    }

    /**
     * The token is read inside the background task, at run time rather than when queued. The user
     * id is set only when a token exists and its user uuid is not empty, and the event is posted
     * either way.
     */
    public void sendPendingEvent(AnalyticsEvent event) {
        Runnable action = () -> {
            AccessToken accessToken = repository.getAuthToken();
            if (!StringUtils.isNull(accessToken) && !StringUtils.isEmpty(accessToken.getUserUuid())) {
                event.setUserId(accessToken.getUserUuid());
            }
            repository.postTracking(event);
        };
        executor.execute(action);
    }

    /**
     * Runs on the caller's thread: the event action becomes the Firebase event name and its bundle
     * becomes the parameters.
     */
    public void logEvent(AnalyticsEvent event) {
        analytics.logEvent(event.getAction(), event.toBundle());
    }

    /**
     * Only the event action is used, as the screen name. The screen class override is passed as
     * null.
     */
    public void trackScreen(Activity activity, AnalyticsEvent event) {
        analytics.setCurrentScreen(activity, event.getAction(), null);
    }
}
