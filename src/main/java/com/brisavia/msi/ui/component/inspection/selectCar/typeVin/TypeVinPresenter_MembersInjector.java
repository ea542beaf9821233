/*
 * Fills the fields a TypeVinPresenter inherits from BasePresenter: the event tracker, the
 * main-thread event bus and the translation store. TypeVinPresenter_Factory calls injectMembers
 * right after constructing the presenter. It hands each held provider to the matching static
 * helper of BasePresenter_MembersInjector.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;

import translation.TranslationStore;

public final class TypeVinPresenter_MembersInjector implements MembersInjector<TypeVinPresenter> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<MainThreadBus> mainThreadBusProvider;
    private final Provider<TranslationStore> translationStoreProvider;

    public TypeVinPresenter_MembersInjector(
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
    public static MembersInjector<TypeVinPresenter> create(
            Provider<EventTracker> eventTrackerProvider,
            Provider<MainThreadBus> mainThreadBusProvider,
            Provider<TranslationStore> translationStoreProvider) {
        return new TypeVinPresenter_MembersInjector(
                eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
    }

    @Override
    public void injectMembers(TypeVinPresenter instance) {
        // A null target fails fast with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
    }
}
