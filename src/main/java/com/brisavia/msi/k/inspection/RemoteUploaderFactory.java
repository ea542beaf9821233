/*
 * Dagger factory that builds a new RemoteUploader from the repository and mapper providers on each
 * get() call.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.RemoteInspectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteUploaderFactory implements Factory<RemoteUploader> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<RemoteInspectionMapper> remoteInspectionMapperProvider;

    public RemoteUploaderFactory(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<RemoteInspectionMapper> remoteInspectionMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.remoteInspectionMapperProvider = remoteInspectionMapperProvider;
    }

    /**
     * Static creator returning the factory as its Factory interface.
     */
    public static Factory<RemoteUploader> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<RemoteInspectionMapper> remoteInspectionMapperProvider) {
        return new RemoteUploaderFactory(inspectionRepositoryProvider, remoteInspectionMapperProvider);
    }

    @Override
    public RemoteUploader get() {
        // Each call resolves both providers again, so this factory caches no instance.
        return new RemoteUploader(this.inspectionRepositoryProvider.get(), this.remoteInspectionMapperProvider.get());
    }
}
