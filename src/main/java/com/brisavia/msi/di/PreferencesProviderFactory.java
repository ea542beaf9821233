/*
 * Gives out the ScoreCalculator from the module's provideLocalCache method and rejects null.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.util.ScoreCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScoreCalculator returned by AppModule.provideLocalCache.
 */
public final class PreferencesProviderFactory implements Factory<ScoreCalculator> {
    private final AppModule module;

    public PreferencesProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ScoreCalculator get() {
        // Even though the method names differ, the value returned here is whatever
        // provideLocalCache gives back. Each get() calls it again, and null throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideLocalCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoreCalculator> create(AppModule module) {
        return new PreferencesProviderFactory(module);
    }
}
