/*
 * Injects the three BasePresenter fields into an existing ManageLocationsPresenter through
 * BasePresenter_MembersInjector's static helpers, taking the tracker, the MainThreadBus and the
 * TranslationStore from their providers on each call.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import translation.TranslationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BasePresenter fields eventTracker, eventBus and translationStore.
 */
public final class ManageLocationsPresenter_MembersInjector
        implements MembersInjector<ManageLocationsPresenter> {

    private final Provider<EventTracker> trackerProvider;
    /**
     * Supplies the MainThreadBus passed to injectEventBus.
     */
    private final Provider<MainThreadBus> apiClientProvider;
    /**
     * Supplies the TranslationStore passed to injectTranslationStore.
     */
    private final Provider<TranslationStore> navigatorProvider;

    public ManageLocationsPresenter_MembersInjector(
            Provider<EventTracker> trackerProvider,
            Provider<MainThreadBus> apiClientProvider,
            Provider<TranslationStore> navigatorProvider) {
        this.trackerProvider = trackerProvider;
        this.apiClientProvider = apiClientProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ManageLocationsPresenter> create(
            Provider<EventTracker> trackerProvider,
            Provider<MainThreadBus> apiClientProvider,
            Provider<TranslationStore> navigatorProvider) {
        return new ManageLocationsPresenter_MembersInjector(
                trackerProvider, apiClientProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(ManageLocationsPresenter instance) {
        // A null presenter is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is tracker, bus, translation store; each helper writes one field, and the
        // first two overwrite what the constructor set.
        BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, apiClientProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
    }
}
