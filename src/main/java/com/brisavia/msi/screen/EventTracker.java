/*
 * Builds AnalyticsEvent objects and hands them to a ScreenTracker. Each send path first calls
 * sendPendingEvent with the event, then either logEvent, or trackScreen with an Activity.
 * trackEvent builds a "UserEvent" category event from a label and takes the logEvent path.
 */
package com.brisavia.msi.screen;

import android.app.Activity;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.fastprice2.ScreenTracker;

/**
 * Analytics Event Manager
 */
public class EventTracker {

    private final ScreenTracker analytics;

    public EventTracker(ScreenTracker analytics) {
        this.analytics = analytics;
    }

    public void trackEvent(String label) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setAction(label);
        analyticsEvent.setCategory("UserEvent");
        sendEvent(analyticsEvent);
    }

    public void sendEvent(AnalyticsEvent analyticsEvent) {
        analytics.sendPendingEvent(analyticsEvent);
        analytics.logEvent(analyticsEvent);
    }

    public void sendEventFromActivity(Activity activity, AnalyticsEvent event) {
        analytics.sendPendingEvent(event);
        analytics.trackScreen(activity, event);
    }
}
