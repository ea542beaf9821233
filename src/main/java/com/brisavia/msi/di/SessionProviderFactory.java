/*
 * Supplies a ConnectivityChecker by calling AppModule.provideSessionStore and rejecting a null
 * return.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.util.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<ConnectivityChecker> {
    private final AppModule module;

    public SessionProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ConnectivityChecker get() {
        // The returned value is whatever provideSessionStore gives, fetched fresh on each call. A
        // null result throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectivityChecker> create(AppModule module) {
        return new SessionProviderFactory(module);
    }
}
