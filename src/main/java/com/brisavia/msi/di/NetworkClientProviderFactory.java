/*
 * Builds the OkHttpClient by passing an HttpLoggingInterceptor and a UserAgentInterceptor, each
 * taken from its own Provider, to AppModule.provideOkHttpClient. Both interceptors are resolved
 * only when get() runs. The logging interceptor is the same type that OkHttpProviderFactory
 * supplies.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.data.remote.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkClientProviderFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    /**
     * Despite its name, this provider yields the HttpLoggingInterceptor, which is the first
     * argument to provideOkHttpClient.
     */
    private final Provider<HttpLoggingInterceptor> sessionProvider;
    /**
     * Yields the UserAgentInterceptor, which is passed as the second argument.
     */
    private final Provider<UserAgentInterceptor> userProvider;

    public NetworkClientProviderFactory(AppModule module, Provider<HttpLoggingInterceptor> sessionProvider, Provider<UserAgentInterceptor> userProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried on every call, and the arguments must stay in this order to
        // match provideOkHttpClient's parameters. A null client throws NullPointerException.
        return Preconditions.checkNotNull(module.provideOkHttpClient(sessionProvider.get(), userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(AppModule module, Provider<HttpLoggingInterceptor> sessionProvider, Provider<UserAgentInterceptor> userProvider) {
        return new NetworkClientProviderFactory(module, sessionProvider, userProvider);
    }
}
