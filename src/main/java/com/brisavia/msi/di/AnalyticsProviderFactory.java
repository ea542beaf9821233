/*
 * Supplies FirebaseAnalytics by passing a Context, taken from an injected Provider, to
 * AppModule.provideFirebaseAnalytics. The Context is fetched on each get(), not when the factory
 * is built.
 */
package com.brisavia.msi.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;
    /**
     * Kept as a Provider so that resolving the Context waits until an analytics instance is
     * actually requested.
     */
    private final Provider<Context> contextProvider;

    public AnalyticsProviderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // Each call asks the module again, so whether the same instance comes back depends on
        // AppModule. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideFirebaseAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalytics> create(AppModule module, Provider<Context> contextProvider) {
        return new AnalyticsProviderFactory(module, contextProvider);
    }
}
