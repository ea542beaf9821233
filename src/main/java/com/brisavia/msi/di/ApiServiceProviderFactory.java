/*
 * Builds the InspectionRepository by handing AppModule.provideDataSource an ApiService and an
 * AppStorage, each taken from its own Provider. Both dependencies are resolved inside get(), not
 * in the constructor, so the factory can exist before either one can be built.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.data.remote.ApiService;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.storage.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceProviderFactory implements Factory<InspectionRepository> {
    private final AppModule module;
    private final Provider<ApiService> remoteProvider;
    /**
     * Holds the source of the AppStorage, which provideDataSource receives as its second argument.
     */
    private final Provider<AppStorage> localProvider;

    public ApiServiceProviderFactory(AppModule module, Provider<ApiService> remoteProvider, Provider<AppStorage> localProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    @Override
    public InspectionRepository get() {
        // The ApiService is passed first and the AppStorage second, in the order provideDataSource
        // declares them. Both providers are queried on every call, and a null repository throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDataSource(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InspectionRepository> create(AppModule module, Provider<ApiService> remoteProvider, Provider<AppStorage> localProvider) {
        return new ApiServiceProviderFactory(module, remoteProvider, localProvider);
    }
}
