package com.brisavia.msi.k.inspection;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.RemoteInspectionMapper;

import c.c.b_2;

import e.a.a_2;

/**
 * Each get() returns a new RemoteUploader, reading both providers at call time.
 */
public final class RemoteUploaderFactory implements b_2<RemoteUploader> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<RemoteInspectionMapper> remoteInspectionMapperProvider;

    public RemoteUploaderFactory(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<RemoteInspectionMapper> remoteInspectionMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.remoteInspectionMapperProvider = remoteInspectionMapperProvider;
    }

    public static b_2<RemoteUploader> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<RemoteInspectionMapper> remoteInspectionMapperProvider) {
        return new RemoteUploaderFactory(inspectionRepositoryProvider, remoteInspectionMapperProvider);
    }

    @Override
    public RemoteUploader get() {
        return new RemoteUploader(this.inspectionRepositoryProvider.get(), this.remoteInspectionMapperProvider.get());
    }
}
