/*
 * Gives out the mapper built by the module with no dependencies of its own, checking it for null
 * on every request.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.TestDriveAnswerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TestDriveAnswerMapper returned by AppModule.provideCalculator.
 */
public final class SettingsProviderFactory implements Factory<TestDriveAnswerMapper> {
    private final AppModule module;

    public SettingsProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TestDriveAnswerMapper get() {
        // provideCalculator runs on every get(), so whether callers share one mapper is decided in
        // AppModule. A null return throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCalculator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestDriveAnswerMapper> create(AppModule module) {
        return new SettingsProviderFactory(module);
    }
}
