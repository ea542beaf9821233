/*
 * Dagger members injector that fills ConnectivityReceiver's package-private bus and connectivity
 * checker from two providers.
 */
package com.brisavia.msi.ui.base.receiver;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.util.ConnectivityChecker;
import javax.inject.Provider;

public final class ConnectivityReceiver_MembersInjector
        implements MembersInjector<ConnectivityReceiver> {
    private final Provider<MainThreadBus> eventBusProvider;
    private final Provider<ConnectivityChecker> networkStatusProvider;

    public ConnectivityReceiver_MembersInjector(Provider<MainThreadBus> eventBusProvider, Provider<ConnectivityChecker> networkStatusProvider) {
        this.eventBusProvider = eventBusProvider;
        this.networkStatusProvider = networkStatusProvider;
    }

    public static MembersInjector<ConnectivityReceiver> create(
            Provider<MainThreadBus> eventBusProvider, Provider<ConnectivityChecker> networkStatusProvider) {
        return new ConnectivityReceiver_MembersInjector(eventBusProvider, networkStatusProvider);
    }

    @Override
    public void injectMembers(ConnectivityReceiver instance) {
        // Fails on a null instance before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are set on every call, in this order, and a later injection overwrites the
        // earlier values.
        instance.eventBus = eventBusProvider.get();
        instance.networkStatus = networkStatusProvider.get();
    }
}
