/*
 * Sets the fields of an already built DMOverviewActivity from four providers. The two base
 * activity fields are handed to BaseActivity_MembersInjector, and checkoutOverviewPresenter and
 * messageResolver are written directly.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Fills fields on an existing DMOverviewActivity. The base class fields are set first, then
 * checkoutOverviewPresenter and messageResolver. get() is called at injection time, so each provider's scope
 * decides whether these instances are shared.
 */
public final class DMOverviewActivityMembersInjector implements MembersInjector<DMOverviewActivity> {
    /**
     * Typed as ViewUtils and handed to injectViewHelper.
     */
    private final Provider<ViewUtils> sessionStoreProvider;
    private final Provider<EventTracker> analyticsTrackerProvider;
    private final Provider<CheckoutOverviewPresenter> presenterProvider;
    private final Provider<TranslationStore> messageResolverProvider;

    /**
     * Only stores the providers; no instance is requested until injectMembers runs.
     */
    public DMOverviewActivityMembersInjector(
            Provider<ViewUtils> sessionStoreProvider,
            Provider<com.brisavia.msi.screen.EventTracker> analyticsTrackerProvider,
            Provider<CheckoutOverviewPresenter> presenterProvider,
            Provider<TranslationStore> messageResolverProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.messageResolverProvider = messageResolverProvider;
    }

    /**
     * Factory that does the same as the constructor but returns the MembersInjector interface.
     */
    public static MembersInjector<DMOverviewActivity> create(
            Provider<ViewUtils> sessionStoreProvider,
            Provider<com.brisavia.msi.screen.EventTracker> analyticsTrackerProvider,
            Provider<CheckoutOverviewPresenter> presenterProvider,
            Provider<TranslationStore> messageResolverProvider) {
        return new DMOverviewActivityMembersInjector(
                sessionStoreProvider, analyticsTrackerProvider, presenterProvider, messageResolverProvider);
    }

    @Override
    public void injectMembers(DMOverviewActivity instance) {
        // A null target is rejected before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectViewHelper(instance, sessionStoreProvider);
        BaseActivity_MembersInjector.injectTracker(instance, analyticsTrackerProvider);
        // Assigned directly, so these activity fields have to stay non-private and visible in this
        // package.
        instance.checkoutOverviewPresenter = presenterProvider.get();
        instance.messageResolver = messageResolverProvider.get();
    }
}
