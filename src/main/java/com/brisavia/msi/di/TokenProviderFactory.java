/*
 * Supplies a TireMapper by calling AppModule.provideAnalyticsTracker on each get() and rejecting a
 * null result.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.TireMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenProviderFactory implements Factory<TireMapper> {
    private final AppModule module;

    public TokenProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TireMapper get() {
        // The TireMapper comes from provideAnalyticsTracker whatever that method is called. A null
        // return throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TireMapper> create(AppModule module) {
        return new TokenProviderFactory(module);
    }
}
