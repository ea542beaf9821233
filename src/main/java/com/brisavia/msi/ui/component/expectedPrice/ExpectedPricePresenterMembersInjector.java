/*
 * Fills ExpectedPricePresenter's base presenter fields, which are the event tracker, the
 * main-thread bus and the translation store, by passing each stored provider to
 * BasePresenter_MembersInjector. create and the constructor only keep the providers.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import translation.TranslationStore;

public final class ExpectedPricePresenterMembersInjector implements dagger.MembersInjector<ExpectedPricePresenter> {
    private final javax.inject.Provider<EventTracker> eventBusProvider;

    private final javax.inject.Provider<MainThreadBus> networkProvider;

    private final javax.inject.Provider<TranslationStore> formatterProvider;

    /**
     * Arguments bind by position, so callers must pass the tracker, bus and translation store
     * providers in that order.
     */
    public ExpectedPricePresenterMembersInjector(javax.inject.Provider<EventTracker> eventBusProvider, javax.inject.Provider<MainThreadBus> networkProvider, javax.inject.Provider<TranslationStore> formatterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.networkProvider = networkProvider;
        this.formatterProvider = formatterProvider;

    }

    public static dagger.MembersInjector<ExpectedPricePresenter> create(javax.inject.Provider<EventTracker> eventBusProvider, javax.inject.Provider<MainThreadBus> networkProvider, javax.inject.Provider<TranslationStore> formatterProvider) {
        return new ExpectedPricePresenterMembersInjector(eventBusProvider, networkProvider, formatterProvider);
    }

    /**
     * A null instance throws. The provider names do not match their targets: eventBusProvider
     * feeds injectEventTracker, networkProvider feeds injectEventBus, and formatterProvider feeds
     * injectTranslationStore. The constructor parameter order decides which provider goes where.
     */
    @Override
    public void injectMembers(ExpectedPricePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is passed on as it is rather than resolved in this class.
            BasePresenter_MembersInjector.injectEventTracker(instance, this.eventBusProvider);
            BasePresenter_MembersInjector.injectEventBus(instance, this.networkProvider);
            BasePresenter_MembersInjector.injectTranslationStore(instance, this.formatterProvider);
        }
    }
}
