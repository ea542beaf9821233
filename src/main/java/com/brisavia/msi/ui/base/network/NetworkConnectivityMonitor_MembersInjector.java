/*
 * Dagger members injector that sets NetworkConnectivityMonitor's public eventBus from a provider.
 */
package com.brisavia.msi.ui.base.network;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import javax.inject.Provider;

public final class NetworkConnectivityMonitor_MembersInjector implements MembersInjector<NetworkConnectivityMonitor> {
    private final Provider<MainThreadBus> eventBusProvider;

    public NetworkConnectivityMonitor_MembersInjector(Provider<MainThreadBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<NetworkConnectivityMonitor> create(Provider<MainThreadBus> eventBusProvider) {
        return new NetworkConnectivityMonitor_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(NetworkConnectivityMonitor instance) {
        // A null instance throws before the provider is asked for a value.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Each injection calls get() on the provider again, and the result replaces any earlier
        // bus.
        instance.eventBus = eventBusProvider.get();
    }
}
