/*
 * Supplies the HttpLoggingInterceptor from AppModule.provideLoggingInterceptor.
 * NetworkClientProviderFactory consumes this type through its Provider.
 */
package com.brisavia.msi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpProviderFactory implements Factory<HttpLoggingInterceptor> {
    private final AppModule module;

    public OkHttpProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // The module is asked again on each request. A null interceptor throws
        // NullPointerException here, before it can be handed on to provideOkHttpClient.
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(AppModule module) {
        return new OkHttpProviderFactory(module);
    }
}
