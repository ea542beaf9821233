/*
 * Fills the fields a CarPaintPresenter inherits from BasePresenter: the event tracker, the
 * main-thread bus and the translation store. It does this by handing each provider to the matching
 * BasePresenter_MembersInjector helper, in that order.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import translation.TranslationStore;

public final class PaintPresenterMembersInjector implements MembersInjector<CarPaintPresenter> {
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<MainThreadBus> eventBusProvider;
    private final Provider<TranslationStore> translationStoreProvider;

    public PaintPresenterMembersInjector(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translationStoreProvider) {
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.translationStoreProvider = translationStoreProvider;
    }

    @Override
    public void injectMembers(CarPaintPresenter instance) {
        // Rejects null up front, so the error message names the cause instead of the failure
        // showing up inside one of the helpers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not a value, so the helper is the one that calls get.
        BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
    }

    /**
     * Static entry point that wires this injector to its three providers;
     * PaintPresenterFactory.create takes the result as its membersInjector.
     */
    public static MembersInjector<CarPaintPresenter> create(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translationStoreProvider) {
        return new PaintPresenterMembersInjector(analyticsProvider, eventBusProvider, translationStoreProvider);
    }
}
