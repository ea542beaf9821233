/*
 * Fills the three base presenter dependencies of a DamageSelectCarPartPresenter from providers:
 * the event tracker, the main thread event bus and the translation store. Each provider goes,
 * together with the instance, to the matching BasePresenter_MembersInjector helper. create is a
 * static shortcut for the constructor.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class DamageSelectCarPartPresenterInjector implements MembersInjector<DamageSelectCarPartPresenter> {

    /**
     * appComponentProvider supplies the EventTracker, dataManagerProvider the MainThreadBus and
     * trackerProvider the TranslationStore; the constructor and create take them in that order.
     */
    private final Provider<EventTracker> appComponentProvider;
    private final Provider<MainThreadBus> dataManagerProvider;
    private final Provider<TranslationStore> trackerProvider;

    public DamageSelectCarPartPresenterInjector(Provider<EventTracker> appComponentProvider,
                                                Provider<MainThreadBus> dataManagerProvider,
                                                Provider<TranslationStore> trackerProvider) {
        this.appComponentProvider = appComponentProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<DamageSelectCarPartPresenter> create(
            Provider<EventTracker> appComponentProvider,
            Provider<MainThreadBus> dataManagerProvider,
            Provider<TranslationStore> trackerProvider) {
        return new DamageSelectCarPartPresenterInjector(appComponentProvider, dataManagerProvider, trackerProvider);

    }

    @Override
    public void injectMembers(DamageSelectCarPartPresenter instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper receives the provider itself; no get call is made here.
        BasePresenter_MembersInjector.injectEventTracker(instance, appComponentProvider);
        BasePresenter_MembersInjector.injectEventBus(instance, dataManagerProvider);
        BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
    }
}
