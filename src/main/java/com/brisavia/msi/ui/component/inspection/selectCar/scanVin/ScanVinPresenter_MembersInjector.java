/*
 * Fills the fields a ScanVinPresenter inherits from BasePresenter: the event tracker, the
 * main-thread event bus and the translation store. The three providers are held from construction.
 * injectMembers hands each provider to the matching static helper of
 * BasePresenter_MembersInjector, so the presenter must already exist when it is called.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;

import translation.TranslationStore;

public final class ScanVinPresenter_MembersInjector implements MembersInjector<ScanVinPresenter> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<MainThreadBus> mainThreadBusProvider;
    private final Provider<TranslationStore> translationStoreProvider;

    public ScanVinPresenter_MembersInjector(
            Provider<EventTracker> eventTrackerProvider,
            Provider<MainThreadBus> mainThreadBusProvider,
            Provider<TranslationStore> translationStoreProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.mainThreadBusProvider = mainThreadBusProvider;
        this.translationStoreProvider = translationStoreProvider;
    }

    /**
     * Static factory equal to the constructor; each call returns a new injector over the same
     * providers.
     */
    public static MembersInjector<ScanVinPresenter> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<MainThreadBus> mainThreadBusProvider,
            Provider<TranslationStore> translationStoreProvider) {
        return new ScanVinPresenter_MembersInjector(
                eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
    }

    @Override
    public void injectMembers(ScanVinPresenter instance) {
        // A null target fails fast with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
    }
}
