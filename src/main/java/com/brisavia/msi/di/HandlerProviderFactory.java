/*
 * Supplies the android.os.Handler returned by AppModule.provideMainHandler and rejects null.
 */
package com.brisavia.msi.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerProviderFactory implements Factory<Handler> {
    private final AppModule module;

    public HandlerProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        // Calls provideMainHandler on each request without keeping the result. A null Handler
        // throws NullPointerException before any code can post to it.
        return Preconditions.checkNotNull(module.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Handler> create(AppModule module) {
        return new HandlerProviderFactory(module);
    }
}
