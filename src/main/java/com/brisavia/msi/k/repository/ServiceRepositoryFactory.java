/*
 * Dagger factory that builds a new ServiceRepository on every get() from the inspection
 * repository, ServiceMapper and InspectionConverter providers, resolving them at call time.
 */
package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ServiceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory<ServiceRepository> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<ServiceMapper> serviceMapperProvider;
    private final Provider<InspectionConverter> inspectionConverterProvider;

    public ServiceRepositoryFactory(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<ServiceMapper> serviceMapperProvider, Provider<InspectionConverter> inspectionConverterProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.inspectionConverterProvider = inspectionConverterProvider;
    }

    /**
     * Static creator equal to calling the constructor, returned as the Factory interface.
     */
    public static Factory<ServiceRepository> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<ServiceMapper> serviceMapperProvider, Provider<InspectionConverter> inspectionConverterProvider) {
        return new ServiceRepositoryFactory(inspectionRepositoryProvider, serviceMapperProvider, inspectionConverterProvider);
    }

    @Override
    public ServiceRepository get() {
        // The argument order follows ServiceRepository's constructor: repository, service mapper,
        // converter.
        return new ServiceRepository(inspectionRepositoryProvider.get(), serviceMapperProvider.get(), inspectionConverterProvider.get());
    }
}
