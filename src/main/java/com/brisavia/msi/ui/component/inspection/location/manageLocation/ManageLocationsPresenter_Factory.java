/*
 * Creates ManageLocationsPresenter for dependency injection: it passes the event bus, locale
 * manager, cache map provider and tracker from their providers to the constructor, then runs the
 * members injector on the new instance. Each get call builds a fresh presenter and queries all
 * providers again, so nothing is shared between calls.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.fastprice2.CacheMapProvider;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.screen.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageLocationsPresenter_Factory implements Factory<ManageLocationsPresenter> {

    private final MembersInjector<ManageLocationsPresenter> presenterInjector;
    private final Provider<MainThreadBus> eventBusProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<CacheMapProvider> branchRepositoryProvider;
    private final Provider<EventTracker> trackerProvider;

    /**
     * The providers are only stored here; none is queried until get.
     */
    public ManageLocationsPresenter_Factory(MembersInjector<ManageLocationsPresenter> presenterInjector,
                                            Provider<MainThreadBus> eventBusProvider,
                                            Provider<LocaleManager> localeManagerProvider,
                                            Provider<CacheMapProvider> branchRepositoryProvider,
                                            Provider<EventTracker> trackerProvider) {

        this.presenterInjector = presenterInjector;
        this.eventBusProvider = eventBusProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.branchRepositoryProvider = branchRepositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that takes the same five dependencies, in the same order, as the
     * constructor.
     */
    public static Factory<ManageLocationsPresenter> create(MembersInjector<ManageLocationsPresenter> presenterInjector,
                                                           Provider<MainThreadBus> eventBusProvider,
                                                           Provider<LocaleManager> localeManagerProvider,
                                                           Provider<CacheMapProvider> branchRepositoryProvider,
                                                           Provider<EventTracker> trackerProvider) {

        return new ManageLocationsPresenter_Factory(presenterInjector, eventBusProvider,
                localeManagerProvider, branchRepositoryProvider, trackerProvider);
    }

    @Override
    public ManageLocationsPresenter get() {

        // The constructor takes bus, locale manager, cache map provider and tracker, in an order
        // unlike the fields and create, where the injector comes first.
        ManageLocationsPresenter instance = new ManageLocationsPresenter(eventBusProvider.get(),
                localeManagerProvider.get(), branchRepositoryProvider.get(), trackerProvider.get());

        // Runs after construction. It assigns eventTracker and eventBus again from its own
        // providers, on top of what the constructor set, and then sets translationStore.
        presenterInjector.injectMembers(instance);

        // Returned fully injected; nothing is cached, so callers that need one shared presenter
        // must keep the instance themselves.
        return instance;
    }

}
