/*
 * Sets the base presenter fields of a FastPriceOverviewPresenter through
 * BasePresenter_MembersInjector; the factory calls it right after construction. A null instance
 * throws NullPointerException before anything is set.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class FastPriceOverviewPresenter_MembersInjector implements MembersInjector<FastPriceOverviewPresenter> {
    /**
     * Supplies the EventTracker passed to injectEventTracker.
     */
    private final Provider<EventTracker> analyticsProvider;
    /**
     * Holds the MainThreadBus and feeds injectEventBus.
     */
    private final Provider<MainThreadBus> remoteConfigProvider;
    /**
     * Holds the TranslationStore and feeds injectTranslationStore.
     */
    private final Provider<TranslationStore> eventBusProvider;

    public FastPriceOverviewPresenter_MembersInjector(
            Provider<EventTracker> analyticsProvider,
            Provider<MainThreadBus> remoteConfigProvider,
            Provider<TranslationStore> eventBusProvider) {
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<FastPriceOverviewPresenter> create(
            Provider<EventTracker> analyticsProvider,
            Provider<MainThreadBus> remoteConfigProvider,
            Provider<TranslationStore> eventBusProvider) {
        return new FastPriceOverviewPresenter_MembersInjector(analyticsProvider, remoteConfigProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(FastPriceOverviewPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are paired by type: the EventTracker one to the tracker, the MainThreadBus one
        // to the event bus, and the TranslationStore one to the translation store.
        BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, remoteConfigProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, eventBusProvider);
    }
}
