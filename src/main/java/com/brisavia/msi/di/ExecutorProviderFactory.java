/*
 * Supplies the Executor from AppModule.provideExecutor through Dagger's Factory interface, and
 * fails fast if it is null.
 */
package com.brisavia.msi.di;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProviderFactory implements Factory<Executor> {
    private final AppModule module;

    public ExecutorProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Executor get() {
        // The module method runs anew on each get(). A null Executor throws NullPointerException
        // here instead of failing later when a task is submitted.
        return Preconditions.checkNotNull(module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Executor> create(AppModule module) {
        return new ExecutorProviderFactory(module);
    }
}
